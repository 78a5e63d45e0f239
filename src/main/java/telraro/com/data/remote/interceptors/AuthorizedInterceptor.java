package telraro.com.data.remote.interceptors;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.remote.BaseUrls;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the user's token. When the backend answers 401 (token expired), the
 * token is renewed once with the refresh token and the request sent again; when the renewal is
 * refused, the user is logged out and TOKEN_REFRESH_FAILED goes on the bus.
 */
public class AuthorizedInterceptor implements Interceptor {
    public static final String TAG = AuthorizedInterceptor.class.getSimpleName();

    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String REFRESH_TOKEN_PATH = "auth/refresh-token";
    public static final String REFRESH_TOKEN_KEY = "refresh_token";
    public static final int HTTP_UNAUTHORIZED = 401;
    public static final String TOKEN_REFRESH_FAILED = "TOKEN_REFRESH_FAILED";

    private final SessionPreferences mSessionPreferences;
    private final Gson mGson;
    private final RxBus mRxBus;

    public AuthorizedInterceptor(SessionPreferences sessionPreferences, Gson gson, RxBus rxBus) {
        mSessionPreferences = sessionPreferences;
        mGson = gson;
        mRxBus = rxBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read again on every call, so a token saved by an earlier refresh is used at
        // once.
        Response response = chain.proceed(signed(chain.request()));
        if (response.code() != HTTP_UNAUTHORIZED) {
            return response;
        }
        // The 401 is kept in memory: its connection must be let go before the refresh call.
        Response unauthorized = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
        response.close();
        // There is at most one refresh per request. The retry below is returned whatever its code,
        // so a second 401 does not loop.
        if (!refreshToken(chain)) {
            Log.i(TAG, "token refresh failed");
            // Logout happens before the bus message, so a listener finds the session already
            // cleared.
            mSessionPreferences.logout();
            mRxBus.sendMessage(TOKEN_REFRESH_FAILED, "");
            return unauthorized;
        }
        // Signs again from chain.request(), which picks up the token just saved.
        return chain.proceed(signed(chain.request()));
    }

    private Request signed(Request request) {
        // header() replaces an Authorization header the call may already carry.
        return request.newBuilder().header(AUTHORIZATION_HEADER, mSessionPreferences.getTokenString()).build();
    }

    /**
     * Returns whether the backend gave a new token, which is then saved; a network failure is
     * thrown to the caller and logs nobody out.
     */
    private boolean refreshToken(Chain chain) throws IOException {
        // This goes only through the interceptors after this one and carries no Authorization
        // header, so a 401 here is not refreshed again.
        Request request = new Request.Builder()
                .url(BaseUrls.backend() + REFRESH_TOKEN_PATH)
                .post(new FormBody.Builder()
                        .add(REFRESH_TOKEN_KEY, mSessionPreferences.retrieveRefreshToken())
                        .build())
                .build();
        try (Response response = chain.proceed(request)) {
            if (!response.isSuccessful()) {
                return false;
            }
            // A body that is not JSON throws JsonParseException, caught below and treated as a
            // refused refresh.
            LoginResponseModel model = mGson.fromJson(response.body().string(), LoginResponseModel.class);
            if (model == null || model.getAccessToken() == null) {
                return false;
            }
            // Only the access token part of the reply is saved.
            mSessionPreferences.saveAccessTokenModel(model.getAccessToken());
            return true;
        } catch (JsonParseException e) {
            Log.e(TAG, "refreshToken: " + e.getMessage());
            return false;
        }
    }
}
