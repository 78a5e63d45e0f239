/*
 * Gives RegisterCredentialsFragment its own injector: a subcomponent built with
 * RegisterActivityModule and bound into the class-keyed factory map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.register.RegisterActivityModule;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;

@dagger.Module(subcomponents = ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindRegisterCredentialsFragment {
  private ActivityBuilder_BindRegisterCredentialsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterCredentialsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterCredentialsFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent hangs off the component that installs the module, not off RegisterActivity's
   * subcomponent. It therefore builds RegisterActivityModule's bindings apart from the activity.
   */
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterCredentialsFragmentSubcomponent extends AndroidInjector<RegisterCredentialsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterCredentialsFragment> {}
  }
}
