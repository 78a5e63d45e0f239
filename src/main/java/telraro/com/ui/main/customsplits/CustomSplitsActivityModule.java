/*
 * Tells Dagger how to build this screen's dependencies: a new CustomSplitsViewModel, a
 * ViewModelProvider.Factory named "CustomSplitsViewModel" that wraps it, and a LinearLayoutManager
 * bound to the activity. The name must match the qualifier on the activity's injected field.
 */
package telraro.com.ui.main.customsplits;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;

import javax.inject.Named;

@Module
public class CustomSplitsActivityModule {

    @Provides
    CustomSplitsViewModel provideCustomSplitsViewModel() {
        return new CustomSplitsViewModel();
    }

    @Provides
    @Named("CustomSplitsViewModel")
    ViewModelProvider.Factory customSplitsViewModelProvider(CustomSplitsViewModel customSplitsViewModel) {
        return new ViewModelProviderFactory<>(customSplitsViewModel);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(CustomSplitsActivity activity) {
        return new LinearLayoutManager(activity);
    }
}
