/*
 * Builds DownloadPreferences on each get. It fetches the preferences name, bound with
 * @PreferenceInfo, and the Application from their providers. It hands both to the module, which
 * constructs the preferences from that application and name. checkNotNull turns a null result into
 * a NullPointerException.
 */
package telraro.com.ui.firmware;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.download.DownloadPreferences;

import javax.inject.Provider;

public final class FirmwareActivityModule_ProvidesDownloadPreferencesFactory
    implements Factory<DownloadPreferences> {
  private final FirmwareActivityModule module;

  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public FirmwareActivityModule_ProvidesDownloadPreferencesFactory(
      FirmwareActivityModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadPreferences get() {
    // The name is fetched before the application, which is the reverse of the order in which the
    // module passes them to the DownloadPreferences constructor; the static method keeps the
    // module's parameter order.
    return providesDownloadPreferences(
        module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static FirmwareActivityModule_ProvidesDownloadPreferencesFactory create(
      FirmwareActivityModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    return new FirmwareActivityModule_ProvidesDownloadPreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static DownloadPreferences providesDownloadPreferences(
      FirmwareActivityModule instance, String prefsName, Application application) {
    return Preconditions.checkNotNull(
        instance.providesDownloadPreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
