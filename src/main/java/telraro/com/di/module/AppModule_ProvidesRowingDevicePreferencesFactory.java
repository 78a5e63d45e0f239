/*
 * Supplies RowingDevicePreferences by passing a preferences name and the Application, both from
 * providers, to AppModule.providesRowingDevicePreferences. A NullPointerException with the
 * non-@Nullable message is thrown if the result is null.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesRowingDevicePreferencesFactory
    implements Factory<RowingDevicePreferences> {
  private final AppModule module;

  /**
   * Carries the String name given to the module. The constructor stores it without a null check,
   * so a null provider only fails when get() runs.
   */
  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesRowingDevicePreferencesFactory(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RowingDevicePreferences get() {
    return providesRowingDevicePreferences(
        module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesRowingDevicePreferencesFactory create(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesRowingDevicePreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static RowingDevicePreferences providesRowingDevicePreferences(
      AppModule instance, String prefsName, Application application) {
    // Callers that already hold a module, name and application can call this static method
    // directly and still get the same null check as get().
    return Preconditions.checkNotNull(instance.providesRowingDevicePreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
