/*
 * Supplies ShopInteractor instances for dependency injection. Each call to get asks the endpoint
 * provider for a ShopEndpoints and wraps it in a new ShopInteractor.
 */
package telraro.com.data.remote.shopapi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInteractor_Factory implements Factory<ShopInteractor> {
  private final Provider<ShopEndpoints> shopEndpointsProvider;

  public ShopInteractor_Factory(Provider<ShopEndpoints> shopEndpointsProvider) {
    this.shopEndpointsProvider = shopEndpointsProvider;
  }

  @Override
  public ShopInteractor get() {
    return new ShopInteractor(shopEndpointsProvider.get());
  }

  /**
   * create only wraps the provider, while newInstance takes the endpoints directly and uses no
   * provider at all.
   */
  public static ShopInteractor_Factory create(Provider<ShopEndpoints> shopEndpointsProvider) {
    return new ShopInteractor_Factory(shopEndpointsProvider);
  }

  public static ShopInteractor newInstance(ShopEndpoints shopEndpoints) {
    return new ShopInteractor(shopEndpoints);
  }
}
