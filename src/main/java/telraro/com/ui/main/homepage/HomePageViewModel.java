/*
 * View model for the home screen that only keeps the session preferences and event bus the module
 * hands it, adding no methods beyond those of BaseViewModel.
 */
package telraro.com.ui.main.homepage;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseViewModel;

public class HomePageViewModel extends BaseViewModel {
    public static final String TAG = HomePageViewModel.class.getName();

    RxBus rxBus;
    SessionPreferences sessionPreferences;

    public HomePageViewModel(SessionPreferences sessionPreferences, RxBus rxBus) {
        this.sessionPreferences = sessionPreferences;
        this.rxBus = rxBus;
    }
}
