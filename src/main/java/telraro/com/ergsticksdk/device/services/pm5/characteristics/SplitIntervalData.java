/*
 * Decodes a split or interval packet into time, distance, rest time, rest distance and a type
 * code, which addToDeviceData copies into RowingData. Each parseData call also raises a counter,
 * and addToDeviceData passes it on as the split sample id, so the number of packets parsed on one
 * instance numbers the splits. The Parcelable pair moves all six fields, including the counter, in
 * the same order, and setters let callers overwrite any of them.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class SplitIntervalData extends Characteristics implements Parcelable {

    private static final String TAG = SplitIntervalData.class.getSimpleName();

    private float splitIntervalTime;
    private float splitIntervalDistance;
    private float intervalRestTime;
    private float intervalRestDistance;
    private int splitIntervalType;

    /**
     * Counts parseData calls on this instance. The increment comes after the fields are read, so
     * the count reaches 1 on the first packet, and a packet that throws while reading is not
     * counted.
     */
    private int splitIntervalCount = 0;

    public SplitIntervalData() {
    }

    protected SplitIntervalData(Parcel in) {
        this.splitIntervalTime = in.readFloat();
        this.splitIntervalDistance = in.readFloat();
        this.intervalRestTime = in.readFloat();
        this.intervalRestDistance = in.readFloat();
        this.splitIntervalType = in.readInt();
        this.splitIntervalCount = in.readInt();
    }

    @Override
    public void parseData(byte[] characteristicValues) {
        // Logs the count from before this packet, so the first packet logs 0.
        Log.d(TAG, "parseData: SplitOrIntervalData" + splitIntervalCount);
        // Offsets 0 to 5 are not read. Split time (scale 0.1) and split distance (scale 1) each
        // get three bytes before the next offset. Rest time and rest distance take two bytes each
        // at 12 and 14, and the type is the byte at 16, so the packet must hold at least 17 bytes.
        splitIntervalTime = MathUtils.floatFromLoMidHi(characteristicValues, 6, 0.1f);
        splitIntervalDistance = MathUtils.floatFromLoMidHi(characteristicValues, 9, 1f);
        intervalRestTime = MathUtils.floatFromLoHi(characteristicValues, 12, 1f);
        intervalRestDistance = MathUtils.floatFromLoHi(characteristicValues, 14, 1f);
        splitIntervalType = MathUtils.unsignedByteToInt(characteristicValues[16]);
        splitIntervalCount++;
    }

    @Override
    public String debugPrint() {
        StringBuilder print = new StringBuilder();
        // The cast to long drops tenths of a second before minutes and seconds are formatted.
        print.append("\n splitIntervalTime ").append(TimeUtils.secondsToMMSS((long) splitIntervalTime));
        print.append("\n splitIntervalDistance ").append(String.format("%.2f", splitIntervalDistance));
        print.append("\n intervalRestTime ").append(String.format("%.2f", intervalRestTime));
        print.append("\n intervalRestDistance ").append(String.format("%.2f", intervalRestDistance));
        print.append("\n splitIntervalType ").append(splitIntervalType);
        print.append("\n splitIntervalCount ").append(splitIntervalCount);
        return print.toString();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        deviceData.setSplitIntervalTime(splitIntervalTime);
        deviceData.setSplitIntervalDistance(splitIntervalDistance);
        deviceData.setIntervalRestTime(intervalRestTime);
        deviceData.setIntervalRestDistance(intervalRestDistance);
        // This overwrites the split interval type that GeneralStatus writes from its interval
        // type, so the stored value depends on which characteristic is applied last.
        deviceData.setSplitIntervalType(splitIntervalType);
        // Uses the running count as the sample id, so two calls with no parseData between them
        // report the same id.
        deviceData.setSplitDeviceDataSampleId(splitIntervalCount);
    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.splitIntervalTime);
        dest.writeFloat(this.splitIntervalDistance);
        dest.writeFloat(this.intervalRestTime);
        dest.writeFloat(this.intervalRestDistance);
        dest.writeInt(this.splitIntervalType);
        // Written last, after the type, which matches the read order in the Parcel constructor.
        dest.writeInt(this.splitIntervalCount);
    }

    public float getSplitIntervalTime() {
        return splitIntervalTime;
    }

    public void setSplitIntervalTime(float splitIntervalTime) {
        this.splitIntervalTime = splitIntervalTime;
    }

    public float getSplitIntervalDistance() {
        return splitIntervalDistance;
    }

    public void setSplitIntervalDistance(float splitIntervalDistance) {
        this.splitIntervalDistance = splitIntervalDistance;
    }

    public float getIntervalRestTime() {
        return intervalRestTime;
    }

    public void setIntervalRestTime(float intervalRestTime) {
        this.intervalRestTime = intervalRestTime;
    }

    public float getIntervalRestDistance() {
        return intervalRestDistance;
    }

    public void setIntervalRestDistance(float intervalRestDistance) {
        this.intervalRestDistance = intervalRestDistance;
    }

    public int getSplitIntervalType() {
        return splitIntervalType;
    }

    public void setSplitIntervalType(int splitIntervalType) {
        this.splitIntervalType = splitIntervalType;
    }

    public int getSplitIntervalCount() {
        return splitIntervalCount;
    }

    /**
     * Setting the counter to 0 makes the next parsed packet report id 1.
     */
    public void setSplitIntervalCount(int splitIntervalCount) {
        this.splitIntervalCount = splitIntervalCount;
    }


    public static final Creator<SplitIntervalData> CREATOR = new Creator<SplitIntervalData>() {
        @Override
        public SplitIntervalData createFromParcel(Parcel source) {
            return new SplitIntervalData(source);
        }

        @Override
        public SplitIntervalData[] newArray(int size) {
            return new SplitIntervalData[size];
        }
    };
}
