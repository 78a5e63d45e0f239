/*
 * Registers the fragment's subcomponent factory in the class-keyed map of injector factories.
 * Injecting a CustomSplitsListFragment finds this subcomponent there, and the subcomponent
 * installs CustomSplitsListFragmentModule to fill its fields.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.class)
public abstract class CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment {
  /**
   * The private constructor keeps the class from being instantiated; only its abstract binding
   * declarations are used.
   */
  private CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CustomSplitsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomSplitsListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CustomSplitsListFragmentModule.class)
  public interface CustomSplitsListFragmentSubcomponent extends AndroidInjector<CustomSplitsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomSplitsListFragment> {
    }
  }
}
