/*
 * Wires an injector for BaseActivity: a subcomponent holding BaseActivityModule, with its factory
 * bound into the class-keyed injector map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBaseActivity {
  /**
   * The private constructor stops instantiation; Dagger only reads this module's annotations.
   */
  private ActivityBuilder_BindBaseActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);

  @Subcomponent(modules = BaseActivityModule.class)
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    /**
     * Dagger implements this factory; create takes the activity and returns the injector that
     * fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
