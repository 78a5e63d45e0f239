/*
 * Dagger module that declares an injector for SessionPortraitListFragment, whose subcomponent
 * installs SessionPortraitListFragmentModule to supply the adapter.
 */
package telraro.com.ui.main.sessiondetails.splits;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SessionPortraitListFragmentProvider {
    @ContributesAndroidInjector(modules = SessionPortraitListFragmentModule.class)
    abstract SessionPortraitListFragment provideSessionPortraitListFragment();
}
