/*
 * Registers SessionPortraitListFragment's injector factory in Dagger's class-keyed multibinding
 * map, so dagger.android can find it by the fragment's class when injecting it. The subcomponent
 * installs SessionPortraitListFragmentModule, and its Factory creates an AndroidInjector for a
 * single fragment instance.
 */
package telraro.com.ui.main.sessiondetails.splits;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent.class)
public abstract class SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment {

    @Binds
    @IntoMap
    @ClassKey(SessionPortraitListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionPortraitListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = SessionPortraitListFragmentModule.class)
    public interface SessionPortraitListFragmentSubcomponent extends AndroidInjector<SessionPortraitListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionPortraitListFragment> {
        }
    }

    /**
     * The class only declares bindings for Dagger and is never instantiated.
     */
    private SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment() {
    }
}
