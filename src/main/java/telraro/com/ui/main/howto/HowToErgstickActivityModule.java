/*
 * Dagger module for HowToErgstickActivity. It creates a new WelcomeViewModel, wraps it in a
 * ViewModelProviderFactory, and builds the pager adapter on the activity's support fragment
 * manager.
 */
package telraro.com.ui.main.howto;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.ui.auth.welcome.WelcomeViewModel;

/**
 * Supplies the objects injected into HowToErgstickActivity.
 */
@Module
public class HowToErgstickActivityModule {

    @Provides
    WelcomeViewModel provideWelcomeViewModel() {
        return new WelcomeViewModel();
    }

    @Provides
    HowToErgstickPagerAdapter provideHowToErgstickPagerAdapter(HowToErgstickActivity activity) {
        // The pages' fragments are managed by this activity's own fragment manager, so the
        // activity instance must be available in the graph.
        return new HowToErgstickPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    ViewModelProvider.Factory welcomeViewModelProvider(WelcomeViewModel welcomeViewModel) {
        return new ViewModelProviderFactory<>(welcomeViewModel);
    }
}
