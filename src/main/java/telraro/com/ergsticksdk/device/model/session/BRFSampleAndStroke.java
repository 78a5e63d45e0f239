/*
 * Pairs one RowingData sample with one RowingStrokeData record so the two can be passed together
 * through an Android Parcel. Either part may be null, and each constructor sets only the parts it
 * is given. writeToParcel writes the sample and then the stroke, and the Parcel constructor reads
 * them back in that same order; CREATOR relies on this to rebuild instances.
 */
package telraro.com.ergsticksdk.device.model.session;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class BRFSampleAndStroke implements Parcelable {
    public static final String TAG = BRFSampleAndStroke.class.getName();
    RowingData rowingDataSample;
    RowingStrokeData rowingStrokeData;

    public BRFSampleAndStroke() {
    }

    public BRFSampleAndStroke(RowingStrokeData rowingStrokeData) {
        this.rowingStrokeData = rowingStrokeData;

    }

    public BRFSampleAndStroke(RowingData rowingDataSample) {
        this.rowingDataSample = rowingDataSample;
    }

    public BRFSampleAndStroke(RowingData rowingDataSample, RowingStrokeData rowingStrokeData) {

        // Logs at info level; the null checks only stop toString from being called on a missing
        // part, and null arguments are still stored.
        Log.i(TAG, "addStrokeData BRFSampleAndStroke objects ");
        if (rowingDataSample != null)
            Log.i(TAG, "addStrokeData rowingDataSample  " + rowingDataSample.toString());

        if (rowingStrokeData != null)
            Log.i(TAG, "addStrokeData rowingStrokeData objects " + rowingStrokeData.toString());

        this.rowingDataSample = rowingDataSample;
        this.rowingStrokeData = rowingStrokeData;
    }

    public RowingData getRowingDataSample() {
        return rowingDataSample;
    }

    public void setRowingDataSample(RowingData rowingDataSample) {
        this.rowingDataSample = rowingDataSample;
    }

    public RowingStrokeData getRowingStrokeData() {
        return rowingStrokeData;
    }

    public void setRowingStrokeData(RowingStrokeData rowingStrokeData) {
        this.rowingStrokeData = rowingStrokeData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order must match the read order in the Parcel constructor: sample first,
        // stroke second.
        dest.writeParcelable(this.rowingDataSample, flags);

        dest.writeParcelable(this.rowingStrokeData, flags);
    }

    protected BRFSampleAndStroke(Parcel in) {


        this.rowingDataSample = in.readParcelable(RowingData.class.getClassLoader());
        this.rowingStrokeData = in.readParcelable(RowingStrokeData.class.getClassLoader());
    }

    /**
     * Android's Parcelable framework looks up this static field to rebuild instances and arrays of
     * them.
     */
    public static final Parcelable.Creator<BRFSampleAndStroke> CREATOR = new Parcelable.Creator<BRFSampleAndStroke>() {
        @Override
        public BRFSampleAndStroke createFromParcel(Parcel source) {
            return new BRFSampleAndStroke(source);
        }

        @Override
        public BRFSampleAndStroke[] newArray(int size) {
            return new BRFSampleAndStroke[size];
        }
    };


    @Override
    public String toString() {
        return "BRFSampleAndStroke{" +
                "rowingDataSample=" + rowingDataSample +
                ", rowingStrokeData=" + rowingStrokeData +
                '}';
    }
}
