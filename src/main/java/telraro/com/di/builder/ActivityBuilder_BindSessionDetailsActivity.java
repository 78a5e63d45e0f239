/*
 * Sets up SessionDetailsActivity's injector: a subcomponent with the activity module and
 * SessionPortraitListFragmentProvider, found by the activity's class in the injector factory map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSessionDetailsActivity {
  private ActivityBuilder_BindSessionDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SessionDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionDetailsActivitySubcomponent.Factory builder);

  /**
   * Only the portrait list provider is nested here. The landscape chart and portrait detail
   * fragments get top-level injectors in ActivityBuilder, so they build
   * SessionDetailsActivityModule separately.
   */
  @Subcomponent(modules = {SessionDetailsActivityModule.class, SessionPortraitListFragmentProvider.class})
  public interface SessionDetailsActivitySubcomponent extends AndroidInjector<SessionDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SessionDetailsActivity> {}
  }
}
