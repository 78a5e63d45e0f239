/*
 * Supplies HeartRateMonitorDevicePreferences by passing a String preferences name and the
 * Application to AppModule.providesHeartRateMonitorDevicePreferences. A NullPointerException is
 * thrown if the module returns null.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory
    implements Factory<HeartRateMonitorDevicePreferences> {
  private final AppModule module;

  /**
   * This is bound as a plain String, the same type as the name providers of the other preference
   * factories. Which name arrives depends on how the graph wires this provider.
   */
  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HeartRateMonitorDevicePreferences get() {
    // The name is resolved before the application. Both are fetched again on each call, because
    // the factory caches neither them nor the result.
    return providesHeartRateMonitorDevicePreferences(
        module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory create(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static HeartRateMonitorDevicePreferences providesHeartRateMonitorDevicePreferences(
      AppModule instance, String prefsName, Application application) {
    return Preconditions.checkNotNull(instance.providesHeartRateMonitorDevicePreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
