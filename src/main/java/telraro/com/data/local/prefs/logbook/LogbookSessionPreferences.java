/*
 * Stores the logbook sign-in state: a logged-in flag plus access, refresh and token type strings.
 * Their keys end in logbook, which keeps them apart from SessionPreferences' own token keys.
 * saveAccessTokenModel sets the flag and all three strings, saveLogbookToken updates only the two
 * tokens, and removeCredentials clears all four.
 */
package telraro.com.data.local.prefs.logbook;

import android.content.Context;

import telraro.com.data.local.prefs.BasePreferences;
import telraro.com.data.model.api.LogbookAccessTokenModel;

import javax.inject.Inject;

public class LogbookSessionPreferences extends BasePreferences {
    public final String TAG = LogbookSessionPreferences.class.getSimpleName();

    public static final String ACCESS_TOKEN = "access_token_logbook";
    public static final String REFRESH_TOKEN = "refresh_token_logbook";
    public static final String TOKEN_TYPE = "token_type_logbook";
    public static final String IS_LOGGED_IN = "isLogbookLoggedIn";
    /**
     * Same key text as ProfilePreferences.WEIGHT, so both classes read one entry when built over
     * the same file name.
     */
    public static final String WEIGHT = "weight";

    @Inject
    public LogbookSessionPreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    public String retrievetWeightCategory() {
        return retrieveString(WEIGHT);
    }

    public void saveAccessTokenModel(LogbookAccessTokenModel token) {
        // Sets the flag that isLoggedIn reads; saveLogbookToken does not set it, so only this
        // method marks a login.
        saveBoolean(IS_LOGGED_IN, true);
        saveString(ACCESS_TOKEN, token.getAccessToken());
        saveString(REFRESH_TOKEN, token.getRefreshToken());
        saveString(TOKEN_TYPE, token.getTokenType());
    }

    public void removeCredentials() {
        // REFRESH_TOKEN is removed too, so retrieveRefreshToken no longer returns it after this
        // call.
        remove(IS_LOGGED_IN);
        remove(REFRESH_TOKEN);
        remove(ACCESS_TOKEN);
        remove(TOKEN_TYPE);
    }

    public boolean isLoggedIn() {
        // False when the flag was never saved and after removeCredentials.
        return retrieveBoolean(IS_LOGGED_IN);
    }

    public void saveLogbookToken(LogbookAccessTokenModel token) {
        // Leaves IS_LOGGED_IN and TOKEN_TYPE untouched, so it updates an existing login rather
        // than starting one.
        saveString(ACCESS_TOKEN , token.getAccessToken());
        saveString(REFRESH_TOKEN, token.getRefreshToken());
    }

    public String retrieveAccessToken(){
        return retrieveString(ACCESS_TOKEN);
    }
    public String retrieveRefreshToken(){
    return retrieveString(REFRESH_TOKEN);
    }
}
