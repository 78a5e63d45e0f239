/*
 * Registers the fragment's injector by putting the subcomponent factory into a map keyed by the
 * fragment's class. Injecting a ForceCurveHomeChartFragment looks up that key, which brings in
 * this subcomponent and its module bindings.
 */
package telraro.com.ui.main.homepage.forcecurve;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent.class
)
public abstract class ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment {
  /**
   * Private constructor, as the class only holds module declarations and is not instantiated.
   */
  private ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ForceCurveHomeChartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForceCurveHomeChartFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ForceCurveHomeChartFragmentModule.class)
  public interface ForceCurveHomeChartFragmentSubcomponent extends AndroidInjector<ForceCurveHomeChartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForceCurveHomeChartFragment> {
    }
  }
}
