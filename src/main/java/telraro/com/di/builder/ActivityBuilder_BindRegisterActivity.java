/*
 * Adds RegisterActivity's injector factory to the class-keyed map that dagger.android looks up
 * when an activity is injected. The subcomponent installs RegisterActivityModule, so that module's
 * bindings apply only while RegisterActivity is being injected.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.RegisterActivityModule;

/**
 * Registers the injector factory for RegisterActivity in the class-keyed map.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterActivity {
  /**
   * Never instantiated, since all of its members are abstract.
   */
  private ActivityBuilder_BindRegisterActivity() {}

  /**
   * A duplicate RegisterActivity key in this map fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
