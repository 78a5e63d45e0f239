/*
 * Supplies an okhttp3 Cache from AppModule.provideHttpCache, which receives the Application
 * resolved at call time. Every get() calls the module again, so sharing one Cache across clients
 * depends on scoping outside this class. A null return becomes a NullPointerException.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AppModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideHttpCacheFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        module.provideHttpCache(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the module and the provider.
   */
  public static AppModule_ProvideHttpCacheFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  /**
   * This serves callers that already hold the Application, under the same null rule.
   */
  public static Cache provideHttpCache(AppModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideHttpCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
