/*
 * Gson mapping for one product item, with ids, an OAuth client id, active and removed flags sent
 * as integers, and expiry and creation times kept as raw strings. isActive and isRemoved turn the
 * integer flags into booleans, and getExpiresAtDate turns expiresAt into a Date through
 * DateTimeUtils. The class is Parcelable, so an item and its nested ProductModel can travel inside
 * LoginResponseModel's parcel.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import telraro.com.utils.DateTimeUtils;

import java.util.Date;

public class ProductItemModel implements Parcelable {

    public static final String TAG = ProductItemModel.class.getSimpleName();

    @SerializedName("id")
    long id;

    @SerializedName("user_id")
    String userId;

    @SerializedName("product_id")
    String productId;

    @SerializedName("oauth_client_id")
    String oauthClientId;

    @SerializedName("active")
    int active;

    @SerializedName("removed")
    int removed;

    @SerializedName("expires_at")
    String expiresAt;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("product")
    ProductModel product;

    public ProductItemModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOauthClientId() {
        return oauthClientId;
    }

    public void setOauthClientId(String oauthClientId) {
        this.oauthClientId = oauthClientId;
    }

    public int getRemoved() {
        return removed;
    }

    public void setRemoved(int removed) {
        this.removed = removed;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    /**
     * Returns null when expiresAt is null or empty, and also when parsing throws, after logging;
     * null can therefore mean either no expiry string or one that could not be parsed.
     */
    public Date getExpiresAtDate() {
        Date date = null;
        if(expiresAt != null
                && !expiresAt.isEmpty()) {
            try {
                date = DateTimeUtils.parseDateString(expiresAt);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return date;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getActive() {
        return active;
    }

    /**
     * Only exactly 1 is true: active 1 gives true, while 0, 2 or -1 give false.
     */
    public boolean isActive() {
        return active == 1;
    }

    /**
     * Same rule as isActive: removed must equal 1.
     */
    public boolean isRemoved() {
        return removed == 1;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Field order here must match the Parcel constructor exactly: id, userId, productId,
     * oauthClientId, active, removed, expiresAt, createdAt, product. A new field has to go in at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.productId);
        dest.writeString(this.oauthClientId);
        dest.writeInt(this.active);
        dest.writeInt(this.removed);
        dest.writeString(this.expiresAt);
        dest.writeString(this.createdAt);
        dest.writeParcelable(this.product, flags);
    }

    protected ProductItemModel(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readString();
        this.productId = in.readString();
        this.oauthClientId = in.readString();
        this.active = in.readInt();
        this.removed = in.readInt();
        this.expiresAt = in.readString();
        this.createdAt = in.readString();
        // The nested product is read with ProductModel's class loader so its CREATOR can be found;
        // a null product written out comes back as null.
        this.product = in.readParcelable(ProductModel.class.getClassLoader());
    }

    /**
     * Android reads this field by name when unparceling, including from LoginResponseModel's typed
     * list.
     */
    public static final Parcelable.Creator<ProductItemModel> CREATOR =
            new Parcelable.Creator<ProductItemModel>() {
        @Override
        public ProductItemModel createFromParcel(Parcel source) {
            return new ProductItemModel(source);
        }

        @Override
        public ProductItemModel[] newArray(int size) {
            return new ProductItemModel[size];
        }
    };
}
