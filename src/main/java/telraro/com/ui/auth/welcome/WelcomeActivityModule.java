/*
 * Supplies the welcome screen's bindings: a new WelcomeViewModel, a pager adapter built on the
 * activity's support fragment manager, and a ViewModelProvider.Factory that wraps that view model.
 */
package telraro.com.ui.auth.welcome;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;

@Module
public class WelcomeActivityModule {

    @Provides
    WelcomeViewModel provideWelcomeViewModel() {
        return new WelcomeViewModel();
    }

    @Provides
    WelcomePagerAdapter provideWelcomePagerAdapter(WelcomeActivity activity) {
        // Uses the activity's own fragment manager, so each activity gets its own adapter.
        return new WelcomePagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ViewModelProvider.Factory welcomeViewModelProvider(WelcomeViewModel welcomeViewModel) {
        return new ViewModelProviderFactory<>(welcomeViewModel);
    }
}
