/*
 * Dagger factory for the LinearLayoutManager binding. get fetches the current ShopActivity from
 * its provider and passes it to ShopActivityModule.provideLinearLayoutManager. The static helper
 * wraps that call in a null check.
 */
package telraro.com.ui.shop;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ShopActivityModule module;

  private final Provider<ShopActivity> activityProvider;

  public ShopActivityModule_ProvideLinearLayoutManagerFactory(ShopActivityModule module,
      Provider<ShopActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static ShopActivityModule_ProvideLinearLayoutManagerFactory create(
      ShopActivityModule module, Provider<ShopActivity> activityProvider) {
    return new ShopActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(ShopActivityModule instance,
      ShopActivity activity) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
