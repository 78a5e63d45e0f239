/*
 * Provides ChooseDeviceViewModel to the graph. On each get() it takes one value from each
 * preference provider and passes both to the module's chooseDeviceViewModel, rejecting a null
 * result. The static create and chooseDeviceViewModel methods let callers build the factory or
 * call the module directly, without holding an instance.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;

import javax.inject.Provider;

public final class ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory implements Factory<ChooseDeviceViewModel> {
  private final ChooseDeviceFragmentModule module;

  private final Provider<RowingDevicePreferences> rowingDevicePreferencesProvider;

  private final Provider<HeartRateMonitorDevicePreferences> heartRateMonitorDevicePreferencesProvider;

  public ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory(ChooseDeviceFragmentModule module,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<HeartRateMonitorDevicePreferences> heartRateMonitorDevicePreferencesProvider) {
    this.module = module;
    this.rowingDevicePreferencesProvider = rowingDevicePreferencesProvider;
    this.heartRateMonitorDevicePreferencesProvider = heartRateMonitorDevicePreferencesProvider;
  }

  @Override
  public ChooseDeviceViewModel get() {
    // Nothing is cached, so every get() pulls fresh preference values and builds a new view model.
    return chooseDeviceViewModel(module, rowingDevicePreferencesProvider.get(), heartRateMonitorDevicePreferencesProvider.get());
  }

  /**
   * Does the same as the constructor and exists so callers can build the factory from providers
   * alone.
   */
  public static ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory create(
      ChooseDeviceFragmentModule module,
      Provider<RowingDevicePreferences> rowingDevicePreferencesProvider,
      Provider<HeartRateMonitorDevicePreferences> heartRateMonitorDevicePreferencesProvider) {
    return new ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory(module, rowingDevicePreferencesProvider, heartRateMonitorDevicePreferencesProvider);
  }

  public static ChooseDeviceViewModel chooseDeviceViewModel(ChooseDeviceFragmentModule instance,
      RowingDevicePreferences rowingDevicePreferences,
      HeartRateMonitorDevicePreferences heartRateMonitorDevicePreferences) {
    // The provides method is not marked @Nullable, so a null view model throws
    // NullPointerException here with this message instead of entering the graph.
    return Preconditions.checkNotNull(instance.chooseDeviceViewModel(rowingDevicePreferences, heartRateMonitorDevicePreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
