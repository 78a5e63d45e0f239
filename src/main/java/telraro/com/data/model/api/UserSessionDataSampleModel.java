/*
 * Carries one per-stroke rowing sample in three forms: a device RowingData reading copied field by
 * field in one constructor, a JSON object mapped through the @SerializedName keys, and an Android
 * Parcel. writeToParcel fills the Parcel, and CREATOR reads it back through the protected Parcel
 * constructor. The Parcel path is positional, so the writer and the reader must list the same
 * fields in the same order with matching int or float calls. intervalType and workoutType carry
 * @Expose(serialize = false) and no @SerializedName, so their JSON handling depends on how the
 * Gson instance is configured. They are still copied from RowingData and travel through the
 * Parcel.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import telraro.com.ergsticksdk.device.model.session.RowingData;

public class UserSessionDataSampleModel implements Parcelable {
    @SerializedName("session_interval_id")
    private int intervalId;
    @SerializedName("id")
    private int id;
    @SerializedName("stroke_internal_id")
    private int strokeInternalId;
    @SerializedName("session_stroke_id")
    private int strokeId;
    /**
     * Filled from RowingData.getTimeStamp in the device constructor, not from a field of the same
     * name.
     */
    @SerializedName("seconds_passed")
    private float secondsPassed;
    @SerializedName("elapsed_time")
    private float elapsedTime;
    @SerializedName("distance")
    private float distance;
    @SerializedName("stroke_rate")
    private int strokeRate;
    @SerializedName("speed")
    private float speed;
    @SerializedName("workout_state")
    private int workoutState;
    @SerializedName("rowing_state")
    private int rowingState;
    @SerializedName("stroke_state")
    private int strokeState;
    @SerializedName("total_work_distance")
    private float totalWorkDistance;
    @SerializedName("workout_duration")
    private float workoutDuration;
    @SerializedName("workout_distance")
    private float workoutDistance;
    @SerializedName("drag_factor")
    private float dragFactor;
    @SerializedName("current_pace")
    private float currentPace;
    @SerializedName("avg_pace")
    private float avgPace;
    @SerializedName("rest_distance")
    private float restDistance;
    @SerializedName("rest_time")
    private float restTime;
    @SerializedName("total_avg_power")
    private float totalAvgPower;
    @SerializedName("total_avg_calories")
    private float totalAvgCalories;
    @SerializedName("split_avg_pace")
    private float splitAvgPace;
    @SerializedName("split_avg_power")
    private float splitAvgPower;
    @SerializedName("split_avg_calories")
    private float splitAvgCalories;
    /**
     * lastSplitTime and lastSplitDistance are filled from getSplitIntervalTime and
     * getSplitIntervalDistance of RowingData.
     */
    @SerializedName("last_split_time")
    private float lastSplitTime;
    @SerializedName("last_split_distance")
    private float lastSplitDistance;
    @SerializedName("current_heart_rate")
    private float currentHeartRate;

    @Expose(serialize = false)
    private int intervalType;
    @Expose(serialize = false)
    private int workoutType;

    /**
     * No-argument constructor for Gson deserialization; every field keeps the Java default of 0
     * until JSON or a setter fills it.
     */
    public UserSessionDataSampleModel() {
    }

    /**
     * Copies one device reading into the model; a null data argument throws NullPointerException
     * at the first getter call. intervalId is not taken from the device data and stays 0 until
     * setIntervalId is called.
     */
    public UserSessionDataSampleModel(RowingData data) {
        // id comes from the reading's split sample id, not from a server id.
        this.id = data.getSplitDeviceDataSampleId();
        // strokeInternalId and strokeId both start from getStrokeId, so they hold the same value
        // until one of their setters changes it.
        this.strokeInternalId = data.getStrokeId();
        this.strokeId = data.getStrokeId();
        this.secondsPassed = data.getTimeStamp();
        this.elapsedTime = data.getElapsedTime();
        this.distance = data.getDistance();
        this.strokeRate = data.getStrokeRate();
        this.speed = data.getSpeed();
        this.workoutState = data.getWorkoutState();
        this.rowingState = data.getRowingState();
        this.strokeState = data.getStrokeState();
        this.totalWorkDistance = data.getTotalWorkDistance();
        this.workoutDuration = data.getWorkoutDuration();
        this.workoutDistance = data.getWorkoutDistance();
        this.dragFactor = data.getDragFactor();
        this.currentPace = data.getCurrentPace();
        this.avgPace = data.getAveragePace();
        this.restDistance = data.getRestDistance();
        this.restTime = data.getRestTime();
        this.totalAvgPower = data.getTotalAvgPower();
        this.totalAvgCalories = data.getTotalAvgCalories();
        this.splitAvgPace = data.getSplitAveragePace();
        this.splitAvgPower = data.getSplitAveragePower();
        this.splitAvgCalories = data.getSplitAverageCalories();
        this.lastSplitTime = data.getSplitIntervalTime();
        this.lastSplitDistance = data.getSplitIntervalDistance();
        this.currentHeartRate = data.getCurrentHeartRate();
        // The two types are copied here even though they are not written to JSON output when
        // @Expose is honoured.
        this.intervalType = data.getIntervalType();
        this.workoutType = data.getWorkoutType();
    }

    public int getStrokeInternalId() {
        return strokeInternalId;
    }

    public void setStrokeInternalId(int strokeInternalId) {
        this.strokeInternalId = strokeInternalId;
    }

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStrokeId() {
        return strokeId;
    }

    public void setStrokeId(int strokeId) {
        this.strokeId = strokeId;
    }

    public float getSecondsPassed() {
        return secondsPassed;
    }

    public void setSecondsPassed(float secondsPassed) {
        this.secondsPassed = secondsPassed;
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

    public void setDragFactor(float dragFactor) {
        this.dragFactor = dragFactor;
    }

    public float getCurrentPace() {
        return currentPace;
    }

    public void setCurrentPace(float currentPace) {
        this.currentPace = currentPace;
    }

    public float getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(float avgPace) {
        this.avgPace = avgPace;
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

    public float getSplitAvgPace() {
        return splitAvgPace;
    }

    public void setSplitAvgPace(float splitAvgPace) {
        this.splitAvgPace = splitAvgPace;
    }

    public float getSplitAvgPower() {
        return splitAvgPower;
    }

    public void setSplitAvgPower(float splitAvgPower) {
        this.splitAvgPower = splitAvgPower;
    }

    public float getSplitAvgCalories() {
        return splitAvgCalories;
    }

    public void setSplitAvgCalories(float splitAvgCalories) {
        this.splitAvgCalories = splitAvgCalories;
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

    public void setCurrentHeartRate(float currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    /**
     * Returns 0 because the Parcel carries only ints and floats and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here must match a read at the same position in the Parcel constructor and
        // use the same type. Inserting, removing or reordering one call shifts every later field.
        // For example, a float written where an int is read turns the bits into a wrong number.
        dest.writeInt(this.id);
        dest.writeInt(this.strokeInternalId);
        dest.writeInt(this.strokeId);
        dest.writeFloat(this.secondsPassed);
        dest.writeFloat(this.elapsedTime);
        dest.writeFloat(this.distance);
        dest.writeInt(this.strokeRate);
        dest.writeFloat(this.speed);
        dest.writeInt(this.workoutState);
        dest.writeInt(this.rowingState);
        dest.writeInt(this.strokeState);
        dest.writeFloat(this.totalWorkDistance);
        dest.writeFloat(this.workoutDuration);
        dest.writeFloat(this.workoutDistance);
        dest.writeFloat(this.dragFactor);
        dest.writeFloat(this.currentPace);
        dest.writeFloat(this.avgPace);
        dest.writeFloat(this.restDistance);
        dest.writeFloat(this.restTime);
        dest.writeFloat(this.totalAvgPower);
        dest.writeFloat(this.totalAvgCalories);
        dest.writeFloat(this.splitAvgPace);
        dest.writeFloat(this.splitAvgPower);
        dest.writeFloat(this.splitAvgCalories);
        dest.writeFloat(this.lastSplitTime);
        dest.writeFloat(this.lastSplitDistance);
        dest.writeFloat(this.currentHeartRate);
        // The two type fields go into the Parcel, so in-process copies keep them even though JSON
        // output may drop them.
        dest.writeInt(this.intervalType);
        dest.writeInt(this.workoutType);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; CREATOR is the only
     * caller here.
     */
    protected UserSessionDataSampleModel(Parcel in) {
        this.id = in.readInt();
        this.strokeInternalId = in.readInt();
        this.strokeId = in.readInt();
        this.secondsPassed = in.readFloat();
        this.elapsedTime = in.readFloat();
        this.distance = in.readFloat();
        this.strokeRate = in.readInt();
        this.speed = in.readFloat();
        this.workoutState = in.readInt();
        this.rowingState = in.readInt();
        this.strokeState = in.readInt();
        this.totalWorkDistance = in.readFloat();
        this.workoutDuration = in.readFloat();
        this.workoutDistance = in.readFloat();
        this.dragFactor = in.readFloat();
        this.currentPace = in.readFloat();
        this.avgPace = in.readFloat();
        this.restDistance = in.readFloat();
        this.restTime = in.readFloat();
        this.totalAvgPower = in.readFloat();
        this.totalAvgCalories = in.readFloat();
        this.splitAvgPace = in.readFloat();
        this.splitAvgPower = in.readFloat();
        this.splitAvgCalories = in.readFloat();
        this.lastSplitTime = in.readFloat();
        this.lastSplitDistance = in.readFloat();
        this.currentHeartRate = in.readFloat();
        this.intervalType = in.readInt();
        this.workoutType = in.readInt();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances
     * from a Parcel; renaming it breaks unparcelling.
     */
    public static final Creator<UserSessionDataSampleModel> CREATOR = new Creator<UserSessionDataSampleModel>() {
        @Override
        public UserSessionDataSampleModel createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which consumes the values in write order.
            return new UserSessionDataSampleModel(source);
        }

        @Override
        public UserSessionDataSampleModel[] newArray(int size) {
            // Allocates an array of the requested size with all slots null, for typed array
            // unparcelling.
            return new UserSessionDataSampleModel[size];
        }
    };
}
