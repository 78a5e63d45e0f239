/*
 * Registers WelcomeActivity's injector, a subcomponent of WelcomeActivityModule and
 * PlaceHolderFragmentProvider, keyed in the injector map by the activity's class.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.auth.welcome.WelcomeActivityModule;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWelcomeActivity {
  private ActivityBuilder_BindWelcomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Factory builder);

  /**
   * PlaceHolderFragmentProvider sits inside this subcomponent, so whatever it declares is a child
   * of it and can draw on WelcomeActivityModule's bindings.
   */
  @Subcomponent(modules = {WelcomeActivityModule.class, PlaceHolderFragmentProvider.class})
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
