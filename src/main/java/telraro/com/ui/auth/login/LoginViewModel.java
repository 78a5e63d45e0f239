/*
 * Runs the login request and publishes its progress for LoginActivity. onLoginClick sets LOADING
 * and subscribes to the interactor's login stream, keeping the subscription through addDisposable.
 * On success it records the signed-in user in Crashlytics and sets FINISHED_AND_CLOSE; on failure
 * it sets ERROR and then an error message. Both LiveData fields are written with setValue, so the
 * login callbacks must arrive on the main thread.
 */
package telraro.com.ui.auth.login;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;

import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.utils.ResourceProvider;
import telraro.com.utils.ServiceStatus;

import retrofit2.HttpException;

public class LoginViewModel extends BaseViewModel {
  public static final String TAG = LoginViewModel.class.getName();

  public final MutableLiveData<ServiceStatus> loginStatus = new MutableLiveData<>();

  public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

  public SessionPreferences sessionPreferences;

  public AccountSessionInteractor accountSessionInteractor;
  private ResourceProvider resourceProvider;

  public LoginViewModel(SessionPreferences sessionPreferences,
      AccountSessionInteractor accountSessionInteractor, ResourceProvider resourceProvider) {
    this.sessionPreferences = sessionPreferences;
    this.accountSessionInteractor = accountSessionInteractor;
    this.resourceProvider = resourceProvider;
  }

  public void onLoginClick(String email, String password) {
    // Set before subscribing so the form is already hidden if the result comes back at once.
    loginStatus.setValue(ServiceStatus.LOADING);
    addDisposable(
        accountSessionInteractor.login(email, password)
            .subscribe(this::onLogin, this::onLoginError)
    );
  }

  public void onLogin(LoginResponseModel loginResponse) {
    logUser();
    loginStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
  }

  public void logUser() {
    // Reads back the stored session. The user id is turned into a string for Crashlytics, and
    // retrieveUser() is dereferenced, so it has to return a user by the time login succeeds.
    Crashlytics.setUserIdentifier(String.valueOf(sessionPreferences.retrieveUserId()));
    Crashlytics.setUserEmail(sessionPreferences.retrieveUserEmail());
    Crashlytics.setUserName(sessionPreferences.retrieveUser().getFullName());
  }

  public MutableLiveData<ServiceStatus> getLoginStatus() {
    return loginStatus;
  }

  public MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  public void onLoginError(Throwable throwable) {

    // The status is set first so the activity restores the form before the message appears.
    loginStatus.setValue(ServiceStatus.ERROR);
    // Failures that are not HTTP errors keep this empty string, which clears any earlier message
    // in the TextView.
    String message = "";
    try {
      if (throwable instanceof HttpException) {
        HttpException httpException = ((HttpException) throwable);
        int code = httpException.code();
        message = httpException.message();
        // A 422 response replaces the HTTP reason phrase with the localized invalid-credentials
        // text. Other codes keep the phrase returned by httpException.message().
        if (code == 422) {
          message = resourceProvider.getString(R.string.error_invalid_credentials);
        }
      }
    } catch (Exception e) {
      // If reading the HTTP error or the resource string throws, the raw throwable message is
      // shown instead.
      Log.e(TAG, e.getMessage());
      message = throwable.getMessage();
    }
    errorMessage.setValue(message);
  }
}
