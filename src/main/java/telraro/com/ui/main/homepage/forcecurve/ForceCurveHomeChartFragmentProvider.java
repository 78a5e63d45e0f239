/*
 * Declares that the fragment receives an injector built from a subcomponent that installs the
 * force curve module.
 */
package telraro.com.ui.main.homepage.forcecurve;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ForceCurveHomeChartFragmentProvider {

    @ContributesAndroidInjector(modules = ForceCurveHomeChartFragmentModule.class)
    abstract ForceCurveHomeChartFragment provideForceCurveHomeChartFragment();
}
