/*
 * Decodes a general status packet into session fields, and addToDeviceData copies them into the
 * shared RowingData, so parseData must run first for that copy to be current. Times and distances
 * come from scaled multi-byte values. The workout, interval, workout-state, rowing-state and
 * stroke-state codes come from single unsigned bytes, and debugPrint turns them into text through
 * the enum helpers. The drag factor is not read from the packet; setDragFactor stores it as an
 * absolute value. writeToParcel and the Parcel constructor move all eleven fields in the same
 * order, so a change to one must be mirrored in the other.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.ERowingState;
import telraro.com.ergsticksdk.device.model.enums.EStrokeState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class GeneralStatus extends Characteristics implements Parcelable  {

    public static final String TAG = GeneralStatus.class.getSimpleName();

    private float elapsedTime;
    private float distance;
    private int workoutType;
    private int intervalType;
    private int workoutState;
    private int rowingState;
    private int strokeState;
    private float totalWorkDistance;
    private float workoutDuration;
    private float workoutDistance;
    private int dragFactor;

    @Override
    public void parseData(byte[] characteristicValues) {
        // Elapsed time begins at offset 0 with a scale of 0.01 and distance at offset 3 with 0.1,
        // so each takes three bytes before the next field starts.
        elapsedTime = MathUtils.floatFromLoMidHi(characteristicValues, 0, 0.01f);
        distance = MathUtils.floatFromLoMidHi(characteristicValues, 3, 0.1f);
        // Bytes 6 to 10 are kept as raw int codes; their meaning is looked up only when debugPrint
        // calls the enum valueToString helpers.
        workoutType = MathUtils.unsignedByteToInt(characteristicValues[6]);
        intervalType = MathUtils.unsignedByteToInt(characteristicValues[7]);
        workoutState = MathUtils.unsignedByteToInt(characteristicValues[8]);
        rowingState = MathUtils.unsignedByteToInt(characteristicValues[9]);
        strokeState = MathUtils.unsignedByteToInt(characteristicValues[10]);
        // Total work distance uses the same 0.1 scale as distance, and workout duration uses the
        // same 0.01 scale as elapsed time.
        totalWorkDistance = MathUtils.floatFromLoMidHi(characteristicValues, 11, 0.1f);
        workoutDuration = MathUtils.floatFromLoMidHi(characteristicValues, 14, 0.01f);
        workoutDistance = workoutDuration*100;
    }

    @Override
    public String debugPrint() {

        // Times are cast to long before formatting, so fractions are dropped; an elapsed time of
        // 65.99 seconds prints as 65 whole seconds.
        return "elapsedTime: " + TimeUtils.secondsToHHMMSS((long) elapsedTime) +
                " distance: " + String.format("%.2f", distance) +
                " workoutType: " + EWorkoutType.valueToString(workoutType) +
                " intervalType: " + EIntervalType.valueToString(intervalType) +
                " workoutState: " + EWorkoutState.valueToString(workoutState) +
                " rowingState: " + ERowingState.valueToString(rowingState) +
                " strokeState: " + EStrokeState.valueToString(strokeState) +
                " totalWorkDistance: " + String.format("%.2f", totalWorkDistance) +
                " workoutDuration: " + TimeUtils.secondsToHHMMSS((long) workoutDuration) +
                " workoutDistance: " + String.format("%.2f", workoutDistance) +
                " dragFactor: " + dragFactor;
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        deviceData.setElapsedTime(elapsedTime);
        deviceData.setDistance(distance);
        deviceData.setWorkoutType(workoutType);
        deviceData.setIntervalType(intervalType);
        // The interval type goes into two RowingData fields. SplitIntervalData also sets the split
        // interval type, so whichever characteristic is applied last decides that value.
        deviceData.setSplitIntervalType(intervalType);
        deviceData.setWorkoutState(workoutState);
        deviceData.setRowingState(rowingState);
        deviceData.setStrokeState(strokeState);
        deviceData.setTotalWorkDistance(totalWorkDistance);
        deviceData.setWorkoutDuration(workoutDuration);
        deviceData.setWorkoutDistance(workoutDistance);
        // dragFactor holds what setDragFactor last stored, or zero if it was never called.
        deviceData.setDragFactor(dragFactor);
    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {

    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public float getDistance() {
        return distance;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public int getWorkoutState() {
        return workoutState;
    }

    public int getRowingState() {
        return rowingState;
    }

    public int getStrokeState() {
        return strokeState;
    }

    public float getTotalWorkDistance() {
        return totalWorkDistance;
    }

    public float getWorkoutDuration() {
        return workoutDuration;
    }

    public float getWorkoutDistance() {
        return workoutDistance;
    }

    public int getDragFactor() {
        return dragFactor;
    }

    /**
     * Stores the absolute value, so -120 becomes 120.
     */
    public void setDragFactor(int dragFactor) {
        this.dragFactor = dragFactor;
        this.dragFactor = Math.abs(this.dragFactor);
    }

    public GeneralStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read back by position, so this order must match the Parcel constructor
        // exactly.
        dest.writeFloat(this.elapsedTime);
        dest.writeFloat(this.distance);
        dest.writeInt(this.workoutType);
        dest.writeInt(this.intervalType);
        dest.writeInt(this.workoutState);
        dest.writeInt(this.rowingState);
        dest.writeInt(this.strokeState);
        dest.writeFloat(this.totalWorkDistance);
        dest.writeFloat(this.workoutDuration);
        dest.writeFloat(this.workoutDistance);
        dest.writeInt(this.dragFactor);
    }

    protected GeneralStatus(Parcel in) {
        this.elapsedTime = in.readFloat();
        this.distance = in.readFloat();
        this.workoutType = in.readInt();
        this.intervalType = in.readInt();
        this.workoutState = in.readInt();
        this.rowingState = in.readInt();
        this.strokeState = in.readInt();
        this.totalWorkDistance = in.readFloat();
        this.workoutDuration = in.readFloat();
        this.workoutDistance = in.readFloat();
        this.dragFactor = in.readInt();
    }

    public static final Creator<GeneralStatus> CREATOR = new Creator<GeneralStatus>() {
        @Override
        public GeneralStatus createFromParcel(Parcel source) {
            return new GeneralStatus(source);
        }

        @Override
        public GeneralStatus[] newArray(int size) {
            return new GeneralStatus[size];
        }
    };
}
