/*
 * Puts RowFragmentSubcomponent's factory into the multibound injector map under the key
 * RowFragment.class. Injecting a RowFragment therefore finds this factory and builds a
 * subcomponent with RowFragmentModule, which supplies the fragment's injected fields.
 */
package telraro.com.ui.main.homepage.rowdata;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent.class
)
public abstract class RowFragmentProvider_ProvideRowFragment {
  /**
   * Never instantiated; the class carries only abstract bindings.
   */
  private RowFragmentProvider_ProvideRowFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RowFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RowFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
      RowFragmentModule.class
      }
  )
  public interface RowFragmentSubcomponent extends AndroidInjector<RowFragment> {
    // Factory that creates the subcomponent for a given RowFragment instance.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RowFragment> {}
  }
}
