/*
 * Describes one rowing session as the listing receives it from JSON. It carries identifiers for
 * the session and device, the workout type, totals, pace, power, stroke rate, heart-rate figures,
 * drag factor, creation time and its intervals. Gson fills the fields through the @SerializedName
 * keys, and the getters and setters pass values through unchanged. Sorting a list of these with
 * their natural order puts the sessions in ascending creation time.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * A Class Model for UserSession in listing
 */
public class UserSessionListModel implements Comparable<UserSessionListModel> {
    /**
     * Fully qualified class name, usable as a log tag.
     */
    public static final String TAG = UserSessionListModel.class.getName();

    /**
     * The numeric id arrives under the key id and is kept as remoteId, separate from the string
     * guid.
     */
    @SerializedName("id")
    private long remoteId;

    @SerializedName("guid")
    private String guid;

    @SerializedName("device_identifier")
    private String deviceIdentifier;

    @SerializedName("device_firmware")
    private String deviceFirmware;

    @SerializedName("program_id")
    private int programId;

    @SerializedName("workout_type")
    private int workoutType;

    @SerializedName("elapsed_time")
    private float elapsedTime;

    @SerializedName("distance")
    private float distance;

    @SerializedName("avg_pace")
    private float avgPace;

    @SerializedName("avg_power")
    private float avgPower;

    @SerializedName("avg_stroke_rate")
    private float avgStrokeRate;

    @SerializedName("ending_heart_rate")
    private float endingHeartRate;

    @SerializedName("avg_heart_rate")
    private float avgHeartRate;

    @SerializedName("min_heart_rate")
    private float minHeartRate;

    /**
     * Kept as an int, while the average, minimum and ending heart rates are floats.
     */
    @SerializedName("max_heart_rate")
    private int maxHeartRate;

    @SerializedName("drag_factor_avg")
    private float dragFactorAvg;

    /**
     * Gson builds this Date from created_at according to the date settings of the Gson instance
     * that parses it. compareTo needs it to be non-null on both sessions.
     */
    @SerializedName("created_at")
    private Date createdAt;

    @SerializedName("intervals")
    private ArrayList<UserSessionIntervalListModel> intervalList;

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceFirmware() {
        return deviceFirmware;
    }

    public void setDeviceFirmware(String deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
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

    public float getAvgStrokeRate() {
        return avgStrokeRate;
    }

    public void setAvgStrokeRate(float avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public float getEndingHeartRate() {
        return endingHeartRate;
    }

    public void setEndingHeartRate(float endingHeartRate) {
        this.endingHeartRate = endingHeartRate;
    }

    public float getAvgHeartRate() {
        return avgHeartRate;
    }

    public void setAvgHeartRate(float avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public float getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(float minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public float getDragFactorAvg() {
        return dragFactorAvg;
    }

    public void setDragFactorAvg(float dragFactorAvg) {
        this.dragFactorAvg = dragFactorAvg;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this model.
     */
    public ArrayList<UserSessionIntervalListModel> getIntervalList() {
        return intervalList;
    }

    public void setIntervalList(ArrayList<UserSessionIntervalListModel> intervalList) { this.intervalList = intervalList; }

    /**
     * Orders sessions by creation time, earliest first. It ignores every other field, so two
     * sessions created in the same millisecond compare as equal.
     */
    @Override
    public int compareTo(UserSessionListModel o) {
        long timeDiff;
        // Subtracts epoch milliseconds. Example: this session at 1000 and the other at 4000 give
        // -3000, which maps to -1, so this one sorts first.
        timeDiff = createdAt.getTime() - o.getCreatedAt().getTime();
        // The long difference is reduced to -1, 0 or 1, because compareTo returns an int and a raw
        // cast of a large difference would lose its sign.
        if (timeDiff == 0) {
            return 0;
        }
        if (timeDiff < 0) {
            return -1;
        }
        return 1;
    }
}
