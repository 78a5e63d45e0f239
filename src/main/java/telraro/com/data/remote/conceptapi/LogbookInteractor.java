/*
 * Talks to the Concept2 logbook API. It exchanges an authorization code for an access token and
 * uploads a session result. Both calls run on the io scheduler, deliver on the main thread and log
 * failures. The upload wraps the UserSessionModel in a LogbookSessionModel together with the
 * weight category read from LogbookSessionPreferences at the moment of the call.
 */
package telraro.com.data.remote.conceptapi;

import android.content.Context;
import android.util.Log;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.model.api.LogbookAccessTokenModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.logbook.LogbookSessionModel;
import telraro.com.data.remote.floatapi.FloatInteractor;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LogbookInteractor {
    public final static String TAG = FloatInteractor.class.getSimpleName();

    private final LogbookEndpoints mLogbookEndpoints;

    private Context mContext;
    private final LogbookSessionPreferences mLogbookSessionPreferences;

    @Inject
    public LogbookInteractor(Context context, LogbookEndpoints logbookEndpoints, LogbookSessionPreferences logbookSessionPreferences) {
        mContext = context;
        this.mLogbookEndpoints = logbookEndpoints;
        this.mLogbookSessionPreferences = logbookSessionPreferences;
    }

    public final static String REDIRECT_URI_KEY = "redirect_uri";
    public final static String CODE_KEY = "code";
    public final static String GRANT_TYPE_KEY = "grant_type";
    public final static String SCOPE_KEY = "scope";
    public final static String AUTHORIZATION_CODE = "authorization_code";
    public final static String SCOPE = "\"user:read,results:write\"";

    public Maybe<LogbookAccessTokenModel> refreshAccessToken(String authCode) {
        // This sends an authorization_code grant. The redirect URI matches the prefix
        // Concept2WebViewClient intercepts, because OAuth token endpoints require the same
        // redirect URI that was used when the code was issued.
        return mLogbookEndpoints.refreshAccessToken(SCOPE, authCode, "ergstick://concept2-logbook/auth", AUTHORIZATION_CODE)
                .doOnError(e -> Log.e(TAG, e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, e.getMessage()));
    }


    public Maybe<ResponseBody> uploadResults(UserSessionModel userSessionModel) {
        // The weight category is read on each upload, so a change stored in preferences applies to
        // the next upload without rebuilding the interactor.
        LogbookSessionModel logbookSessionModel = new LogbookSessionModel(mLogbookSessionPreferences.retrievetWeightCategory(), userSessionModel);
        return mLogbookEndpoints.uploadResults(logbookSessionModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> Log.e(TAG, e.getMessage()));
    }
}
