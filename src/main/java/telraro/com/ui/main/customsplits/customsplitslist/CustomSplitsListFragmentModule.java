/*
 * Supplies the bindings this fragment's injector uses: a list view model built from the four data
 * interactors, a factory qualified "CustomSplitsListViewModel" that wraps that view model, and a
 * new adapter. The fragment's mViewModelFactory field asks for the qualified factory. None of
 * these methods is scoped, so each request builds a new instance.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Named;

@Module
public class CustomSplitsListFragmentModule {
    @Provides
    CustomSplitsListViewModel provideCustomSplitsListViewModel(FilesInteractor filesInteractor, FloatInteractor floatInteractor,
                                                               LocalFilesInteractor localFilesInteractor, SessionPreferences sessionPreferences) {
        return new CustomSplitsListViewModel(filesInteractor, floatInteractor, localFilesInteractor, sessionPreferences);
    }

    /**
     * The qualifier string must match the one on the fragment's mViewModelFactory field exactly,
     * or that field has no binding.
     */
    @Provides
    @Named("CustomSplitsListViewModel")
    ViewModelProvider.Factory customSplitsListViewModelProvider(CustomSplitsListViewModel customSplitsListViewModel) {
        return new ViewModelProviderFactory<>(customSplitsListViewModel);
    }

    @Provides
    CustomSplitsListAdapter provideCustomSplitsListAdapter() {
        return new CustomSplitsListAdapter();
    }
}
