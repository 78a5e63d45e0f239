/*
 * Gives ForceCurveChartLandscapeFragment its injector: a subcomponent using
 * SessionDetailsActivityModule is declared, and its factory is placed in the class-keyed
 * injector-factory map, so when the fragment asks for injection its class selects this factory,
 * which builds the subcomponent and fills the fragment's fields.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent.class,
})
public abstract class ActivityBuilder_ProvideForceCurveChartLandscapeFragment {
    private ActivityBuilder_ProvideForceCurveChartLandscapeFragment() {
    }

    // @Binds only exposes the factory under the wildcard map type, and Dagger rejects a second
    // entry with the same class key.
    @Binds
    @IntoMap
    @ClassKey(ForceCurveChartLandscapeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForceCurveChartLandscapeFragmentSubcomponent.Factory builder);

    // Shares SessionDetailsActivityModule with the other session fragments.
    @Subcomponent(
            modules = {
                    SessionDetailsActivityModule.class
            }
    )
    public interface ForceCurveChartLandscapeFragmentSubcomponent extends AndroidInjector<ForceCurveChartLandscapeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForceCurveChartLandscapeFragment> {
        }
    }
}
