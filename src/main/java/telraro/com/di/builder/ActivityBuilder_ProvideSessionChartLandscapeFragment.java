/*
 * Wires injection for SessionChartLandscapeFragment: the factory of a subcomponent installed with
 * SessionDetailsActivityModule is contributed to the map of injector factories keyed by class, and
 * Android injection later looks up that key from the fragment instance to create the subcomponent
 * and inject it.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.class,
})
public abstract class ActivityBuilder_ProvideSessionChartLandscapeFragment {
    private ActivityBuilder_ProvideSessionChartLandscapeFragment() {
    }

    // The key is matched against the concrete fragment class, so a subclass needs its own entry.
    @Binds
    @IntoMap
    @ClassKey(SessionChartLandscapeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SessionChartLandscapeFragmentSubcomponent.Factory builder);

    // Bindings come from SessionDetailsActivityModule.
    @Subcomponent(
            modules = {
                    SessionDetailsActivityModule.class
            }
    )
    public interface SessionChartLandscapeFragmentSubcomponent extends AndroidInjector<SessionChartLandscapeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionChartLandscapeFragment> {
        }
    }
}
