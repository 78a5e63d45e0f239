/*
 * Gives callers Maybe streams over the backend's calls for the user, the user's sessions, a single
 * session and the firmware list. Each method gets the Retrofit Maybe from FloatEndpoints and adds
 * the schedulers, and no request goes out until a caller subscribes. Only getUser logs errors, and
 * only getSession unwraps the reply before passing it on. The constructor keeps just the
 * endpoints.
 */
package telraro.com.data.remote.floatapi;

import android.content.Context;
import android.util.Log;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionRequestModel;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps FloatEndpoints so network work runs on the IO scheduler and results arrive on the Android
 * main thread.
 */
public class FloatInteractor {
    /**
     * Log tag for every message this class writes.
     */
    public final static String TAG = FloatInteractor.class.getSimpleName();

    private final FloatEndpoints mFloatEndpoints;

    public FloatInteractor(Context context, File root, FloatEndpoints floatEndpoints,
                           LocalFilesHelper localFilesHelper, SessionPreferences sessionPreferences) {
        mFloatEndpoints = floatEndpoints;
    }

    public Maybe<LoginResponseModel> getUser() {
        // doOnError only logs; the error still reaches the subscriber's onError.
        return mFloatEndpoints.getUser()
                .doOnError(e -> Log.e(TAG, "getUser " + e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<FloatResponseModel<ArrayList<UserSessionListModel>>> getSessions(UserSessionRequestModel request) {
        // Logs when the Maybe is built, not when it runs, so a Maybe that is never subscribed
        // still writes this line.
        Log.d(TAG, "me/sessions page " + request.getPageValue());
        // The request's page and per-page values become the "page" and "per_page" query
        // parameters, so each call fetches one page.
        return mFloatEndpoints.getSessions(request.getIncludeValue(), request.getPageValue(), request.getPerPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<UserSessionModel> getSession(long remoteId) {
        // With RxJava 2, a null response object from map ends the stream with a
        // NullPointerException in onError.
        return mFloatEndpoints.getSession(remoteId)
                .map(FloatResponseModel::getResponseObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Maybe<FloatResponseModel<List<FirmwareItemModel>>> getFirmwares() {
        // Returns the whole wrapper, so callers can read the meta part as well as the list.
        return mFloatEndpoints.getFirmwares()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
