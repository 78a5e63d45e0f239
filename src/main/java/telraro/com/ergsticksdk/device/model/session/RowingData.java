/*
 * Holds one telemetry sample from a rowing session as a flat set of float and int fields, each
 * with a getter and setter. The sample can leave the object in three ways. Java serialization
 * drops totalRestDistance. The Parcelable path runs through writeToParcel and the Parcel
 * constructor, which must read and write the same 42 values in the same order and with the same
 * types. The text path runs through toCSV and toString. compareTo orders samples by timeStamp
 * alone. isRowing and isRecovering classify the int strokeState against the EStrokeState
 * constants.
 */
package telraro.com.ergsticksdk.device.model.session;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.model.enums.EStrokeState;

import java.io.Serializable;

/**
 * Two samples with equal timeStamp values compare as 0 whatever their other fields hold, so a
 * sorted set or map built on this ordering keeps only one of them.
 */
public class RowingData implements Serializable, Parcelable, Comparable<RowingData> {

    /**
     * getName gives the fully qualified name, so the tag includes the package path and not only
     * the simple class name.
     */
    public static final String TAG = RowingData.class.getName();

    /**
     * Transient, so Java serialization drops it. The parcel methods write and read it, so it
     * survives a Parcelable round trip.
     */
    private transient float totalRestDistance;
    /**
     * compareTo orders samples by this field. writeToParcel and the Parcel constructor carry it,
     * so a sample rebuilt from a parcel keeps its time stamp.
     */
    private float timeStamp;

    /**
     * Like timeStamp, this is carried in the parcel and left out of toCSV and toString.
     */
    private int strokeId;

    /**
     * The fields from here through splitIntervalAverageDragFactor appear in this same order in
     * toCSV, toString, writeToParcel and the Parcel constructor, so a new field should be added at
     * the matching position in all four.
     */
    private float elapsedTime;
    private float distance;
    private int strokeRate;
    private float speed;
    private int workoutType;
    /**
     * RowingSplitIntervalData passes this value to EIntervalType to tell rest intervals from work
     * intervals. It also copies this value as its own interval type.
     */
    private int intervalType;
    private int workoutState;
    private int rowingState;
    /**
     * isRowing and isRecovering compare this int with ==, so it must hold the numeric value of an
     * EStrokeState constant for either check to return true.
     */
    private int strokeState;
    private float totalWorkDistance;
    /**
     * RowingSplitIntervalData copies this value as the planned value of a time-based interval.
     */
    private float workoutDuration;
    /**
     * RowingSplitIntervalData copies this value as the planned value of a distance-based interval.
     */
    private float workoutDistance;
    /**
     * The setter keeps this non-negative, but the Parcel constructor assigns the read value
     * directly without going through setDragFactor.
     */
    private float dragFactor;
    private float currentPace;
    private float averagePace;
    private float restDistance;
    private float restTime;
    /**
     * initializeStartInterval copies this as the interval's id.
     */
    private int intervalId;
    private float totalAvgPower;
    private float totalAvgCalories;
    private float splitAveragePace;
    private float splitAveragePower;
    /**
     * RowingSplitIntervalData.getAverageCalories reads this field, not
     * splitIntervalAverageCalories.
     */
    private float splitAverageCalories;
    private float lastSplitTime;
    private float lastSplitDistance;
    private float currentHeartRate;
    private float splitIntervalTime;
    private float splitIntervalDistance;
    private float intervalRestTime;
    private float intervalRestDistance;
    /**
     * initializeStartInterval uses this value, not intervalType, to choose between the planned
     * distance and the planned duration.
     */
    private int splitIntervalType;
    /**
     * RowingSplitIntervalData.addBRFDeviceDataSample overwrites this with the sample's index in
     * that interval's list. initializeFromData reads it back as the id of a rest interval.
     */
    private int splitDeviceDataSampleId;
    private float splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    /**
     * RowingSplitIntervalData.getTotalCalories returns the first positive value of this field
     * across its samples.
     */
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    /**
     * RowingSplitIntervalData.getAverageSpeed returns the first positive value of this field
     * across its samples.
     */
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private float splitIntervalAverageDragFactor;

    public float getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(float timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public int getWorkoutState() {
        return workoutState;
    }

    public void setWorkoutState(int workoutState) {
        this.workoutState = workoutState;
    }

    public int getRowingState() {
        return rowingState;
    }

    public void setRowingState(int rowingState) {
        this.rowingState = rowingState;
    }

    public int getStrokeState() {
        return strokeState;
    }

    public void setStrokeState(int strokeState) {
        this.strokeState = strokeState;
    }

    public float getTotalWorkDistance() {
        return totalWorkDistance;
    }

    public void setTotalWorkDistance(float totalWorkDistance) {
        this.totalWorkDistance = totalWorkDistance;
    }

    public float getWorkoutDuration() {
        return workoutDuration;
    }

    public void setWorkoutDuration(float workoutDuration) {
        this.workoutDuration = workoutDuration;
    }

    public float getWorkoutDistance() {
        return workoutDistance;
    }

    public void setWorkoutDistance(float workoutDistance) {
        this.workoutDistance = workoutDistance;
    }

    public float getDragFactor() {
        return dragFactor;
    }

    /**
     * For example, setDragFactor(-95f) and setDragFactor(95f) both leave getDragFactor returning
     * 95f.
     */
    public void setDragFactor(float dragFactor) {
        // only the magnitude is kept
        this.dragFactor = Math.abs(dragFactor);
    }

    public float getCurrentPace() {
        return currentPace;
    }

    public void setCurrentPace(float currentPace) {
        this.currentPace = currentPace;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(float averagePace) {
        this.averagePace = averagePace;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(float restDistance) {
        this.restDistance = restDistance;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    public float getTotalAvgPower() {
        return totalAvgPower;
    }

    public void setTotalAvgPower(float totalAvgPower) {
        this.totalAvgPower = totalAvgPower;
    }

    public float getTotalAvgCalories() {
        return totalAvgCalories;
    }

    public void setTotalAvgCalories(float totalAvgCalories) {
        this.totalAvgCalories = totalAvgCalories;
    }

    public float getSplitAveragePace() {
        return splitAveragePace;
    }

    public void setSplitAveragePace(float splitAveragePace) {
        this.splitAveragePace = splitAveragePace;
    }

    public float getSplitAveragePower() {
        return splitAveragePower;
    }

    public void setSplitAveragePower(float splitAveragePower) {
        this.splitAveragePower = splitAveragePower;
    }

    public float getSplitAverageCalories() {
        return splitAverageCalories;
    }

    public void setSplitAverageCalories(float splitAverageCalories) {
        this.splitAverageCalories = splitAverageCalories;
    }

    public float getLastSplitTime() {
        return lastSplitTime;
    }

    public void setLastSplitTime(float lastSplitTime) {
        this.lastSplitTime = lastSplitTime;
    }

    public float getLastSplitDistance() {
        return lastSplitDistance;
    }

    public void setLastSplitDistance(float lastSplitDistance) {
        this.lastSplitDistance = lastSplitDistance;
    }

    public float getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setCurrentHeartRate(float heartRate) {
        this.currentHeartRate = heartRate;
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

    public int getSplitDeviceDataSampleId() {
        return splitDeviceDataSampleId;
    }

    public void setSplitDeviceDataSampleId(int splitDeviceDataSampleId) {
        this.splitDeviceDataSampleId = splitDeviceDataSampleId;
    }

    public float getSplitIntervalAverageStrokeRate() {
        return splitIntervalAverageStrokeRate;
    }

    public void setSplitIntervalAverageStrokeRate(float splitIntervalAverageStrokeRate) {
        this.splitIntervalAverageStrokeRate = splitIntervalAverageStrokeRate;
    }

    public float getSplitIntervalAveragePace() {
        return splitIntervalAveragePace;
    }

    public void setSplitIntervalAveragePace(float splitIntervalAveragePace) {
        this.splitIntervalAveragePace = splitIntervalAveragePace;
    }

    public float getSplitIntervalTotalCalories() {
        return splitIntervalTotalCalories;
    }

    public void setSplitIntervalTotalCalories(float splitIntervalTotalCalories) {
        this.splitIntervalTotalCalories = splitIntervalTotalCalories;
    }

    public float getSplitIntervalAverageCalories() {
        return splitIntervalAverageCalories;
    }

    public void setSplitIntervalAverageCalories(float splitIntervalAverageCalories) {
        this.splitIntervalAverageCalories = splitIntervalAverageCalories;
    }

    public float getSplitIntervalSpeed() {
        return splitIntervalSpeed;
    }

    public void setSplitIntervalSpeed(float splitIntervalSpeed) {
        this.splitIntervalSpeed = splitIntervalSpeed;
    }

    public float getSplitIntervalPower() {
        return splitIntervalPower;
    }

    public void setSplitIntervalPower(float splitIntervalPower) {
        this.splitIntervalPower = splitIntervalPower;
    }

    public float getSplitIntervalAverageDragFactor() {
        return splitIntervalAverageDragFactor;
    }

    public void setSplitIntervalAverageDragFactor(float splitIntervalAverageDragFactor) {
        this.splitIntervalAverageDragFactor = splitIntervalAverageDragFactor;
    }

    public float getTotalRestDistance() {
        return totalRestDistance;
    }

    public void setTotalRestDistance(float totalRestDistance) {
        this.totalRestDistance = totalRestDistance;
    }

    @Override
    public int compareTo(RowingData other) {
        // Float.compare gives a total order, in which -0.0f sorts before 0.0f and NaN sorts after
        // every other value. For example, a sample stamped 1.5 compared with one stamped 2.0
        // returns a negative number. A null argument throws NullPointerException at the getter
        // call.
        return Float.compare(this.timeStamp, other.getTimeStamp());
    }

    /**
     * Builds a parenthesised row of 39 values in field-declaration order. It leaves out timeStamp,
     * strokeId and totalRestDistance. Each separator is a space followed by a comma, so the row
     * starts like "(12.5 ,100.0 ,24 ,...". A parser that splits on commas gets values with a
     * trailing space. Floats are formatted with Float.toString, so 100 becomes "100.0".
     */
    public String toCSV()
    {
        return "(" + elapsedTime +
                " ," + distance +
                " ," + strokeRate +
                " ," + speed +
                " ," + workoutType +
                " ," + intervalType +
                " ," + workoutState +
                " ," + rowingState +
                " ," + strokeState +
                " ," + totalWorkDistance +
                " ," + workoutDuration +
                " ," + workoutDistance +
                " ," + dragFactor +
                " ," + currentPace +
                " ," + averagePace +
                " ," + restDistance +
                " ," + restTime +
                " ," + intervalId +
                " ," + totalAvgPower +
                " ," + totalAvgCalories +
                " ," + splitAveragePace +
                " ," + splitAveragePower +
                " ," + splitAverageCalories +
                " ," + lastSplitTime +
                " ," + lastSplitDistance +
                " ," + currentHeartRate +
                " ," + splitIntervalTime +
                " ," + splitIntervalDistance +
                " ," + intervalRestTime +
                " ," + intervalRestDistance +
                " ," + splitIntervalType +
                " ," + splitDeviceDataSampleId +
                " ," + splitIntervalAverageStrokeRate +
                " ," + splitIntervalAveragePace +
                " ," + splitIntervalTotalCalories +
                " ," + splitIntervalAverageCalories +
                " ," + splitIntervalSpeed +
                " ," + splitIntervalPower +
                " ," + splitIntervalAverageDragFactor + ")";
    }

    /**
     * Android calls createFromParcel to rebuild a sample through the protected Parcel constructor.
     * newArray returns an array whose slots are all null.
     */
    public static final Creator<RowingData> CREATOR = new Creator<RowingData>() {
        @Override
        public RowingData createFromParcel(Parcel in) {
            return new RowingData(in);
        }

        @Override
        public RowingData[] newArray(int size) {
            return new RowingData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only primitive floats and ints and carries no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.elapsedTime);
        parcel.writeFloat(this.distance);
        parcel.writeInt(this.strokeRate);
        parcel.writeFloat(this.speed);
        parcel.writeInt(this.workoutType);
        parcel.writeInt(this.intervalType);
        parcel.writeInt(this.workoutState);
        parcel.writeInt(this.rowingState);
        parcel.writeInt(this.strokeState);
        parcel.writeFloat(this.totalWorkDistance);
        parcel.writeFloat(this.workoutDuration);
        parcel.writeFloat(this.workoutDistance);
        parcel.writeFloat(this.dragFactor);
        parcel.writeFloat(this.currentPace);
        parcel.writeFloat(this.averagePace);
        parcel.writeFloat(this.restDistance);
        parcel.writeFloat(this.restTime);
        parcel.writeInt(this.intervalId);
        parcel.writeFloat(this.totalAvgPower);
        parcel.writeFloat(this.totalAvgCalories);
        parcel.writeFloat(this.splitAveragePace);
        parcel.writeFloat(this.splitAveragePower);
        parcel.writeFloat(this.splitAverageCalories);
        parcel.writeFloat(this.lastSplitTime);
        parcel.writeFloat(this.lastSplitDistance);
        parcel.writeFloat(this.currentHeartRate);
        parcel.writeFloat(this.splitIntervalTime);
        parcel.writeFloat(this.splitIntervalDistance);
        parcel.writeFloat(this.intervalRestTime);
        parcel.writeFloat(this.intervalRestDistance);
        parcel.writeInt(this.splitIntervalType);
        parcel.writeInt(this.splitDeviceDataSampleId);
        parcel.writeFloat(this.splitIntervalAverageStrokeRate);
        parcel.writeFloat(this.splitIntervalAveragePace);
        parcel.writeFloat(this.splitIntervalTotalCalories);
        parcel.writeFloat(this.splitIntervalAverageCalories);
        parcel.writeFloat(this.splitIntervalSpeed);
        parcel.writeFloat(this.splitIntervalPower);
        parcel.writeFloat(this.splitIntervalAverageDragFactor);
        // These three fields go after the declared-order block, and they are the last three values
        // the Parcel constructor reads.
        parcel.writeFloat(this.timeStamp);
        parcel.writeInt(this.strokeId);
        parcel.writeFloat(this.totalRestDistance);
    }

    /**
     * Every numeric field starts at 0, so the strokeState starts at 0 and the time stamp starts at
     * 0.0f until the setters run.
     */
    public RowingData() {}

    /**
     * Reads fields in exactly the order writeToParcel wrote them, ending with timeStamp,
     * strokeId and totalRestDistance.
     */
    protected RowingData(Parcel in) {
        this.elapsedTime = in.readFloat();
        this.distance = in.readFloat();
        this.strokeRate = in.readInt();
        this.speed = in.readFloat();
        this.workoutType = in.readInt();
        this.intervalType = in.readInt();
        this.workoutState = in.readInt();
        this.rowingState = in.readInt();
        this.strokeState = in.readInt();
        this.totalWorkDistance = in.readFloat();
        this.workoutDuration = in.readFloat();
        this.workoutDistance = in.readFloat();
        // Assigned directly, so this skips the Math.abs in setDragFactor and keeps whatever value
        // was written.
        this.dragFactor = in.readFloat();
        this.currentPace = in.readFloat();
        this.averagePace = in.readFloat();
        this.restDistance = in.readFloat();
        this.restTime = in.readFloat();
        this.intervalId = in.readInt();
        this.totalAvgPower = in.readFloat();
        this.totalAvgCalories = in.readFloat();
        this.splitAveragePace = in.readFloat();
        this.splitAveragePower = in.readFloat();
        this.splitAverageCalories = in.readFloat();
        this.lastSplitTime = in.readFloat();
        this.lastSplitDistance = in.readFloat();
        this.currentHeartRate = in.readFloat();
        this.splitIntervalTime = in.readFloat();
        this.splitIntervalDistance = in.readFloat();
        this.intervalRestTime = in.readFloat();
        this.intervalRestDistance = in.readFloat();
        this.splitIntervalType = in.readInt();
        this.splitDeviceDataSampleId = in.readInt();
        this.splitIntervalAverageStrokeRate = in.readFloat();
        this.splitIntervalAveragePace = in.readFloat();
        this.splitIntervalTotalCalories = in.readFloat();
        this.splitIntervalAverageCalories = in.readFloat();
        this.splitIntervalSpeed = in.readFloat();
        this.splitIntervalPower = in.readFloat();
        this.splitIntervalAverageDragFactor = in.readFloat();
        this.timeStamp = in.readFloat();
        this.strokeId = in.readInt();
        this.totalRestDistance = in.readFloat();
    }

    /**
     * Returns true for two states: the drive itself and the dwell that follows it. A recovery
     * state or any other value returns false.
     */
    public boolean isRowing()
    {
       return strokeState == EStrokeState.STROKESTATE_DRIVING_STATE ||
               strokeState == EStrokeState.STROKESTATE_DWELLING_AFTER_DRIVE_STATE;
    }

    public boolean isRecovering()
    {
        // This check is narrower than isRowing. A stroke state matching none of the three
        // constants makes both methods return false.
        return strokeState == EStrokeState.STROKESTATE_RECOVERY_STATE;
    }

    @Override
    public String toString() {
        // totalRestDistance comes first here even though toCSV leaves it out. The remaining fields
        // follow in declaration order.
        return "RowingData{" +
                "totalRestDistance=" + totalRestDistance +
                ", elapsedTime=" + elapsedTime +
                ", distance=" + distance +
                ", strokeRate=" + strokeRate +
                ", speed=" + speed +
                ", workoutType=" + workoutType +
                ", intervalType=" + intervalType +
                ", workoutState=" + workoutState +
                ", rowingState=" + rowingState +
                ", strokeState=" + strokeState +
                ", totalWorkDistance=" + totalWorkDistance +
                ", workoutDuration=" + workoutDuration +
                ", workoutDistance=" + workoutDistance +
                ", dragFactor=" + dragFactor +
                ", currentPace=" + currentPace +
                ", averagePace=" + averagePace +
                ", restDistance=" + restDistance +
                ", restTime=" + restTime +
                ", intervalId=" + intervalId +
                ", totalAvgPower=" + totalAvgPower +
                ", totalAvgCalories=" + totalAvgCalories +
                ", splitAveragePace=" + splitAveragePace +
                ", splitAveragePower=" + splitAveragePower +
                ", splitAverageCalories=" + splitAverageCalories +
                ", lastSplitTime=" + lastSplitTime +
                ", lastSplitDistance=" + lastSplitDistance +
                ", currentHeartRate=" + currentHeartRate +
                ", splitIntervalTime=" + splitIntervalTime +
                ", splitIntervalDistance=" + splitIntervalDistance +
                ", intervalRestTime=" + intervalRestTime +
                ", intervalRestDistance=" + intervalRestDistance +
                ", splitIntervalType=" + splitIntervalType +
                ", splitDeviceDataSampleId=" + splitDeviceDataSampleId +
                ", splitIntervalAverageStrokeRate=" + splitIntervalAverageStrokeRate +
                ", splitIntervalAveragePace=" + splitIntervalAveragePace +
                ", splitIntervalTotalCalories=" + splitIntervalTotalCalories +
                ", splitIntervalAverageCalories=" + splitIntervalAverageCalories +
                ", splitIntervalSpeed=" + splitIntervalSpeed +
                ", splitIntervalPower=" + splitIntervalPower +
                ", splitIntervalAverageDragFactor=" + splitIntervalAverageDragFactor +
                '}';
    }
}
