/*
 * Builds a FirmwareViewModel on each get. It fetches six dependencies from their providers in
 * constructor order and passes them to the module's provideFirmwareViewModel, which constructs the
 * view model. The static provideFirmwareViewModel can also be called with ready instances,
 * skipping the providers. checkNotNull turns a null from the module into a NullPointerException,
 * so callers never receive null. The constructor and create keep only references and fetch
 * nothing, so no dependency is built until get runs.
 */
package telraro.com.ui.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.device.services.downloadsupport.DownloadHelper;
import telraro.com.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class FirmwareActivityModule_ProvideFirmwareViewModelFactory
    implements Factory<FirmwareViewModel> {
  private final FirmwareActivityModule module;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DfuHelper> dfuHelperProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RowingDevicePreferences> rowingDevicePreferencesProvider;

  private final Provider<DownloadPreferences> downloadPreferencesProvider;

  public FirmwareActivityModule_ProvideFirmwareViewModelFactory(
      FirmwareActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DfuHelper> dfuHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<DownloadPreferences> downloadPreferencesProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
    this.dfuHelperProvider = dfuHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.rowingDevicePreferencesProvider = rowingDevicePreferencesProvider;
    this.downloadPreferencesProvider = downloadPreferencesProvider;
  }

  @Override
  public FirmwareViewModel get() {
    // Providers are called left to right, so DfuHelper, which pulls in the activity and a bus, is
    // built before DownloadHelper. The bus provider is asked again here; whether that returns the
    // same RxBus as DfuHelper's depends on the bus binding's scope.
    return provideFirmwareViewModel(
        module,
        schedulerProvider.get(),
        dfuHelperProvider.get(),
        downloadHelperProvider.get(),
        rxBusProvider.get(),
        rowingDevicePreferencesProvider.get(),
        downloadPreferencesProvider.get());
  }

  /**
   * Behaves exactly like the constructor; it is the entry point for wiring this factory.
   */
  public static FirmwareActivityModule_ProvideFirmwareViewModelFactory create(
      FirmwareActivityModule module,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DfuHelper> dfuHelperProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<DownloadPreferences> downloadPreferencesProvider) {
    return new FirmwareActivityModule_ProvideFirmwareViewModelFactory(
        module,
        schedulerProvider,
        dfuHelperProvider,
        downloadHelperProvider,
        rxBusProvider,
        rowingDevicePreferencesProvider,
        downloadPreferencesProvider);
  }

  public static FirmwareViewModel provideFirmwareViewModel(
      FirmwareActivityModule instance,
      SchedulerProvider schedulerProvider,
      DfuHelper dfuHelper,
      DownloadHelper downloadHelper,
      RxBus rxBus,
      RowingDevicePreferences rowingDevicePreferences,
      DownloadPreferences downloadPreferences) {
    return Preconditions.checkNotNull(
        instance.provideFirmwareViewModel(
            schedulerProvider,
            dfuHelper,
            downloadHelper,
            rxBus,
            rowingDevicePreferences,
            downloadPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
