package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * The logbook's OAuth token reply. Its Retrofit client uses a plain Gson, so every key is named
 * here.
 */
public class LogbookAccessTokenModel {

    @SerializedName("access_token")
    String accessToken;

    @SerializedName("refresh_token")
    String refreshToken;

    @SerializedName("token_type")
    String tokenType;

    public LogbookAccessTokenModel() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }
}
