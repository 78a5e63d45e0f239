/*
 * Builds a DownloadHelper on each get by taking the Application and DownloadPreferences from their
 * providers and calling the module's provideDownloadHelper. The static provideDownloadHelper can
 * also be called directly with ready instances. Like get, it turns a null from the module into a
 * NullPointerException that names the non-@Nullable rule. The constructor and create only store
 * the module and providers.
 */
package telraro.com.ui.firmware;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.device.services.downloadsupport.DownloadHelper;

import javax.inject.Provider;

public final class FirmwareActivityModule_ProvideDownloadHelperFactory
    implements Factory<DownloadHelper> {
  private final FirmwareActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DownloadPreferences> downloadPreferencesProvider;

  public FirmwareActivityModule_ProvideDownloadHelperFactory(
      FirmwareActivityModule module,
      Provider<Application> applicationProvider,
      Provider<DownloadPreferences> downloadPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.downloadPreferencesProvider = downloadPreferencesProvider;
  }

  @Override
  public DownloadHelper get() {
    // The Application is fetched before DownloadPreferences; because the preferences binding is
    // unscoped, each get also builds a fresh DownloadPreferences.
    return provideDownloadHelper(
        module, applicationProvider.get(), downloadPreferencesProvider.get());
  }

  public static FirmwareActivityModule_ProvideDownloadHelperFactory create(
      FirmwareActivityModule module,
      Provider<Application> applicationProvider,
      Provider<DownloadPreferences> downloadPreferencesProvider) {
    return new FirmwareActivityModule_ProvideDownloadHelperFactory(
        module, applicationProvider, downloadPreferencesProvider);
  }

  public static DownloadHelper provideDownloadHelper(
      FirmwareActivityModule instance,
      Application application,
      DownloadPreferences downloadPreferences) {
    return Preconditions.checkNotNull(
        instance.provideDownloadHelper(application, downloadPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
