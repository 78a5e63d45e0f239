/*
 * Holds the registration form state and runs the sign-up call. onRegisterClick sends the request
 * through AccountSessionInteractor, reading email and password from their LiveData. On success,
 * onRegister builds a UserModel from the name, gender and date LiveData, saves it to
 * SessionPreferences, tags Crashlytics with the saved user and posts FINISHED_AND_CLOSE. On
 * failure, onRegisterError posts ERROR and a message taken from the server's error body when it
 * can be parsed.
 */
package telraro.com.ui.auth.register;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.APIError;
import telraro.com.data.model.api.UserModel;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.utils.ResourceProvider;
import telraro.com.utils.ServiceStatus;
import telraro.com.utils.serializers.ApiErrorDeserializer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class RegisterViewModel extends BaseViewModel {
    public final static String TAG = RegisterViewModel.class.getName();

    private final MutableLiveData<String> emailValue = new MutableLiveData<>();
    private final MutableLiveData<String> passwordValue = new MutableLiveData<>();

    public final MutableLiveData<String> firstNameValue = new MutableLiveData<>();
    public final MutableLiveData<String> lastNameValue = new MutableLiveData<>();
    public final MutableLiveData<Integer> gender = new MutableLiveData<>();
    public final MutableLiveData<Date> dateValue = new MutableLiveData<>();

    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private final MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();

    private ResourceProvider resourceProvider;
    private SessionPreferences sessionPreferences;
    private AccountSessionInteractor accountSessionInteractor;

    public RegisterViewModel(ResourceProvider resourceProvider, SessionPreferences sessionPreferences, AccountSessionInteractor accountSessionInteractor) {

        this.resourceProvider = resourceProvider;
        this.sessionPreferences = sessionPreferences;
        this.accountSessionInteractor = accountSessionInteractor;
    }

    /**
     * The name, gender and date arguments go to the server, but onRegister later stores the values
     * held in firstNameValue, lastNameValue, gender and dateValue, so both sets must be filled.
     * Email and password come only from their LiveData, and the last two register arguments are
     * always null.
     */
    public void onRegisterClick(String first_name, String last_name, String birth_date, String gender) {

        // LOADING is set before subscribing, so observers see it before any result.
        serviceStatus.setValue(ServiceStatus.LOADING);
        addDisposable(accountSessionInteractor.register(first_name, last_name, emailValue.getValue(), passwordValue.getValue(), gender, birth_date, null, null)
                .subscribe(this::onRegister, this::onRegisterError));

    }

    public void onRegister(ResponseBody body) {

        UserModel user = new UserModel();
        user.setEmail(this.emailValue.getValue());
        // 1 maps to "Male", while null, 0, 2 or any other value maps to "Female".
        user.setGender(this.gender.getValue() != null && this.gender.getValue() == 1 ? "Male" : "Female");
        user.setFirstName(this.firstNameValue.getValue());
        user.setLastName(this.lastNameValue.getValue());
        if (dateValue.getValue() != null) {
            // The yyyy-MM-dd pattern gives a four-digit year and a zero-padded month and day. With
            // no date set, the date of birth stays unset.
            user.setDateOfBirth(new SimpleDateFormat("yyyy-MM-dd").format(dateValue.getValue()));
        }

        // The save must come before logUser, because logUser reads the user back from
        // SessionPreferences rather than from this UserModel.
        this.sessionPreferences.saveUser(user);

        logUser();

        serviceStatus.setValue(ServiceStatus.FINISHED_AND_CLOSE);
    }

    public void logUser() {
        Crashlytics.setUserIdentifier(String.valueOf(sessionPreferences.retrieveUserId()));
        Crashlytics.setUserEmail(this.sessionPreferences.retrieveUserEmail());
        // If retrieveUser() returns no user, getFullName throws; this depends on saveUser having
        // stored the user just before.
        Crashlytics.setUserName(this.sessionPreferences.retrieveUser().getFullName());
    }

    public void onRegisterError(Throwable error) {
        // These callbacks call setValue, so they must run on the main thread.
        serviceStatus.setValue(ServiceStatus.ERROR);

        String message;

        try {
            // A non-HTTP error fails this cast, and a null error body fails at string(); both go
            // to the catch, which uses the throwable's own message.
            String errorBody = ((HttpException) error).response().errorBody().string();
            Gson gson = new GsonBuilder().registerTypeAdapter(APIError.class, new ApiErrorDeserializer()).create();
            APIError defaultError = gson.fromJson(errorBody, APIError.class);
            // Takes the first value in the errors map's iteration order, casts it to a list, and
            // takes that list's first entry; a list of two messages yields the first. An empty map
            // or list throws and falls back to error.getMessage().
            message = (String) ((ArrayList) defaultError.getErrorsList().values().toArray()[0]).get(0);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            message = error.getMessage();
        }

        // The message is set after ERROR, so an observer that reacts to ERROR alone may still read
        // the previous message.
        errorMessage.setValue(message);
    }

    public MutableLiveData<String> getEmailValue() {
        return emailValue;
    }

    public MutableLiveData<String> getPasswordValue() {
        return passwordValue;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<String> getFirstNameValue() {
        return firstNameValue;
    }

    public MutableLiveData<String> getLastNameValue() {
        return lastNameValue;
    }

    public MutableLiveData<Date> getDateValue() {
        return dateValue;
    }


    public MutableLiveData<Integer> getGender() {
        return gender;
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }
}
