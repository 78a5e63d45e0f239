/*
 * Supplies VersionActivity's injector: a subcomponent of VersionActivityModule, with its factory
 * added to the class-keyed map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.version.VersionActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVersionActivity {
  private ActivityBuilder_BindVersionActivity() {}

  /**
   * If this entry is dropped, injecting VersionActivity finds no factory and fails at runtime, not
   * at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(VersionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VersionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = VersionActivityModule.class)
  public interface VersionActivitySubcomponent extends AndroidInjector<VersionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VersionActivity> {}
  }
}
