/*
 * Supplies a force curve view model on each get call by resolving the preferences and bus from
 * their providers and passing them to the module method. Nothing is cached here, and the module
 * method constructs a new view model each time, so every get yields a new instance with its own
 * bus subscription.
 */
package telraro.com.ui.main.homepage.forcecurve;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory
  implements Factory<ForceCurveHomeChartViewModel> {
  private final ForceCurveHomeChartFragmentModule module;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  public ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory(
      ForceCurveHomeChartFragmentModule module,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public ForceCurveHomeChartViewModel get() {
    return provideSessionChartViewModel(module, sessionPreferencesProvider.get(), rxBusProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; the providers stay unresolved until get is
   * called.
   */
  public static ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory create(
      ForceCurveHomeChartFragmentModule module,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    return new ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory(module, sessionPreferencesProvider, rxBusProvider);
  }

  public static ForceCurveHomeChartViewModel provideSessionChartViewModel(
      ForceCurveHomeChartFragmentModule instance, SessionPreferences sessionPreferences, RxBus rxBus) {
    // The module method is not marked nullable, so a null result throws here with this message
    // instead of reaching the fragment later.
    return Preconditions.checkNotNull(instance.provideSessionChartViewModel(sessionPreferences, rxBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
