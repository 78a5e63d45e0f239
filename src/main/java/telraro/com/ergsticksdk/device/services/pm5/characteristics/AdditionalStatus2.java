/*
 * Decodes a PM5 split-status packet that holds the interval number and split averages, and copies
 * them into the RowingData for the current session. parseData must run first. addToDeviceData then
 * logs the main values and copies them. writeToParcel and the Parcel constructor let the parsed
 * state cross process boundaries.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class AdditionalStatus2 extends Characteristics implements Parcelable {

    private static final String TAG = AdditionalStatus2.class.getSimpleName();
    private int intervalNumber;
    private float totalAvgCalories;
    private float splitAveragePace;
    private float splitAveragePower;
    private float splitAverageCalories;
    private float lastSplitTime;
    private float lastSplitDistance;

    public AdditionalStatus2() {
    }

    @Override
    public void parseData(byte[] data) {

        // The interval number comes from a single unsigned byte, so it ranges from 0 to 255, and
        // it is passed on as the RowingData interval id.
        intervalNumber = MathUtils.unsignedByteToInt(data[3]);

        // Total average calories is decoded and parcelled but not copied into RowingData by
        // addToDeviceData.
        totalAvgCalories = MathUtils.floatFromLoHi(data,4,1f);
        splitAveragePace = MathUtils.floatFromLoHi(data,6,0.01f);
        splitAveragePower = MathUtils.floatFromLoHi(data,8,1f);
        splitAverageCalories = MathUtils.floatFromLoHi(data,10,1f);
        // The three-byte read at offset 12 uses three positions, so the last two-byte read starts
        // at 15. The time scale is 0.1, while pace uses 0.01.
        lastSplitTime = MathUtils.floatFromLoMidHi(data,12,0.1f);
        lastSplitDistance = MathUtils.floatFromLoHi(data,15,1f);
    }

    @Override
    public String debugPrint() {
        return "\n intervalNumber: " + intervalNumber +
                "\n totalAvgCalories: " + String.format("%.2f",totalAvgCalories) +
                "\n splitAveragePace: " + String.format("%.2f",splitAveragePace) +
                "\n splitAveragePower: " + String.format("%.2f",splitAveragePower) +
                "\n splitAverageCalories: " + String.format("%.2f",splitAverageCalories) +
                "\n lastSplitTime: " + TimeUtils.secondsToHHMMSS((long)lastSplitTime) +
                "\n lastSplitDistance: " + String.format("%.2f",lastSplitDistance);
    }

    @Override
    public void addToDeviceData(RowingData rowingData) {
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 intervalNumber " + intervalNumber);
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAveragePace " + splitAveragePace);
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAveragePower " + splitAveragePower);
        Log.d(TAG, "addToDeviceData: AdditionalStatus2 splitAverageCalories " + splitAverageCalories);
        // A packet that was never parsed copies interval id 0 and zero averages, because the
        // fields keep their defaults.
        rowingData.setIntervalId(intervalNumber);
        rowingData.setSplitAveragePace(splitAveragePace);
        rowingData.setSplitAveragePower(splitAveragePower);
        rowingData.setSplitAverageCalories(splitAverageCalories);
        rowingData.setLastSplitTime(lastSplitTime);
        rowingData.setLastSplitDistance(lastSplitDistance);
    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {

    }
    public static final Creator<AdditionalStatus2> CREATOR = new Creator<AdditionalStatus2>() {
        @Override
        public AdditionalStatus2 createFromParcel(Parcel in) {
            return new AdditionalStatus2(in);
        }

        @Override
        public AdditionalStatus2[] newArray(int size) {
            return new AdditionalStatus2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in the same order as the reads in the Parcel constructor; the inherited
        // buffer is not included.
        dest.writeInt(intervalNumber);
        dest.writeFloat(totalAvgCalories);
        dest.writeFloat(splitAveragePace);
        dest.writeFloat(splitAveragePower);
        dest.writeFloat(splitAverageCalories);
        dest.writeFloat(lastSplitTime);
        dest.writeFloat(lastSplitDistance);
    }

    protected AdditionalStatus2(Parcel in) {

        intervalNumber = in.readInt();
        totalAvgCalories =  in.readFloat();
        splitAveragePace = in.readFloat();
        splitAveragePower = in.readFloat();
        splitAverageCalories =  in.readFloat();
        lastSplitTime = in.readFloat();
        lastSplitDistance =  in.readFloat();
    }
}
