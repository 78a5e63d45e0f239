/*
 * Adds nothing to BaseViewModel except a TAG for the welcome screen.
 */
package telraro.com.ui.auth.welcome;

import telraro.com.ui.base.BaseViewModel;

public class WelcomeViewModel extends BaseViewModel {

    public static final String TAG = WelcomeViewModel.class.getName();

}
