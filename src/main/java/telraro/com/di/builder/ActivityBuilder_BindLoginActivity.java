/*
 * Adds LoginActivity's injector factory to the class-keyed map that dagger.android reads when an
 * activity asks to be injected. The subcomponent installs LoginActivityModule, so that module's
 * bindings serve only LoginActivity's injection.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.login.LoginActivityModule;

/**
 * Registers the injector factory for LoginActivity in the class-keyed map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private ActivityBuilder_BindLoginActivity() {}

  /**
   * Dagger rejects the graph at build time if a second entry uses the same LoginActivity key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LoginActivityModule.class)
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
