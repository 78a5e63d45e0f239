/*
 * Dagger Factory for RowViewModel that delegates to RowFragmentModule.provideRowViewModel. get()
 * pulls every dependency from its Provider at call time, so each call builds a new RowViewModel
 * from whatever those providers return. The static provideRowViewModel performs the same module
 * call for direct wiring and rejects a null result.
 */
package telraro.com.ui.main.homepage.rowdata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

public final class RowFragmentModule_ProvideRowViewModelFactory implements Factory<RowViewModel> {
  /**
   * Module instance whose provideRowViewModel method builds the ViewModel.
   */
  private final RowFragmentModule module;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<FloatInteractor> floatInteractorProvider;

  private final Provider<RowingDevicePreferences> rowingDevicePreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public RowFragmentModule_ProvideRowViewModelFactory(
      RowFragmentModule module,
      Provider<RxBus> rxBusProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.floatInteractorProvider = floatInteractorProvider;
    this.rowingDevicePreferencesProvider = rowingDevicePreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Dependencies are fetched in the module method's parameter order: bus, interactor, device
   * preferences, resources.
   */
  @Override
  public RowViewModel get() {
    return provideRowViewModel(
        module,
        rxBusProvider.get(),
        floatInteractorProvider.get(),
        rowingDevicePreferencesProvider.get(),
        resourceProvider.get());
  }

  /**
   * Equivalent to the constructor; used when wiring the component.
   */
  public static RowFragmentModule_ProvideRowViewModelFactory create(
      RowFragmentModule module,
      Provider<RxBus> rxBusProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RowFragmentModule_ProvideRowViewModelFactory(
        module, rxBusProvider, floatInteractorProvider, rowingDevicePreferencesProvider, resourceProvider);
  }

  public static RowViewModel provideRowViewModel(
      RowFragmentModule instance,
      RxBus rxBus,
      FloatInteractor floatInteractor,
      RowingDevicePreferences preferences,
      ResourceProvider resourceProvider) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideRowViewModel(rxBus, floatInteractor, preferences, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
