/*
 * Lets HowToErgstickActivity be injected: a subcomponent built from HowToErgstickActivityModule
 * and HowToErgstickFragmentProvider is declared here, and its factory is bound into Dagger's
 * class-keyed map of injector factories, so Android injection finds the factory by the activity's
 * class and then injects the activity.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.howto.HowToErgstickActivityModule;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragmentProvider;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent.class,
})
public abstract class ActivityBuilder_BindHowToErgstickActivity {
    // The private constructor blocks instantiation, since Dagger reads only the abstract binding.
    private ActivityBuilder_BindHowToErgstickActivity() {
    }

    // The key must be the exact injected class, or no factory is found.
    @Binds
    @IntoMap
    @ClassKey(HowToErgstickActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            HowToErgstickActivitySubcomponent.Factory builder);

    @Subcomponent(
            modules = {
                    HowToErgstickActivityModule.class,
                    HowToErgstickFragmentProvider.class
            }
    )
    public interface HowToErgstickActivitySubcomponent extends AndroidInjector<HowToErgstickActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HowToErgstickActivity> {
        }
    }
}
