/*
 * Dagger factory for the ShopViewPagerAdapter binding. get fetches the current ShopActivity and
 * passes it to the module, which builds the adapter on that activity's support FragmentManager.
 * The static helper wraps that call in a null check.
 */
package telraro.com.ui.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopActivityModule_ProvideShopViewPagerAdapterFactory implements Factory<ShopViewPagerAdapter> {
  private final ShopActivityModule module;

  private final Provider<ShopActivity> activityProvider;

  public ShopActivityModule_ProvideShopViewPagerAdapterFactory(ShopActivityModule module,
      Provider<ShopActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ShopViewPagerAdapter get() {
    return provideShopViewPagerAdapter(module, activityProvider.get());
  }

  public static ShopActivityModule_ProvideShopViewPagerAdapterFactory create(
      ShopActivityModule module, Provider<ShopActivity> activityProvider) {
    return new ShopActivityModule_ProvideShopViewPagerAdapterFactory(module, activityProvider);
  }

  public static ShopViewPagerAdapter provideShopViewPagerAdapter(ShopActivityModule instance,
      ShopActivity activity) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideShopViewPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
