/*
 * Sits in the logbook client's OkHttp chain and treats two kinds of request differently. A token
 * request, recognised by a path ending with ACCESS_TOKEN_PATH, gets the client id and secret added
 * to its form body and goes out unsigned, with no retry. Every other call carries the bearer token
 * from LogbookSessionPreferences. On a 401, refreshToken posts a refresh grant to the same host
 * and saves the new token, and the call is sent once more. If the refresh fails, the caller gets
 * the buffered 401.
 */
package telraro.com.data.remote.interceptors;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.model.api.LogbookAccessTokenModel;
import telraro.com.utils.RequestUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the logbook: adds the app's client credentials to the token requests and the user's bearer
 * token to every other call. When a call answers 401, the token is renewed once with the refresh
 * token and the call sent again.
 */
public class LogbookUnauthorizedInterceptor implements Interceptor {
    public static final String TAG = LogbookUnauthorizedInterceptor.class.getSimpleName();

    /**
     * The leading slash makes resolve() put the path at the host root; endsWith still matches the
     * relative "oauth/access_token" that LogbookEndpoints uses.
     */
    public static final String ACCESS_TOKEN_PATH = "/oauth/access_token";
    public static final String CLIENT_ID_KEY = "client_id";
    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final String CLIENT_ID = "YOUR_CONCEPT2_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CONCEPT2_CLIENT_SECRET";
    public static final String GRANT_TYPE_KEY = "grant_type";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final int HTTP_UNAUTHORIZED = 401;

    private final LogbookSessionPreferences mLogbookSessionPreferences;
    private final Gson mGson;

    public LogbookUnauthorizedInterceptor(LogbookSessionPreferences logbookSessionPreferences, Gson gson) {
        mLogbookSessionPreferences = logbookSessionPreferences;
        mGson = gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Checked first, so a token request is never signed with the stored token and is never
        // retried after a 401.
        if (request.url().encodedPath().endsWith(ACCESS_TOKEN_PATH)) {
            // The inner call adds the client id and the outer call adds the secret to the
            // resulting body.
            return chain.proceed(request.newBuilder()
                    .method(request.method(), RequestUtils.processFormDataRequestBody(
                            RequestUtils.processFormDataRequestBody(request.body(), CLIENT_ID_KEY, CLIENT_ID),
                            CLIENT_SECRET_KEY, CLIENT_SECRET))
                    .build());
        }
        // The first try uses whatever token is stored now.
        Response response = chain.proceed(signed(request));
        if (response.code() != HTTP_UNAUTHORIZED) {
            return response;
        }
        // The 401 is kept in memory: its connection must be let go before the refresh call.
        Response unauthorized = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build();
        response.close();
        // The same original request is signed again, so signed() reads the token that refreshToken
        // just saved. If the retry also gets a 401, it is returned as is, with no second refresh.
        return refreshToken(chain) ? chain.proceed(signed(request)) : unauthorized;
    }

    private Request signed(Request request) {
        return request.newBuilder()
                .header("Authorization", "Bearer " + mLogbookSessionPreferences.retrieveAccessToken())
                .build();
    }

    private boolean refreshToken(Chain chain) throws IOException {
        Request request = new Request.Builder()
                .url(chain.request().url().resolve(ACCESS_TOKEN_PATH))
                .post(new FormBody.Builder()
                        .add(GRANT_TYPE_KEY, REFRESH_TOKEN)
                        .add(REFRESH_TOKEN, mLogbookSessionPreferences.retrieveRefreshToken())
                        .add(CLIENT_ID_KEY, CLIENT_ID)
                        .add(CLIENT_SECRET_KEY, CLIENT_SECRET)
                        .build())
                .build();
        // try-with-resources closes the refresh response on every path, which frees its connection
        // before the retry.
        try (Response response = chain.proceed(request)) {
            if (!response.isSuccessful()) {
                return false;
            }
            // Gson returns null for an empty body, and the null check below covers that case as a
            // failed refresh.
            LogbookAccessTokenModel token = mGson.fromJson(response.body().string(), LogbookAccessTokenModel.class);
            if (token == null || token.getAccessToken() == null) {
                return false;
            }
            // Saved before returning true, so the retry in intercept picks up the new token.
            mLogbookSessionPreferences.saveLogbookToken(token);
            return true;
        } catch (JsonParseException e) {
            Log.e(TAG, "refreshToken: " + e.getMessage());
            return false;
        }
    }
}
