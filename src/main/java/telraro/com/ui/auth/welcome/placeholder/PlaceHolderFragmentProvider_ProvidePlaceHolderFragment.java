/*
 * Registers a subcomponent factory for PlaceHolderFragment in the class-keyed injector map. A
 * dispatching Android injector can then look up PlaceHolderFragment.class and build a subcomponent
 * that injects the fragment.
 */
package telraro.com.ui.auth.welcome.placeholder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.class
)
public abstract class PlaceHolderFragmentProvider_ProvidePlaceHolderFragment {
  /**
   * The private constructor keeps the module from being instantiated; only its annotations are
   * used.
   */
  private PlaceHolderFragmentProvider_ProvidePlaceHolderFragment() {}

  /**
   * The ClassKey must name the exact fragment class, because the injector map is looked up by the
   * runtime class of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PlaceHolderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlaceHolderFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PlaceHolderFragmentModule.class)
  public interface PlaceHolderFragmentSubcomponent extends AndroidInjector<PlaceHolderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlaceHolderFragment> {}
  }
}
