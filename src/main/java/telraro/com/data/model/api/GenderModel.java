/*
 * Gson-mapped pair of value and description that can travel in an Android Parcel, for example
 * inside an Intent or Bundle.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GenderModel implements Parcelable {

    @SerializedName("value")
    String value;

    @SerializedName("description")
    String description;

    public GenderModel() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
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
     * Writes value then description; the Parcel constructor must read them back in exactly this
     * order or the two strings swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.description);
    }

    /**
     * Called by CREATOR to rebuild an instance from a Parcel.
     */
    protected GenderModel(Parcel in) {
        this.value = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate GenderModel objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<GenderModel> CREATOR =
            new Parcelable.Creator<GenderModel>() {
        @Override
        public GenderModel createFromParcel(Parcel source) {
            return new GenderModel(source);
        }

        @Override
        public GenderModel[] newArray(int size) {
            return new GenderModel[size];
        }
    };
}
