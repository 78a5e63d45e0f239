/*
 * Dagger factory for the named ViewModelProvider.Factory binding. get obtains a ShopViewModel from
 * its provider and hands it to ShopActivityModule.shopViewModelProvider, which wraps it in a
 * ViewModelProviderFactory.
 */
package telraro.com.ui.shop;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopActivityModule_ShopViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ShopActivityModule module;

  private final Provider<ShopViewModel> shopViewModelProvider;

  public ShopActivityModule_ShopViewModelProviderFactory(ShopActivityModule module,
      Provider<ShopViewModel> shopViewModelProvider) {
    this.module = module;
    this.shopViewModelProvider = shopViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is asked again on every call, so each factory returned here wraps the view
    // model that provider gives at that moment.
    return shopViewModelProvider(module, shopViewModelProvider.get());
  }

  public static ShopActivityModule_ShopViewModelProviderFactory create(ShopActivityModule module,
      Provider<ShopViewModel> shopViewModelProvider) {
    return new ShopActivityModule_ShopViewModelProviderFactory(module, shopViewModelProvider);
  }

  public static ViewModelProvider.Factory shopViewModelProvider(ShopActivityModule instance,
      ShopViewModel shopViewModel) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.shopViewModelProvider(shopViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
