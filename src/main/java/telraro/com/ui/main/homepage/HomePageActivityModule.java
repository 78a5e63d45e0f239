/*
 * Dagger module for the home activity. It builds the view model from session preferences and the
 * bus, and wraps that model in a ViewModelProviderFactory bound under the name HomePageViewModel.
 * It makes both pager adapters, the permissions helper and a layout manager from the activity,
 * which the graph must be able to supply. No method here carries a scope, so each request gets a
 * new instance.
 */
package telraro.com.ui.main.homepage;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Named;

@Module
public class HomePageActivityModule {

    @Provides
    HomePageViewModel provideHomePageViewModel(SessionPreferences sessionPreferences, RxBus rxBus) {
        return new HomePageViewModel(sessionPreferences, rxBus);
    }

    @Provides
    HomePagePagerAdapter provideHomePagePagerAdapter(HomePageActivity activity) {
        // Both adapters use the activity's support FragmentManager, so the fragments they add
        // belong to that activity.
        return new HomePagePagerAdapter(activity.getSupportFragmentManager(), activity);
    }

    @Provides
    HomeLandscapePagePagerAdapter provideHomeLandscapePagePagerAdapter(HomePageActivity activity) {
        return new HomeLandscapePagePagerAdapter(activity.getSupportFragmentManager(), activity);
    }


    @Provides
    RxPermissions provideRxPermissions(HomePageActivity activity) {
        return new RxPermissions(activity);
    }

    @Provides
    @Named("HomePageViewModel")
    ViewModelProvider.Factory homePageViewModelProvider(HomePageViewModel homePageViewModel) {
        return new ViewModelProviderFactory<>(homePageViewModel);
    }


    @Provides
    LinearLayoutManager provideLinearLayoutManager(HomePageActivity activity) {
        return new LinearLayoutManager(activity);
    }

}
