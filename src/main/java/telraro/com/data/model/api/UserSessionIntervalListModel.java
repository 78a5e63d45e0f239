/*
 * Models one workout interval as returned in JSON: Gson fills its summary figures (distance, time,
 * rest, averages, calories, drag) from the snake_case keys, and the samples key fills a list of
 * UserSessionDataSampleListModel, each holding an elapsed time and pace. The getters and setters
 * only read and replace the stored values, with no validation or derived figures.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSessionIntervalListModel {
    /**
     * No-argument constructor for Gson; fields start at 0 and the sample list at null.
     */
    public UserSessionIntervalListModel() {
    }

    @SerializedName("internal_id")
    int internalId;
    @SerializedName("interval_type")
    int intervalType;
    /**
     * One float carries the planned target; nothing in this class records whether it holds a
     * distance or a time.
     */
    @SerializedName("planned_distance_or_time")
    float plannedDistanceOrTime;
    @SerializedName("elapsed_distance")
    float elapsedDistance;
    @SerializedName("elapsed_time")
    float elapsedTime;
    @SerializedName("rest_time")
    float restTime;
    @SerializedName("rest_distance")
    float restDistance;
    @SerializedName("avg_stroke_rate")
    float avgStrokeRate;
    @SerializedName("avg_pace")
    float avgPace;
    @SerializedName("avg_power")
    float avgPower;
    @SerializedName("avg_heart_rate")
    float avgHeartRate;
    @SerializedName("total_calories")
    float totalCalories;
    @SerializedName("avg_calories")
    float avgCalories;
    @SerializedName("avg_speed")
    float avgSpeed;
    @SerializedName("avg_drag_factor")
    float avgDragFactor;
    /**
     * Stays null when the JSON has no samples key; an empty JSON array yields an empty list
     * instead.
     */
    @SerializedName("samples")
    List<UserSessionDataSampleListModel> dataSamplesList;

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

    public void setAvgStrokeRate(float avgStrokeRate) {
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

    /**
     * Returns the held list itself rather than a copy, so callers must check for null and any
     * change they make is seen by this model.
     */
    public List<UserSessionDataSampleListModel> getDataSamplesList() {
        return dataSamplesList;
    }

    /**
     * Stores the given reference as is; null is accepted, and later changes to the caller's list
     * show through this model.
     */
    public void setDataSamplesList(List<UserSessionDataSampleListModel> dataSamplesList) {
        this.dataSamplesList = dataSamplesList;
    }
}
