/*
 * Registers HomePageActivity's injector. Its subcomponent carries the activity module and four
 * fragment provider modules, and its factory goes into the injector map keyed by HomePageActivity.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.HomePageActivityModule;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentProvider;
import telraro.com.ui.main.homepage.profile.ProfileFragmentProvider;
import telraro.com.ui.main.homepage.rowdata.RowFragmentProvider;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHomePageActivity {
  private ActivityBuilder_BindHomePageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomePageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomePageActivitySubcomponent.Factory builder);

  /**
   * With the four provider modules inside this subcomponent, any subcomponents they declare are
   * its children and can use HomePageActivityModule's bindings. Removing a provider from this list
   * takes its declarations out of the home page graph.
   */
  @Subcomponent(modules = {HomePageActivityModule.class, ProfileFragmentProvider.class, RowFragmentProvider.class, SessionHistoryFragmentProvider.class, ForceCurveHomeChartFragmentProvider.class})
  public interface HomePageActivitySubcomponent extends AndroidInjector<HomePageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomePageActivity> {}
  }
}
