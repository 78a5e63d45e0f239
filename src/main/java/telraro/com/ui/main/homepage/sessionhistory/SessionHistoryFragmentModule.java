package telraro.com.ui.main.homepage.sessionhistory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Named;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

/**
 * Dagger bindings for the session history screen: view model, its factory, adapter and layout
 * manager.
 */
@Module
public class SessionHistoryFragmentModule {

    /**
     * Provides model for SessionHistoryFragment.
     *
     * @param bus           The global RxBus.
     * @param fileHelper     Dependency container implementing data access.
     * @param floatInteractor Dependency container implementing data access.
     * @param sessionPreferences The session preferences.
     * @return Returns the view model.
     */
    @Provides
    SessionHistoryViewModel provideSessionHistoryViewModel(
            RxBus bus,
            FilesInteractor fileHelper,
            FloatInteractor floatInteractor,
            SessionPreferences sessionPreferences) {
        // The constructor order (bus, preferences, files, float) differs from this method's
        // parameter order.
        return new SessionHistoryViewModel(bus, sessionPreferences,
                fileHelper, floatInteractor);
    }

    /**
     * Creates the adapter.
     */
    @Provides
    SessionHistoryAdapter provideSessionHistoryAdapter(Context context) {
        return new SessionHistoryAdapter(context);
    }

    /**
     * Create the view model factory for sessionhistory fragment.
     */
    @Provides
    @Named("SessionHistoryViewModel")
    ViewModelProvider.Factory sessionHistoryViewModelProvider(SessionHistoryViewModel sessionHistoryViewModel) {
        return new ViewModelProviderFactory<>(sessionHistoryViewModel);
    }

    @Provides
    StickyHeaderLayoutManager provideStickyHeaderLayoutManager() { return new StickyHeaderLayoutManager(); }


}
