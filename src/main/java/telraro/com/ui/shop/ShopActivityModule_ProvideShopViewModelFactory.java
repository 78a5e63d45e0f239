/*
 * Dagger factory for the ShopViewModel binding. Each get fetches an interactor and session
 * preferences from their providers and passes them to ShopActivityModule.provideShopViewModel,
 * which builds the view model. The static helper wraps that call in a null check.
 */
package telraro.com.ui.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.shopapi.ShopInteractor;

import javax.inject.Provider;

public final class ShopActivityModule_ProvideShopViewModelFactory implements Factory<ShopViewModel> {
  private final ShopActivityModule module;

  private final Provider<ShopInteractor> shopInteractorProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public ShopActivityModule_ProvideShopViewModelFactory(ShopActivityModule module,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.shopInteractorProvider = shopInteractorProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public ShopViewModel get() {
    // No instance is kept here, so every get builds a new ShopViewModel.
    return provideShopViewModel(module, shopInteractorProvider.get(), sessionPreferencesProvider.get());
  }

  public static ShopActivityModule_ProvideShopViewModelFactory create(ShopActivityModule module,
      Provider<ShopInteractor> shopInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new ShopActivityModule_ProvideShopViewModelFactory(module, shopInteractorProvider, sessionPreferencesProvider);
  }

  public static ShopViewModel provideShopViewModel(ShopActivityModule instance,
      ShopInteractor shopInteractor, SessionPreferences sessionPreferences) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShopViewModel(shopInteractor, sessionPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
