/*
 * Carries one firmware release that Gson reads through the SerializedName fields, together with
 * two fields the app fills through their setters, and moves it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same
 * sequence, and the platform rebuilds instances through CREATOR.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A firmware release from the backend's list. The address and name of the device to flash are
 * set by the app, not sent, and travel with the model to the firmware screen. Parcel order:
 * version, filename, download url, device address, device name.
 */
public class FirmwareItemModel implements Parcelable {

    @SerializedName("version")
    int version;

    @SerializedName("filename")
    String filename;

    @SerializedName("file_download_url")
    String fileDownloadUrl;

    /**
     * Has no SerializedName, so only setDeviceAddress is meant to fill it; deviceName below works
     * the same way.
     */
    String deviceAddress;

    String deviceName;

    public FirmwareItemModel() {
    }

    public int getVersion() {
        return version;
    }

    public String getFilename() {
        return filename;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes on this side only would make the constructor put each string
        // into the wrong field.
        dest.writeInt(this.version);
        dest.writeString(this.filename);
        dest.writeString(this.fileDownloadUrl);
        dest.writeString(this.deviceAddress);
        dest.writeString(this.deviceName);
    }

    /**
     * Reads back in exactly the write sequence; writeString keeps null, so an unset address or
     * name comes back null.
     */
    protected FirmwareItemModel(Parcel in) {
        this.version = in.readInt();
        this.filename = in.readString();
        this.fileDownloadUrl = in.readString();
        this.deviceAddress = in.readString();
        this.deviceName = in.readString();
    }

    /**
     * The platform calls this when it rebuilds the model from a parcel, such as an Intent extra.
     */
    public static final Parcelable.Creator<FirmwareItemModel> CREATOR =
            new Parcelable.Creator<FirmwareItemModel>() {
        @Override
        public FirmwareItemModel createFromParcel(Parcel source) {
            return new FirmwareItemModel(source);
        }

        @Override
        public FirmwareItemModel[] newArray(int size) {
            return new FirmwareItemModel[size];
        }
    };
}
