/*
 * Supplies SessionDetailsPortraitFragment with an injector: the factory of a subcomponent that
 * uses SessionDetailsActivityModule is bound into Dagger's class-keyed factory map, so the
 * fragment's class, looked up at injection time, leads to this factory, which creates the
 * subcomponent and injects the fragment.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.class,
})
public abstract class ActivityBuilder_ProvideSessionDetailsPortraitFragment {
    private ActivityBuilder_ProvideSessionDetailsPortraitFragment() {
    }

    // A duplicate key for this fragment class would be rejected by Dagger.
    @Binds
    @IntoMap
    @ClassKey(SessionDetailsPortraitFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SessionDetailsPortraitFragmentSubcomponent.Factory builder);

    // SessionDetailsActivityModule is also used by the session chart fragments.
    @Subcomponent(
            modules = {
                    SessionDetailsActivityModule.class
            }
    )
    public interface SessionDetailsPortraitFragmentSubcomponent extends AndroidInjector<SessionDetailsPortraitFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SessionDetailsPortraitFragment> {
        }
    }
}
