/*
 * Registers the how-to fragment's injector subcomponent with Dagger. Its factory is bound into
 * Dagger's map of injector factories keyed by class, so dagger.android can look up
 * HowToErgstickFragment by its class and inject it. The subcomponent installs the empty module and
 * is created through its Factory.
 */
package telraro.com.ui.main.howto.fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.class)
public abstract class HowToErgstickFragmentProvider_ProvidePlaceHolderFragment {
    /**
     * The private constructor blocks instantiation, since Dagger only reads the abstract binding
     * declarations.
     */
    private HowToErgstickFragmentProvider_ProvidePlaceHolderFragment() {}

    @Binds
    @IntoMap
    @ClassKey(HowToErgstickFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HowToErgstickFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = HowToErgstickFragmentModule.class)
    public interface HowToErgstickFragmentSubcomponent extends AndroidInjector<HowToErgstickFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HowToErgstickFragment> {}
    }
}
