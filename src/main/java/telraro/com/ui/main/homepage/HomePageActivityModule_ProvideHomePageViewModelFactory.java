/*
 * Dagger Factory for HomePageViewModel. Each get asks both providers, first session preferences
 * and then the bus, and passes the two values to the module's provideHomePageViewModel. The result
 * is a new view model per call, because this class keeps no instance. The static create and
 * provideHomePageViewModel methods build the factory or reach the module directly.
 */
package telraro.com.ui.main.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class HomePageActivityModule_ProvideHomePageViewModelFactory implements Factory<HomePageViewModel> {
  private final HomePageActivityModule module;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  public HomePageActivityModule_ProvideHomePageViewModelFactory(HomePageActivityModule module,
      Provider<SessionPreferences> sessionPreferencesProvider, Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public HomePageViewModel get() {
    // Both dependencies are fetched on every get, so any caching depends on how their providers
    // are bound.
    return provideHomePageViewModel(module, sessionPreferencesProvider.get(), rxBusProvider.get());
  }

  public static HomePageActivityModule_ProvideHomePageViewModelFactory create(
      HomePageActivityModule module, Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    return new HomePageActivityModule_ProvideHomePageViewModelFactory(module, sessionPreferencesProvider, rxBusProvider);
  }

  public static HomePageViewModel provideHomePageViewModel(HomePageActivityModule instance,
      SessionPreferences sessionPreferences, RxBus rxBus) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideHomePageViewModel(sessionPreferences, rxBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
