/*
 * Fills the five @Inject fields of BluetoothRowingService from Dagger providers. The constructor,
 * or create, stores one Provider per field. injectMembers then asks each provider for a value and
 * hands it to a static setter, which writes the field directly. Each static setter can also be
 * called on its own. The service uses these fields from onCreate onward, after its
 * AndroidInjection.inject call.
 */
package telraro.com.device.services;

import dagger.MembersInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;

import javax.inject.Provider;

public final class BluetoothRowingService_MembersInjector implements MembersInjector<BluetoothRowingService> {
  /**
   * Providers are stored instead of values. get() is called once per field on every injectMembers
   * call, so each provider's scope decides whether two service instances share an object.
   */
  private final Provider<LocalFilesInteractor> localFilesInteractorProvider;

  private final Provider<RowingDevicePreferences> mRowingDevicePreferencesProvider;

  private final Provider<HeartRateMonitorDevicePreferences> mHeartRateMonitorDevicePreferencesProvider;

  private final Provider<SessionPreferences> mSessionPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  public BluetoothRowingService_MembersInjector(
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<RowingDevicePreferences> mRowingDevicePreferencesProvider,
      Provider<HeartRateMonitorDevicePreferences> mHeartRateMonitorDevicePreferencesProvider,
      Provider<SessionPreferences> mSessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    this.localFilesInteractorProvider = localFilesInteractorProvider;
    this.mRowingDevicePreferencesProvider = mRowingDevicePreferencesProvider;
    this.mHeartRateMonitorDevicePreferencesProvider = mHeartRateMonitorDevicePreferencesProvider;
    this.mSessionPreferencesProvider = mSessionPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<BluetoothRowingService> create(
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<RowingDevicePreferences> mRowingDevicePreferencesProvider,
      Provider<HeartRateMonitorDevicePreferences> mHeartRateMonitorDevicePreferencesProvider,
      Provider<SessionPreferences> mSessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    return new BluetoothRowingService_MembersInjector(localFilesInteractorProvider, mRowingDevicePreferencesProvider, mHeartRateMonitorDevicePreferencesProvider, mSessionPreferencesProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(BluetoothRowingService instance) {
    // Each setter only assigns one field, so no injected value depends on another being set first.
    injectLocalFilesInteractor(instance, localFilesInteractorProvider.get());
    injectMRowingDevicePreferences(instance, mRowingDevicePreferencesProvider.get());
    injectMHeartRateMonitorDevicePreferences(instance, mHeartRateMonitorDevicePreferencesProvider.get());
    injectMSessionPreferences(instance, mSessionPreferencesProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectLocalFilesInteractor(BluetoothRowingService instance,
      LocalFilesInteractor localFilesInteractor) {
    // The field is written directly because it is package-private and this class is in the same
    // package; a private field could not be set this way.
    instance.localFilesInteractor = localFilesInteractor;
  }

  public static void injectMRowingDevicePreferences(BluetoothRowingService instance,
      RowingDevicePreferences mRowingDevicePreferences) {
    instance.mRowingDevicePreferences = mRowingDevicePreferences;
  }

  public static void injectMHeartRateMonitorDevicePreferences(BluetoothRowingService instance,
      HeartRateMonitorDevicePreferences mHeartRateMonitorDevicePreferences) {
    instance.mHeartRateMonitorDevicePreferences = mHeartRateMonitorDevicePreferences;
  }

  public static void injectMSessionPreferences(BluetoothRowingService instance,
      SessionPreferences mSessionPreferences) {
    instance.mSessionPreferences = mSessionPreferences;
  }

  public static void injectRxBus(BluetoothRowingService instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
