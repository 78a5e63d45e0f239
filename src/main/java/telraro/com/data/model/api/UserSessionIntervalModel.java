/*
 * Holds one interval of a rowing session: its totals, its averages and its ordered data samples.
 * Gson reads and writes it through the @SerializedName keys, and Android can pass it between
 * components as a Parcelable. An instance is filled in one of three ways: from the SDK's
 * RowingSplitIntervalData, from JSON through the no-argument constructor, or from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor must handle the fields in the same order. The
 * sample accessors near the end read whatever list the SDK constructor built or a setter supplied.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserSessionIntervalModel implements Parcelable {

    /**
     * Leaves every number at zero and the sample list null. Gson can use this constructor to
     * create the object before it assigns fields from JSON. The list must be supplied by JSON or
     * by setDataSamplesList before the sample accessors are called.
     */
    public UserSessionIntervalModel() {
        super();
    }

    /**
     * Copies an interval's totals from the rowing SDK data. intervalData and its sample list must not be
     * null. The resulting sample list is always non-null, and it is empty when the source has no
     * samples.
     */
    public UserSessionIntervalModel(RowingSplitIntervalData intervalData) {

        internalId = intervalData.getIntervalId();
        intervalType = intervalData.getIntervalType();
        plannedDistanceOrTime = intervalData.getPlannedDistanceOrTime();
        elapsedDistance = intervalData.getElapsedDistance();
        elapsedTime = intervalData.getElapsedTime();

        restTime = intervalData.getRestTime();
        restDistance = intervalData.getRestDistance();

        // The SDK calls this value the average rating, and here it is stored as the stroke rate.
        avgStrokeRate = intervalData.getAverageRating();

        avgPace = intervalData.getAveragePace();
        avgPower = intervalData.getAveragePower();
        avgHeartRate = intervalData.getAverageHeartrate();

        totalCalories = intervalData.getTotalCalories();
        avgCalories = intervalData.getAverageCalories();
        avgSpeed = intervalData.getAverageSpeed();
        avgDragFactor = intervalData.getAverageDragFactor();

        dataSamplesList = new ArrayList<>();

        // Sorts by RowingData's natural ordering before conversion, so the converted list keeps
        // that order and the last-sample methods read its end. The sort reorders the list the
        // getter returns, and the loop calls the getter again. The converted samples are therefore
        // ordered only if both calls give the same list.
        Collections.sort(intervalData.getBrfDataSampleList());

        for (RowingData rowingData : intervalData.getBrfDataSampleList()) {
            dataSamplesList.add(new UserSessionDataSampleModel(rowingData));
        }
    }

    @SerializedName("internal_id")
    private int internalId;

    @SerializedName("interval_type")
    private int intervalType;

    @SerializedName("planned_distance_or_time")
    private float plannedDistanceOrTime;

    @SerializedName("elapsed_distance")
    private float elapsedDistance;

    @SerializedName("elapsed_time")
    private float elapsedTime;

    @SerializedName("rest_time")
    private float restTime;

    @SerializedName("rest_distance")
    private float restDistance;

    @SerializedName("avg_stroke_rate")
    private float avgStrokeRate;

    @SerializedName("avg_pace")
    private float avgPace;

    @SerializedName("avg_power")
    private float avgPower;

    @SerializedName("avg_heart_rate")
    private float avgHeartRate;

    @SerializedName("total_calories")
    private float totalCalories;

    @SerializedName("avg_calories")
    private float avgCalories;

    @SerializedName("avg_speed")
    private float avgSpeed;

    @SerializedName("avg_drag_factor")
    private float avgDragFactor;

    /**
     * Serialized under the JSON key samples; writeTypedList and createTypedArrayList carry it
     * through a Parcel.
     */
    @SerializedName("samples")
    private List<UserSessionDataSampleModel> dataSamplesList;

    public int getInternalId() {
        return internalId;
    }

    public void setInternalId(int internalId) {
        this.internalId = internalId;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public void setIntervalType(int intervalType) {
        this.intervalType = intervalType;
    }

    public float getPlannedDistanceOrTime() {
        return plannedDistanceOrTime;
    }

    public void setPlannedDistanceOrTime(float plannedDistanceOrTime) {
        this.plannedDistanceOrTime = plannedDistanceOrTime;
    }

    public float getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(float elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public void setDataSamplesList(List<UserSessionDataSampleModel> dataSamplesList) {
        this.dataSamplesList = dataSamplesList;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(float restDistance) {
        this.restDistance = restDistance;
    }

    public float getAvgStrokeRate() {
        return avgStrokeRate;
    }

    /**
     * An int overload of the float setter further down. The int widens to float, so both overloads
     * store the same value, and a call with an int argument selects this one.
     */
    public void setAvgStrokeRate(int avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public float getAvgPace() {
        return avgPace;
    }

    public void setAvgPace(float avgPace) {
        this.avgPace = avgPace;
    }

    public float getAvgPower() {
        return avgPower;
    }

    public void setAvgPower(float avgPower) {
        this.avgPower = avgPower;
    }

    public float getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(float avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgStrokeRate(float avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public float getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(float totalCalories) {
        this.totalCalories = totalCalories;
    }

    public float getAvgCalories() {
        return avgCalories;
    }

    public void setAvgCalories(float avgCalories) {
        this.avgCalories = avgCalories;
    }

    public float getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(float avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public float getAvgDragFactor() {
        return avgDragFactor;
    }

    public void setAvgDragFactor(float avgDragFactor) {
        this.avgDragFactor = avgDragFactor;
    }

    @Override
    public String toString() {
        // Prints only the eleven interval and rest scalars from internalId to avgHeartRate.
        // Calories, speed, drag factor and samples are left out, and avgPower appears under the
        // label totalAvgPower.
        String retVal = "UserSessionIntervalModel{";
        retVal += ", internalId=" + internalId;
        retVal += ", intervalType=" + intervalType;
        retVal += ", plannedDistanceOrTime=" + plannedDistanceOrTime;
        retVal += ", elapsedDistance=" + elapsedDistance;
        retVal += ", elapsedTime=" + elapsedTime;
        retVal += ", restTime=" + restTime;
        retVal += ", restDistance=" + restDistance;
        retVal += ", avgStrokeRate=" + avgStrokeRate;
        retVal += ", avgPace=" + avgPace;
        retVal += ", totalAvgPower=" + avgPower;
        retVal += ", avgHeartRate=" + avgHeartRate;
        retVal += "}";
        return retVal;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that edits the list changes this
     * model.
     */
    public List<UserSessionDataSampleModel> getSessionDataSamplesList() {
        return dataSamplesList;
    }

    /**
     * The list must be non-empty, because an empty list makes this get(-1), which throws
     * IndexOutOfBoundsException.
     */
    public UserSessionDataSampleModel getLastSessionDataSample() {
        return dataSamplesList.get(dataSamplesList.size() - 1);
    }

    /**
     * Walks from the newest end of the list toward index 0 and returns the first sample whose
     * state counts as running and not resting. It returns null when no sample qualifies or the
     * list is empty. Example: with states [running, running, resting], index 2 is rejected as
     * resting and index 1 is returned.
     */
    public UserSessionDataSampleModel getLastWorkingSessionDataSample() {
        int sampleIndex = dataSamplesList.size() - 1;
        UserSessionDataSampleModel sample = null;
        while (sampleIndex >= 0) {
            sample = dataSamplesList.get(sampleIndex);
            // A sample is kept only if both checks pass: running, and also not resting.
            if (EWorkoutState.isWorkoutRunning(sample.getWorkoutState())) {
                if (!EWorkoutState.isResting(sample.getWorkoutState())) {
                    break;
                }
            }

            // Clearing the sample on each rejection makes the method return null, not the oldest
            // rejected sample, when the loop runs past index 0.
            sample = null;
            sampleIndex = sampleIndex - 1;
        }

        return sample;
    }

    @Override
    public int describeContents() {
        // The parcel holds only ints, floats and the sample list, with no file descriptors, so no
        // content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two ints come first, then the thirteen floats, then the list. The Parcel constructor
        // must read them in exactly this sequence, or every later value shifts.
        dest.writeInt(this.internalId);
        dest.writeInt(this.intervalType);
        dest.writeFloat(this.plannedDistanceOrTime);
        dest.writeFloat(this.elapsedDistance);
        dest.writeFloat(this.elapsedTime);
        dest.writeFloat(this.restTime);
        dest.writeFloat(this.restDistance);
        dest.writeFloat(this.avgStrokeRate);
        dest.writeFloat(this.avgPace);
        dest.writeFloat(this.avgPower);
        dest.writeFloat(this.avgHeartRate);
        dest.writeFloat(this.totalCalories);
        dest.writeFloat(this.avgCalories);
        dest.writeFloat(this.avgSpeed);
        dest.writeFloat(this.avgDragFactor);
        // A null list is written as a -1 length marker, and createTypedArrayList turns that back
        // into null.
        dest.writeTypedList(this.dataSamplesList);
    }

    /**
     * Mirrors writeToParcel read for read. Adding a field means adding it at the same position in
     * both methods.
     */
    protected UserSessionIntervalModel(Parcel in) {
        this.internalId = in.readInt();
        this.intervalType = in.readInt();
        this.plannedDistanceOrTime = in.readFloat();
        this.elapsedDistance = in.readFloat();
        this.elapsedTime = in.readFloat();
        this.restTime = in.readFloat();
        this.restDistance = in.readFloat();
        this.avgStrokeRate = in.readFloat();
        this.avgPace = in.readFloat();
        this.avgPower = in.readFloat();
        this.avgHeartRate = in.readFloat();
        this.totalCalories = in.readFloat();
        this.avgCalories = in.readFloat();
        this.avgSpeed = in.readFloat();
        this.avgDragFactor = in.readFloat();
        this.dataSamplesList = in.createTypedArrayList(UserSessionDataSampleModel.CREATOR);
    }

    /**
     * Android's Parcelable machinery looks up this static field by name to rebuild instances and
     * arrays of this type.
     */
    public static final Parcelable.Creator<UserSessionIntervalModel> CREATOR = new Parcelable.Creator<UserSessionIntervalModel>() {
        @Override
        public UserSessionIntervalModel createFromParcel(Parcel source) {
            return new UserSessionIntervalModel(source);
        }

        @Override
        public UserSessionIntervalModel[] newArray(int size) {
            return new UserSessionIntervalModel[size];
        }
    };
}
