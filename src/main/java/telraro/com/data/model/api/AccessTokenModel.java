/*
 * Holds the token pair that Gson reads from the backend's JSON and lets it be passed in a Parcel.
 * Fields are filled either by Gson or by the Parcel constructor; the class has no setters.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's bearer token pair ("token" in the login reply). Parcel order: access token,
 * refresh token, token type.
 */
public class AccessTokenModel implements Parcelable {

    @SerializedName("access_token")
    String accessToken;

    @SerializedName("refresh_token")
    String refreshToken;

    @SerializedName("token_type")
    String tokenType;

    /**
     * Gson uses this no-argument constructor when it exists, then sets the annotated fields.
     */
    public AccessTokenModel() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; changing either
        // side alone swaps the tokens.
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeString(this.tokenType);
    }

    protected AccessTokenModel(Parcel in) {
        this.accessToken = in.readString();
        this.refreshToken = in.readString();
        this.tokenType = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray only allocates an array of
     * the given size, with every slot null.
     */
    public static final Parcelable.Creator<AccessTokenModel> CREATOR =
            new Parcelable.Creator<AccessTokenModel>() {
        @Override
        public AccessTokenModel createFromParcel(Parcel source) {
            return new AccessTokenModel(source);
        }

        @Override
        public AccessTokenModel[] newArray(int size) {
            return new AccessTokenModel[size];
        }
    };
}
