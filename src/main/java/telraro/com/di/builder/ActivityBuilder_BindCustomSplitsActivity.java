/*
 * Provides CustomSplitsActivity's injector: a subcomponent of the activity module plus the list
 * fragment provider, reached through the class-keyed factory map.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCustomSplitsActivity {
  /**
   * This module has no instances and only carries annotations.
   */
  private ActivityBuilder_BindCustomSplitsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CustomSplitsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomSplitsActivitySubcomponent.Factory builder);

  /**
   * Because CustomSplitsListFragmentProvider is installed here, anything it declares becomes a
   * child of this subcomponent and sees CustomSplitsActivityModule's bindings.
   */
  @Subcomponent(modules = {CustomSplitsActivityModule.class, CustomSplitsListFragmentProvider.class})
  public interface CustomSplitsActivitySubcomponent extends AndroidInjector<CustomSplitsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomSplitsActivity> {}
  }
}
