/*
 * Gson-mapped pair of an integer value and its description, made Parcelable so it can be passed
 * between Android components.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProductTypeModel implements Parcelable {

    @SerializedName("value")
    int value;

    @SerializedName("description")
    String description;

    public ProductTypeModel() {
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes value as an int and then description; the Parcel constructor reads an int and then a
     * string in the same order, so changing either side alone shifts the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.value);
        dest.writeString(this.description);
    }

    /**
     * Rebuilds an instance from a Parcel for CREATOR.
     */
    protected ProductTypeModel(Parcel in) {
        this.value = in.readInt();
        this.description = in.readString();
    }

    /**
     * Android finds this static field by name to recreate instances and arrays of
     * ProductTypeModel.
     */
    public static final Parcelable.Creator<ProductTypeModel> CREATOR =
            new Parcelable.Creator<ProductTypeModel>() {
        @Override
        public ProductTypeModel createFromParcel(Parcel source) {
            return new ProductTypeModel(source);
        }

        @Override
        public ProductTypeModel[] newArray(int size) {
            return new ProductTypeModel[size];
        }
    };
}
