/*
 * Supplies SessionPreferences by handing a preferences name and the Application, both pulled from
 * providers, to AppModule.providesSessionSharedPreferences. The static method throws
 * NullPointerException if the module returns null.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesSessionSharedPreferencesFactory
    implements Factory<SessionPreferences> {
  private final AppModule module;

  /**
   * On every get(), the name provider is resolved first and then the application provider. Nothing
   * fetched is cached here.
   */
  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSessionSharedPreferencesFactory(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionPreferences get() {
    return providesSessionSharedPreferences(
        module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesSessionSharedPreferencesFactory create(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor; it gives one static entry point for building this
    // factory from its three inputs.
    return new AppModule_ProvidesSessionSharedPreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static SessionPreferences providesSessionSharedPreferences(
      AppModule instance, String prefsName, Application application) {
    return Preconditions.checkNotNull(instance.providesSessionSharedPreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
