/*
 * Dagger module installed in RowFragment's subcomponent. It builds a RowViewModel from its four
 * dependencies and wraps it in a ViewModelProviderFactory bound under the name "RowViewModel",
 * which RowFragment injects. Neither method is scoped, so each request constructs a new
 * RowViewModel.
 */
package telraro.com.ui.main.homepage.rowdata;

import androidx.lifecycle.ViewModelProvider;

import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Named;

@dagger.Module
public class RowFragmentModule {
    @Provides
    RowViewModel provideRowViewModel(RxBus rxBus, FloatInteractor floatInteractor, RowingDevicePreferences preferences, ResourceProvider resourceProvider) {
        return new RowViewModel(rxBus, floatInteractor, preferences, resourceProvider);
    }

    @Provides
    @Named("RowViewModel")
    ViewModelProvider.Factory rowViewModelProvider(RowViewModel rowViewModel) {
        return new ViewModelProviderFactory<>(rowViewModel);
    }
}
