/*
 * Exchanges the authorization code from the sign-in redirect for a logbook access token and
 * reports progress through one LiveData. onUrlRead sets LOADING and subscribes to the interactor;
 * authorizationReciver stores the token and sets FINISHED_AND_CLOSE, while
 * authorizationErrorReciver sets ERROR.
 */
package telraro.com.ui.auth.concept2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.model.api.LogbookAccessTokenModel;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.utils.ServiceStatus;

import javax.inject.Inject;

public class Concept2ViewModel extends BaseViewModel {

    public static final String TAG = Concept2ViewModel.class.getSimpleName();

    LogbookInteractor logbookInteractor;
    MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    LogbookSessionPreferences logbookSessionPreferences;


    @Inject
    public Concept2ViewModel(LogbookInteractor logbookInteractor, LogbookSessionPreferences logbookSessionPreferences) {
        this.logbookInteractor = logbookInteractor;
        this.logbookSessionPreferences = logbookSessionPreferences;
    }

    public void onUrlRead(String url) {
        // The authorization code is the value after the last '=' of the redirect URL
        String authorizationCode = url.substring(url.lastIndexOf("=") + 1);
        serviceStatus.setValue(ServiceStatus.LOADING);
        // The subscription is handed to addDisposable from BaseViewModel.
        addDisposable(logbookInteractor.refreshAccessToken(authorizationCode)
                .subscribe(this::authorizationReciver, this::authorizationErrorReciver));

        Log.d(TAG, "onUrlRead: authorization code received");
    }

    public void authorizationReciver(LogbookAccessTokenModel accessTokenModel) {
        Log.d(TAG, "authorizationReciver: SUCESS");
        // The token is saved before the status changes, so it is already stored when the activity
        // reacts to FINISHED_AND_CLOSE and finishes.
        logbookSessionPreferences.saveAccessTokenModel(accessTokenModel);
        serviceStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
    }

    public void authorizationErrorReciver(Throwable e) {
        serviceStatus.setValue(ServiceStatus.ERROR);
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }
}
