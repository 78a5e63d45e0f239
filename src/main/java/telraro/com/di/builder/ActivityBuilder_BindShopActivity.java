/*
 * Binds ShopActivity to an injector built from ShopActivityModule, stored under ShopActivity's
 * class in the factory map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.shop.ShopActivity;
import telraro.com.ui.shop.ShopActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShopActivity {
  private ActivityBuilder_BindShopActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShopActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ShopActivityModule.class)
  public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
    /**
     * The factory's create method takes the activity instance and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShopActivity> {}
  }
}
