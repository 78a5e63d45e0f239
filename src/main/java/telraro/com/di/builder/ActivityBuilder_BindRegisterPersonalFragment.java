/*
 * Registers an injector for RegisterPersonalFragment whose subcomponent uses
 * RegisterActivityModule, with the factory stored in the injector map under that fragment's class.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.register.RegisterActivityModule;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;

@dagger.Module(subcomponents = ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindRegisterPersonalFragment {
  private ActivityBuilder_BindRegisterPersonalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterPersonalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterPersonalFragmentSubcomponent.Factory builder);

  /**
   * This is a sibling of the credentials fragment's subcomponent: both list
   * RegisterActivityModule, but each holds its own copy of that graph.
   */
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterPersonalFragmentSubcomponent extends AndroidInjector<RegisterPersonalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterPersonalFragment> {}
  }
}
