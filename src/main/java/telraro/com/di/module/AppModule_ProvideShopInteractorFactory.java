/*
 * Supplies ShopInteractor by resolving ShopEndpoints from its provider and passing it to
 * AppModule.provideShopInteractor. A NullPointerException is thrown if the module returns null.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.shopapi.ShopEndpoints;
import telraro.com.data.remote.shopapi.ShopInteractor;

import javax.inject.Provider;

public final class AppModule_ProvideShopInteractorFactory implements Factory<ShopInteractor> {
  private final AppModule module;

  private final Provider<ShopEndpoints> shopEndpointsProvider;

  public AppModule_ProvideShopInteractorFactory(
      AppModule module,
      Provider<ShopEndpoints> shopEndpointsProvider) {
    this.module = module;
    this.shopEndpointsProvider = shopEndpointsProvider;
  }

  @Override
  public ShopInteractor get() {
    // shopEndpointsProvider is looked up again on every get(), so this factory caches neither the
    // endpoints nor the interactor.
    return provideShopInteractor(module, shopEndpointsProvider.get());
  }

  public static AppModule_ProvideShopInteractorFactory create(
      AppModule module,
      Provider<ShopEndpoints> shopEndpointsProvider) {
    return new AppModule_ProvideShopInteractorFactory(module, shopEndpointsProvider);
  }

  public static ShopInteractor provideShopInteractor(
      AppModule instance, ShopEndpoints shopEndpoints) {
    return Preconditions.checkNotNull(
        instance.provideShopInteractor(shopEndpoints),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
