/*
 * Holds the profile screen's state as LiveData, filled from three preference stores: the logbook
 * login state picks the text of the logbook button, and the stored weight-category mark is turned
 * into a spinner position. The LiveData fields start empty, so init() has to run before observers
 * see any value. User actions write to the preference stores. Only onLogbookLogout refreshes
 * LiveData afterwards; logout and changeWeight leave the exposed values as they were.
 */
package telraro.com.ui.main.homepage.profile;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import telraro.com.R;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.utils.ResourceProvider;

public class ProfileViewModel extends BaseViewModel {
    /**
     * Label for the logbook button; written only by refreshLoginButtonText.
     */
    private MutableLiveData<String> loginToLogbookText = new MutableLiveData<>();
    /**
     * Spinner position of the stored weight category: 1 for the heavy mark, 2 for the light mark.
     */
    private MutableLiveData<Integer> selectedWeightCategoryIndex = new MutableLiveData<>();
    private MutableLiveData<Integer> upgradeToProVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> btnProAccountVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> btnHowToUseErgstickVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> btnPrivacyPolicyVisibility = new MutableLiveData<>();
    private MutableLiveData<Integer> btnTermsOfUseVisibility = new MutableLiveData<>();


    SessionPreferences sessionPreferences;
    LogbookSessionPreferences logbookSessionPreferences;
    ProfilePreferences profilePreferences;
    private final ResourceProvider resourceProvider;

    /**
     * Only stores the dependencies; nothing is read until init() or another method is called.
     */
    public ProfileViewModel(SessionPreferences sessionPreferences,
                            LogbookSessionPreferences logbookSessionPreferences,
                            ProfilePreferences profilePreferences,
                            ResourceProvider resourceProvider) {
        this.sessionPreferences = sessionPreferences;
        this.logbookSessionPreferences = logbookSessionPreferences;
        this.profilePreferences = profilePreferences;
        this.resourceProvider = resourceProvider;
    }


    public void init() {
        refreshLoginButtonText();
        setWeightCategorySelection();
    }

    /**
     * Chooses between two string resources by the current logbook login state: logged in gives the
     * disconnect label, otherwise the login label. Called from init and again after
     * onLogbookLogout.
     */
    public void refreshLoginButtonText() {
        if (logbookSessionPreferences.isLoggedIn())
            loginToLogbookText.setValue(resourceProvider.getString(R.string.disconnect_logbook));
        else
            loginToLogbookText.setValue(resourceProvider.getString(R.string.login_logbook));
    }

    /**
     * The resource mark is the receiver of equals, so a null stored category matches nothing
     * instead of throwing. Example: a stored value equal to the light mark gives index 2. If
     * neither mark matches, the LiveData keeps its previous value, which is null before anything
     * was set.
     */
    public void setWeightCategorySelection() {
        String weightCategory = profilePreferences.retrieveWeightCategory();
        if (resourceProvider.getString(R.string.heavy_weight_mark).equals(weightCategory)) {
            selectedWeightCategoryIndex.setValue(1);
        } else if (resourceProvider.getString(R.string.light_weight_mark).equals(weightCategory)) {
            selectedWeightCategoryIndex.setValue(2);
        }
    }

    /**
     * Credentials are removed first so that the refresh reads the logged-out state and shows the
     * login label.
     */
    public void onLogbookLogout() {
        logbookSessionPreferences.removeCredentials();
        refreshLoginButtonText();
    }

    public void logout() {
        sessionPreferences.logout();
    }


    public String getUserName() {
        return sessionPreferences.retrieveUser().getFullName();
    }


    public boolean IsLoggedInToLogbook() {
        return logbookSessionPreferences.isLoggedIn();
    }

    /**
     * Stores the pair's second element, the value, while the first element is the label shown by
     * WeightClassAdapter. selectedWeightCategoryIndex is not recomputed here.
     */
    public void changeWeight(Pair<String, String> item) {
        profilePreferences.saveWeightCategory(item.second);
    }


    public MutableLiveData<Integer> getUpgradeToProVisibility() {
        return upgradeToProVisibility;
    }

    public MutableLiveData<Integer> getBtnProAccountVisibility() {
        return btnProAccountVisibility;
    }

    public MutableLiveData<Integer> getBtnHowToUseErgstickVisibility() {
        return btnHowToUseErgstickVisibility;
    }

    public MutableLiveData<Integer> getBtnPrivacyPolicyVisibility() {
        return btnPrivacyPolicyVisibility;
    }

    public MutableLiveData<Integer> getBtnTermsOfUseVisibility() {
        return btnTermsOfUseVisibility;
    }

    public MutableLiveData<String> getLoginToLogbookText() {
        return loginToLogbookText;
    }

    public MutableLiveData<Integer> getSelectedWeightCategoryIndex() {
        return selectedWeightCategoryIndex;
    }


}
