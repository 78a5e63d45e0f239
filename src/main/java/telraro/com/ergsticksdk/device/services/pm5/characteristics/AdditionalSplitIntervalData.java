/*
 * Decodes a PM5 split or interval packet into averages for the current split or interval, and
 * carries them across Android process boundaries as a Parcelable. parseData fills the fields from
 * fixed byte offsets. addToDeviceData then pushes most of them into the shared RowingData, and
 * debugPrint renders them for logs. parseData has to run before addToDeviceData, or zero defaults
 * are copied.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

/**
 * Only the last parsed packet is kept, because each parseData call overwrites every field. That
 * lets one instance be reused for each notification.
 */
public class AdditionalSplitIntervalData extends Characteristics implements Parcelable {

    private static final String TAG = AdditionalSplitIntervalData.class.getSimpleName();
    private float splitIntervalTotalCalories;
    private int splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalWorkHeartrate;
    private int splitIntervalAverageDragFactor;

    @Override
    public void parseData(byte[] data) {

        Log.d(TAG, "parseData: SplitOrIntervalData");

        // Single bytes are read unsigned, so values run from 0 to 255 instead of turning negative
        // above 127. data[16] needs at least seventeen bytes: a sixteen-byte buffer updates every
        // field except the drag factor, then throws ArrayIndexOutOfBoundsException.
        splitIntervalAverageStrokeRate = MathUtils.unsignedByteToInt(data[3]);
        splitIntervalWorkHeartrate = MathUtils.unsignedByteToInt(data[4]);
        // The two-byte reads start at even offsets 6 through 14, two apart. Each passes its own
        // scale: 0.1 for pace, 1 for calories and power, 0.001 for speed.
        splitIntervalAveragePace = MathUtils.floatFromLoHi(data,6,0.1f);
        splitIntervalTotalCalories = MathUtils.floatFromLoHi(data,8,1.0f);
        splitIntervalAverageCalories = MathUtils.floatFromLoHi(data,10,1.0f);
        splitIntervalSpeed = MathUtils.floatFromLoHi(data,12,0.001f);
        splitIntervalPower = MathUtils.floatFromLoHi(data,14,1f);
        splitIntervalAverageDragFactor = MathUtils.unsignedByteToInt(data[16]);
    }

    @Override
    public String debugPrint() {
        return "\n splitIntervalAverageStrokeRate" + splitIntervalAverageStrokeRate +
                "\n splitIntervalWorkHeartrate" + splitIntervalWorkHeartrate +
                "\n splitIntervalAveragePace" + TimeUtils.secondsToHMMSSmsec(splitIntervalAveragePace) +
                "\n splitIntervalTotalCalories" + splitIntervalTotalCalories +
                "\n splitIntervalAverageCalories" + splitIntervalAverageCalories +
                "\n splitIntervalSpeed" + splitIntervalSpeed +
                "\n splitIntervalPower" + splitIntervalPower +
                "\n splitIntervalAverageDragFactor" + splitIntervalAverageDragFactor;
    }

    @Override
    public void addToDeviceData(RowingData rowingData) {
        // The work heart rate is not copied here; it stays on this object, reachable through its
        // getter and setter.
        rowingData.setSplitIntervalAverageStrokeRate(splitIntervalAverageStrokeRate);
        rowingData.setSplitIntervalAveragePace(splitIntervalAveragePace);
        rowingData.setSplitIntervalTotalCalories(splitIntervalTotalCalories);
        rowingData.setSplitAverageCalories(splitIntervalAverageCalories);
        rowingData.setSplitIntervalSpeed(splitIntervalSpeed);
        rowingData.setSplitIntervalPower(splitIntervalPower);
        rowingData.setSplitIntervalAverageDragFactor(splitIntervalAverageDragFactor);

    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {

    }
    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor, and
     * to size arrays of them.
     */
    public static final Creator<AdditionalSplitIntervalData> CREATOR = new Creator<AdditionalSplitIntervalData>() {
        @Override
        public AdditionalSplitIntervalData createFromParcel(Parcel in) {
            return new AdditionalSplitIntervalData(in);
        }

        @Override
        public AdditionalSplitIntervalData[] newArray(int size) {
            return new AdditionalSplitIntervalData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field.
        // Swapping two writes of the same type would silently swap the values on the receiving
        // side. The inherited buffer is not written.
        dest.writeInt(splitIntervalAverageStrokeRate);
        dest.writeInt(splitIntervalWorkHeartrate);
        dest.writeFloat(splitIntervalAveragePace);
        dest.writeFloat(splitIntervalTotalCalories);
        dest.writeFloat(splitIntervalAverageCalories);
        dest.writeFloat(splitIntervalSpeed);
        dest.writeFloat(splitIntervalPower);
        dest.writeInt(splitIntervalAverageDragFactor);
    }

    public AdditionalSplitIntervalData() {
    }

    /**
     * Rebuilding from a Parcel runs the Characteristics constructor first, so the inherited buffer
     * starts empty again and only the parsed fields survive.
     */
    protected AdditionalSplitIntervalData(Parcel in) {
        splitIntervalAverageStrokeRate = in.readInt();
        splitIntervalWorkHeartrate = in.readInt();
        splitIntervalAveragePace = in.readFloat();
        splitIntervalTotalCalories = in.readFloat();
        splitIntervalAverageCalories = in.readFloat();
        splitIntervalSpeed = in.readFloat();
        splitIntervalPower = in.readFloat();
        splitIntervalAverageDragFactor = in.readInt();
    }

    //Getter and Setter

    public int getSplitIntervalAverageStrokeRate() {
        return splitIntervalAverageStrokeRate;
    }

    public float getSplitIntervalAveragePace() {
        return splitIntervalAveragePace;
    }

    public float getSplitIntervalTotalCalories() {
        return splitIntervalTotalCalories;
    }

    public float getSplitIntervalAverageCalories() {
        return splitIntervalAverageCalories;
    }

    public float getSplitIntervalSpeed() {
        return splitIntervalSpeed;
    }

    public float getSplitIntervalPower() {
        return splitIntervalPower;
    }

    public int getSplitIntervalAverageDragFactor() {
        return splitIntervalAverageDragFactor;
    }

    public int getSplitIntervalWorkHeartrate() {
        return splitIntervalWorkHeartrate;
    }

    public void setSplitIntervalWorkHeartrate(int splitIntervalWorkHeartrate) {
        this.splitIntervalWorkHeartrate = splitIntervalWorkHeartrate;
    }
}
