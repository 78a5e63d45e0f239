/*
 * Binds the force curve view model for the fragment's subcomponent: the first method builds it
 * from session preferences and the event bus, and the second wraps that instance in the named
 * ViewModelProvider.Factory that the fragment injects.
 */
package telraro.com.ui.main.homepage.forcecurve;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Named;

@Module
public class ForceCurveHomeChartFragmentModule {

    @Provides
    ForceCurveHomeChartViewModel provideSessionChartViewModel(SessionPreferences sessionPreferences, RxBus rxBus) {
        return new ForceCurveHomeChartViewModel(sessionPreferences, rxBus);
    }

    @Provides
    @Named("HistoryChartDataViewModel")
    ViewModelProvider.Factory sessionChartViewModelProvider(ForceCurveHomeChartViewModel mForceCurveHomeChartViewModel) {
        return new ViewModelProviderFactory<>(mForceCurveHomeChartViewModel);
    }
}
