/*
 * Dagger factory for the Context. get asks the application provider for the Application, passes it
 * to AppModule.provideContext and returns the result. It throws NullPointerException with the
 * given message if the module returns null. The static provideContext does the same with an
 * Application already in hand, and create only calls the constructor.
 */
package telraro.com.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Context, which the module takes from the bound Application.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContextFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // Calls the provider and the module again on every get. This class caches nothing, so any
    // single-instance behaviour comes from how the graph wraps it.
    return Preconditions.checkNotNull(
        module.provideContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideContextFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
