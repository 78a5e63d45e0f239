/*
 * Declares, through ContributesAndroidInjector, an injector for SessionHistoryFragment whose
 * bindings come from SessionHistoryFragmentModule.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SessionHistoryFragmentProvider {

    @ContributesAndroidInjector(modules = SessionHistoryFragmentModule.class)
    abstract SessionHistoryFragment provideSessionHistoryFragment();
}
