/*
 * Supplies ProfilePreferences by resolving a preferences name and the Application and calling
 * AppModule.providesProfilePreferences with them. A NullPointerException is thrown if the module
 * returns null.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.profile.ProfilePreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesProfilePreferencesFactory implements Factory<ProfilePreferences> {
  private final AppModule module;

  /**
   * Queried on every get(), just before the application provider. Its String value is forwarded
   * without checks.
   */
  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesProfilePreferencesFactory(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfilePreferences get() {
    // No instance is kept between calls, so each get() invokes the module method again. Whether
    // repeated calls see the same object is up to AppModule or the surrounding graph.
    return providesProfilePreferences(module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesProfilePreferencesFactory create(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesProfilePreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static ProfilePreferences providesProfilePreferences(
      AppModule instance, String prefsName, Application application) {
    return Preconditions.checkNotNull(instance.providesProfilePreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
