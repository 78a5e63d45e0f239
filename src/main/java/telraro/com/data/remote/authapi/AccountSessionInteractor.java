/*
 * Wraps the account endpoints for the UI. Each method issues its HTTP call on the RxJava io
 * scheduler, delivers the result on the Android main thread and logs errors. The two login flows
 * also store the returned access token and user in SessionPreferences on success, so a
 * subscriber's onSuccess runs after the session is already saved. Nothing is sent until the
 * returned Maybe is subscribed.
 */
package telraro.com.data.remote.authapi;

import android.util.Log;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.LoginResponseModel;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountSessionInteractor {
    public final static String TAG = AccountSessionInteractor.class.getSimpleName();

    private final SessionPreferences mPersistence;
    private final AccountSessionEndpoints mEndpoints;

    @Inject
    public AccountSessionInteractor(AccountSessionEndpoints endpoints, SessionPreferences persistence) {
        this.mEndpoints = endpoints;
        this.mPersistence = persistence;
    }

    public Maybe<LoginResponseModel> login(String email, String password) {
        Log.i(TAG, "login email " + email);
        return mEndpoints.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((LoginResponseModel loginResponseModel) -> {
                    Log.i(TAG, "login successful");
                    // The token is stored before the user. If storing the token throws, the user
                    // is not stored and the exception reaches the subscriber as onError.
                    mPersistence.saveAccessTokenModel(loginResponseModel.getAccessToken());
                    mPersistence.saveUser(loginResponseModel.getUser());
                });
    }

    public Maybe<ResponseBody> logout() {
        return mEndpoints.logout().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, e.getMessage()));
    }

    public Maybe<ResponseBody> register(String firstName, String lastName, String email, String password, String gender, String dateOfBirth, String height, String weight) {
        Log.i(TAG, "register");
        // This doOnError comes before observeOn, so the failure is logged on the io thread before
        // the error is handed over to the main thread.
        return mEndpoints.register(firstName, lastName, email, password, gender, dateOfBirth, height, weight)
                .doOnError(e -> Log.e(TAG, e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Maybe<ResponseBody> activateAccount(String id, String email) {
        return mEndpoints.activateAccount(id, email)
                .doOnError(e -> Log.e(TAG, e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnError(e -> Log.e(TAG, e.getMessage()));
    }

    public Maybe<ResponseBody> forgotPassword(String email) {
        return mEndpoints.forgotPassword(email).doOnError(e -> Log.e(TAG, e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, e.getMessage()));
    }

    public Maybe<LoginResponseModel> loginFacebook(String token) {
        return mEndpoints.loginFacebook(token)
                .doOnError(e -> {
                    Log.e(TAG, "error " + e.getMessage());
                    if (e.getCause() != null) {
                        Log.e(TAG, "error " + e.getCause().getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess((LoginResponseModel loginResponseModel) -> {
                    Log.i(TAG, "login successful");
                    mPersistence.saveAccessTokenModel(loginResponseModel.getAccessToken());
                    mPersistence.saveUser(loginResponseModel.getUser());
                }).doOnError(e -> Log.e(TAG, "error " + e.getMessage()));
    }
}
