/*
 * Supplies the session details screen's dependencies to Dagger. The view model is built from nine
 * injected collaborators and wrapped in a ViewModelProviderFactory under the
 * "SessionDetailsViewModel" qualifier, which the activity's factory field asks for by name. The
 * four pager adapters and the layout manager are each built around the activity. One adapter also
 * receives the session preferences.
 */
package telraro.com.ui.main.sessiondetails;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Named;

@Module
public class SessionDetailsActivityModule {

    /**
     * Every collaborator is passed straight to the constructor in the order the constructor
     * expects. This method adds no logic of its own.
     */
    @Provides
    SessionDetailsViewModel provideSessionDetailsViewModel(ResourceProvider resourceProvider, RxBus bus, LogbookSessionPreferences logbookSessionPreferences, SessionPreferences sessionPreferences, ProfilePreferences profilePreferences, LogbookInteractor logbookInteractor, FilesInteractor filesInteractor, LocalFilesInteractor localFilesInteractor, FloatInteractor floatInteractor) {
        return new SessionDetailsViewModel(resourceProvider, bus, logbookSessionPreferences, sessionPreferences, profilePreferences, logbookInteractor, filesInteractor, localFilesInteractor, floatInteractor);
    }

    @Provides
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory sessionDetailsViewModelProvide(SessionDetailsViewModel sessionDetailsViewModel) {
        return new ViewModelProviderFactory<>(sessionDetailsViewModel);
    }

    @Provides
    LandscapeChartsPagerAdapter provideLandscapeChartsPagerAdapter(SessionDetailsActivity activity) {
        return new LandscapeChartsPagerAdapter(activity);
    }

    @Provides
    SessionDataPagerAdapter provideSessionDataPagerAdapter(SessionDetailsActivity activity) {
        return new SessionDataPagerAdapter(activity);
    }

    /**
     * This is the only adapter that needs a second dependency besides the activity.
     */
    @Provides
    ChartDataPagerAdapter provideChartDataPagerAdapter(SessionDetailsActivity activity, SessionPreferences sessionPreferences) {
        return new ChartDataPagerAdapter(activity, sessionPreferences);
    }

    @Provides
    ChartTitlesDataPagerAdapter provideChartTitlesDataPagerAdapter(SessionDetailsActivity activity) {
        return new ChartTitlesDataPagerAdapter(activity);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(SessionDetailsActivity activity) {
        return new LinearLayoutManager(activity);
    }
}
