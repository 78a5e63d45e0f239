/*
 * Holds a shop product that Gson parses and the setters can edit, and parcels it between
 * components. The nested type is created on demand: setProductType and setProductTypeDescription
 * both go through productType(), so either setter works on a freshly built instance and both
 * change the same object. The nested type is written with writeParcelable and read back with its
 * own class loader.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the backend's shop, matched to a store SKU by its Android id. The type is a
 * value with its description. Parcel order: id, name, price, Android id, iOS id, type.
 */
public class ProductModel implements Parcelable {

    @SerializedName("id")
    long id;

    @SerializedName("name")
    String name;

    @SerializedName("price")
    String price;

    @SerializedName("product_android_id")
    String productAndroidId;

    @SerializedName("product_ios_id")
    String productIosId;

    @SerializedName("product_type")
    ProductTypeModel productType;

    public ProductModel() {
    }

    public long getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductAndroidId() {
        return productAndroidId;
    }

    public void setProductAndroidId(String productAndroidId) {
        this.productAndroidId = productAndroidId;
    }

    public String getProductIosId() {
        return productIosId;
    }

    public void setProductIosId(String productIosId) {
        this.productIosId = productIosId;
    }

    public void setProductType(int productType) {
        // Works even before any type exists, because productType() creates one first.
        productType().setValue(productType);
    }

    public void setProductTypeDescription(String description) {
        productType().setDescription(description);
    }

    /**
     * Returns the type that Gson or the parcel filled if there is one; otherwise it makes an empty
     * one and keeps it, so a later setter changes that same object.
     */
    private ProductTypeModel productType() {
        if (productType == null) {
            productType = new ProductTypeModel();
        }
        return productType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.productAndroidId);
        dest.writeString(this.productIosId);
        // writeParcelable also handles null, so a product without a type comes back from the
        // parcel with a null type.
        dest.writeParcelable(this.productType, flags);
    }

    protected ProductModel(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.price = in.readString();
        this.productAndroidId = in.readString();
        this.productIosId = in.readString();
        // ProductTypeModel's class loader lets the parcel find that class's CREATOR; the default
        // loader may not see app classes.
        this.productType = in.readParcelable(ProductTypeModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductModel> CREATOR =
            new Parcelable.Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel source) {
            return new ProductModel(source);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };
}
