/*
 * Parcelable heart rate reading. writeToParcel writes the rate and then the position. The Parcel
 * constructor reads them back in that order through the public constructor, and CREATOR calls it
 * when a Bundle is unpacked.
 */
package telraro.com.ergsticksdk.device.services.hrmonitor;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One heart-rate measurement in beats per minute, together with the belt's body position.
 */
public class HeartRateValueModel extends HeartRateBodyPositionDataModel {

    private final int heartRateValue;

    public HeartRateValueModel(int heartRateValue, String bodyPosition) {
        super(bodyPosition);
        this.heartRateValue = heartRateValue;
    }

    public int getHeartRateValue() {
        return heartRateValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or the int and the
        // string are read out of step.
        dest.writeInt(this.heartRateValue);
        dest.writeString(this.bodyPosition);
    }

    protected HeartRateValueModel(Parcel in) {
        // Java evaluates arguments left to right, so readInt runs before readString, which matches
        // the order written.
        this(in.readInt(), in.readString());
    }

    /**
     * The Parcelable framework looks up this public static field by the name CREATOR, so renaming
     * it breaks unparcelling.
     */
    public static final Parcelable.Creator<HeartRateValueModel> CREATOR = new Parcelable.Creator<HeartRateValueModel>() {
        @Override
        public HeartRateValueModel createFromParcel(Parcel source) {
            return new HeartRateValueModel(source);
        }

        @Override
        public HeartRateValueModel[] newArray(int size) {
            return new HeartRateValueModel[size];
        }
    };

    @Override
    public String toString() {
        return "HeartRateValueModel{" +
                "heartRateValue=" + heartRateValue +
                ", bodyPosition='" + bodyPosition + '\'' +
                '}';
    }
}
