/*
 * Gson mapping for a login response: a numeric code, the user, the access token and the list of
 * product items. It implements Parcelable so the whole response can be passed between Android
 * components, with each nested object written by its own Parcelable code.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginResponseModel implements Parcelable {

    @SerializedName("code")
    long code;

    @SerializedName("user")
    UserModel user;

    @SerializedName("token")
    AccessTokenModel accessToken;

    @SerializedName("products")
    ArrayList<ProductItemModel> productsList;

    public LoginResponseModel() {
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public AccessTokenModel getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessTokenModel accessToken) {
        this.accessToken = accessToken;
    }

    public ArrayList<ProductItemModel> getProductsList() {
        return productsList;
    }

    public void setProductsList(ArrayList<ProductItemModel> productsList) {
        this.productsList = productsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is code, user, token, products, and the Parcel constructor reads them in the same
     * order. writeTypedList writes a length of -1 for a null list, which createTypedArrayList
     * reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.code);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.accessToken, flags);
        dest.writeTypedList(this.productsList);
    }

    protected LoginResponseModel(Parcel in) {
        this.code = in.readLong();
        // readParcelable needs the nested class's class loader to find its CREATOR; a null user
        // written out comes back as null.
        this.user = in.readParcelable(UserModel.class.getClassLoader());
        this.accessToken = in.readParcelable(AccessTokenModel.class.getClassLoader());
        // Rebuilds each product item through ProductItemModel.CREATOR.
        this.productsList = in.createTypedArrayList(ProductItemModel.CREATOR);
    }

    public static final Parcelable.Creator<LoginResponseModel> CREATOR =
            new Parcelable.Creator<LoginResponseModel>() {
        @Override
        public LoginResponseModel createFromParcel(Parcel source) {
            return new LoginResponseModel(source);
        }

        @Override
        public LoginResponseModel[] newArray(int size) {
            return new LoginResponseModel[size];
        }
    };
}
