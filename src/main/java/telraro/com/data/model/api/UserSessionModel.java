/*
 * Holds one rowing workout in two forms: Gson field names map it to and from a JSON API, and
 * Parcelable lets it pass between Android components. It is built either empty, for the JSON
 * mapper, or from a device RowingSession. In that second case the end-of-workout summary values
 * are copied, and each split interval and stroke is converted into an interval or stroke model.
 * The interval and stroke lists are the shared state. The calc and count methods aggregate over
 * intervals, data samples are gathered from the intervals, and a sample is linked back to its
 * stroke by id. Sessions sort by creation time.
 */
package telraro.com.data.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.UUID;

public class UserSessionModel implements Parcelable, Comparable<UserSessionModel> {
    public static final String TAG = UserSessionModel.class.getName();

    /**
     * Server-side identifier. It stays 0 for sessions built from a RowingSession until setRemoteId
     * is called. It is not part of the parcel, so a parceled copy reads it back as 0.
     */
    @SerializedName("id")
    private long remoteId;

    @SerializedName("guid")
    private String guid;

    @SerializedName("device_identifier")
    private String deviceIdentifier;

    @SerializedName("device_firmware")
    private String deviceFirmware;

    /**
     * Each interval owns its own data samples; getAllUserSessionDataSamplesList flattens them in
     * interval order.
     */
    @SerializedName("intervals")
    private ArrayList<UserSessionIntervalModel> intervalList;

    /**
     * Searched by findStrokeForSample, which matches a sample's stroke id against each stroke's
     * internal id.
     */
    @SerializedName("strokes")
    private ArrayList<UserSessionStrokeModel> strokesList;

    // Session summary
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

    @SerializedName("max_heart_rate")
    private int maxHeartRate;

    @SerializedName("drag_factor_avg")
    private float dragFactorAvg;

    @SerializedName("created_at")
    private Date createdAt;

    /**
     * No-argument constructor that Gson can use when deserializing. Both lists start empty, so
     * list methods work even when the JSON omits them.
     */
    public UserSessionModel() {
        intervalList = new ArrayList<>();
        strokesList = new ArrayList<>();
    }

    /**
     * guid is a fresh random UUID, so converting the same RowingSession twice gives two sessions
     * with different guids; deviceFirmware and remoteId are left unset here.
     */
    public UserSessionModel(RowingSession session) {
        guid = UUID.randomUUID().toString();

        deviceIdentifier = session.getDeviceName();

        programId = session.getProgramId();
        workoutType = session.getWorkoutType();
        elapsedTime = session.getEowElapsedTime();
        distance = session.getEowDistance();
        avgPace = session.getEowAvgPace();
        avgPower = session.getEowAvgPower();
        avgStrokeRate = session.getEowAverageStrokeRate();
        endingHeartRate = session.getEowEndingHeartrate();
        avgHeartRate = session.getEowAverageHeartrate();
        minHeartRate = session.getEowMinHeartrate();
        maxHeartRate = session.getEowMaxHeartrate();
        dragFactorAvg = session.getEowDragFactorAverage();
        createdAt = session.getDate();

        intervalList = new ArrayList<>();
        strokesList = new ArrayList<>();

        // Conversion keeps the device order, so intervalList and strokesList follow the session's
        // lists index for index.
        for(RowingSplitIntervalData interval : session.getRowingSplitIntervalData()) {
            intervalList.add(new UserSessionIntervalModel(interval));
        }

        for(RowingStrokeData stroke : session.getRowingStrokeDataList()) {
            strokesList.add(new UserSessionStrokeModel(stroke));
        }
    }

    /**
     * Replaces a null list lazily, such as one left by setStrokesList(null) or an explicit JSON
     * null. Callers can therefore always add to the returned list, which is the stored list
     * itself.
     */
    public ArrayList<UserSessionStrokeModel> getStrokesList() {
        if (strokesList == null) {
            strokesList = new ArrayList<>();
        }
        return strokesList;
    }


    public void setStrokesList(ArrayList<UserSessionStrokeModel> strokesList) {
        this.strokesList = strokesList;
    }

    /**
     * Builds a new list on each call; intervals whose sample list is null are skipped, and an
     * empty intervalList yields an empty result. The sample objects themselves stay shared with
     * their intervals.
     */
    public ArrayList<UserSessionDataSampleModel> getAllUserSessionDataSamplesList() {
        ArrayList<UserSessionDataSampleModel> sessionDataSamplesList = new ArrayList<>();
        for (UserSessionIntervalModel interval : intervalList) {
            if (interval.getSessionDataSamplesList() != null) {
                sessionDataSamplesList.addAll(interval.getSessionDataSamplesList());
            }
        }
        return sessionDataSamplesList;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public ArrayList<UserSessionIntervalModel> getIntervalList() {
        return intervalList;
    }

    public String getGuid() {
        return guid;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public int getProgramId() {
        return programId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public float getEowElapsedTime() {
        return elapsedTime;
    }

    public float getEowDistance() {
        return distance;
    }

    public float getEowAvgPace() {
        return avgPace;
    }

    public float getEowAvgPower() {
        return avgPower;
    }

    public float getEowAvgStrokeRate() {
        return avgStrokeRate;
    }

    public float getEowEndingHeartRate() {
        return endingHeartRate;
    }

    public float getEowAvgHeartRate() {
        return avgHeartRate;
    }

    public float getEowMinHeartRate() {
        return minHeartRate;
    }

    public int getEowMaxHeartRate() {
        return maxHeartRate;
    }

    public float getEowDragFactorAvg() {
        return dragFactorAvg;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setDeviceFirmware(String deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setAvgPace(float avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgPower(float avgPower) {
        this.avgPower = avgPower;
    }

    public void setAvgStrokeRate(float avgStrokeRate) {
        this.avgStrokeRate = avgStrokeRate;
    }

    public void setEndingHeartRate(float endingHeartRate) {
        this.endingHeartRate = endingHeartRate;
    }

    public void setAvgHeartRate(float avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setMinHeartRate(float minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setDragFactorAvg(float dragFactorAvg) {
        this.dragFactorAvg = dragFactorAvg;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setIntervalList(ArrayList<UserSessionIntervalModel> intervalList) {
        this.intervalList = intervalList;
    }

    @Override
    public String toString() {
        return "UserSessionModel{" +
                "guid='" + guid + '\'' +
                ", deviceIdentifier='" + deviceIdentifier + '\'' +
                ", deviceFirmware='" + deviceFirmware + '\'' +
                ", programId=" + programId +
                ", workoutType=" + workoutType +
                ", elapsedTime=" + elapsedTime +
                ", distance=" + distance +
                ", avgPace=" + avgPace +
                ", totalAvgPower=" + avgPower +
                ", avgStrokeRate=" + avgStrokeRate +
                ", endingHeartRate=" + endingHeartRate +
                ", avgHeartRate=" + avgHeartRate +
                ", minHeartRate=" + minHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", dragFactorAvg=" + dragFactorAvg +
                ", createdAt='" + createdAt + '\'' +
                ", intervalList=" + intervalList +
                '}';
    }

    /**
     * Linear search by each interval's internal id; returns the first match, or null when nothing
     * matches or the list is empty.
     */
    public UserSessionIntervalModel getIntervalById(int intervalId) {
        for(UserSessionIntervalModel interval : intervalList) {
            if (interval.getInternalId() == intervalId) {
                return interval;
            }
        }

        return null;
    }

    /**
     * Averages only intervals with a positive average heart rate, so intervals without heart-rate
     * data do not pull the mean down. Example: intervals at 140, 0 and 150 give (140 + 150) / 2 =
     * 145. If every interval reads 0 or the list is empty, the result is 0.
     */
    public float calcAvgHeartrate() {

        // 1. Calculate average heartrate based on intervals which has hr data
        float hrCompCount = 0.0f;
        float hrSum = 0;
        for(UserSessionIntervalModel interval : intervalList) {
            if (interval.getAvgHeartRate() > 0.0f) {
                hrSum += interval.getAvgHeartRate();
                ++hrCompCount;
            }
        }

        if (hrCompCount > 0) {
            return hrSum / hrCompCount;

        }

        // 2. If no hr information is available, return 0
        return 0.0f;
    }

    /**
     * Lowest interval average heart rate, starting from 255 so that any real reading replaces it.
     * Example: 130 and 118 give 118. An empty interval list returns 255, and an interval reading 0
     * makes the result 0.
     */
    public float calcMinHeartrate() {
        float minHr = 255.0f;

        for(UserSessionIntervalModel interval : intervalList) {
            minHr = Math.min(minHr, interval.getAvgHeartRate());
        }

        return minHr;
    }

    /**
     * Highest interval average heart rate, starting from 0; example: 130 and 148 give 148, and an
     * empty list gives 0.
     */
    public float calcMaxHeartrate() {
        float maxHr = 0.0f;

        for(UserSessionIntervalModel interval : intervalList) {
            maxHr = Math.max(maxHr, interval.getAvgHeartRate());
        }

        return maxHr;
    }

    /**
     * Counts stroke records and returns 0 rather than failing when the list is null; same result
     * as getStrokesCount.
     */
    public int calcTotalStrokes() {
        if (strokesList == null) {
            return 0;
        }

        return strokesList.size();
    }

    /**
     * Workout types flagged as a single piece with splits count as one piece whatever their
     * intervals. Otherwise each interval whose type counts as work adds one, so three work
     * intervals with rests between them give 3.
     */
    public int countNumberOfPieces() {
        // Special case for work workout with splits
        if (EWorkoutType.isSinglePieceWithSplits(getWorkoutType())) {
            return 1;
        }

        int numPieces = 0;

        for(UserSessionIntervalModel interval : intervalList) {
            if (EIntervalType.isWorkInterval(interval.getIntervalType())) {
                ++numPieces;
            }
        }

        return numPieces;
    }

    public String getLogbookWorkoutType() {

        // Maps the stored numeric workout type to its logbook string through EWorkoutType.
        return EWorkoutType.valueToLogbookString(workoutType);
    }

    public int getStrokesCount() {
        if (strokesList == null) {
            return 0;
        }

        return strokesList.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor field for field, so a new
     * field goes at the same position in both. createdAt must be non-null here, since its time is
     * written as a long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(deviceIdentifier);
        dest.writeString(deviceFirmware);
        dest.writeInt(programId);
        dest.writeInt(workoutType);
        dest.writeFloat(elapsedTime);
        dest.writeFloat(distance);
        dest.writeFloat(avgPace);
        dest.writeFloat(avgPower);
        dest.writeFloat(avgStrokeRate);
        dest.writeFloat(endingHeartRate);
        dest.writeFloat(avgHeartRate);
        dest.writeFloat(minHeartRate);
        dest.writeInt(maxHeartRate);
        dest.writeFloat(dragFactorAvg);
        dest.writeLong(createdAt.getTime());
        dest.writeTypedList(intervalList);
        dest.writeTypedList(strokesList);
    }

    /**
     * Used by Android to rebuild sessions, and arrays of sessions, from a Parcel.
     */
    public static final Creator<UserSessionModel> CREATOR = new Creator<UserSessionModel>() {
        @Override
        public UserSessionModel createFromParcel(Parcel in) {
            return new UserSessionModel(in);
        }

        @Override
        public UserSessionModel[] newArray(int size) {
            return new UserSessionModel[size];
        }
    };

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; the nested lists are
     * rebuilt through the interval and stroke CREATORs.
     */
    protected UserSessionModel(Parcel in) {
        guid = in.readString();
        deviceIdentifier = in.readString();
        deviceFirmware = in.readString();
        programId = in.readInt();
        workoutType = in.readInt();
        elapsedTime = in.readFloat();
        distance = in.readFloat();
        avgPace = in.readFloat();
        avgPower = in.readFloat();
        avgStrokeRate = in.readFloat();
        endingHeartRate = in.readFloat();
        avgHeartRate = in.readFloat();
        minHeartRate = in.readFloat();
        maxHeartRate = in.readInt();
        dragFactorAvg = in.readFloat();
        this.createdAt = new Date(in.readLong());
        this.intervalList = in.createTypedArrayList(UserSessionIntervalModel.CREATOR);
        this.strokesList = in.createTypedArrayList(UserSessionStrokeModel.CREATOR);
    }

    /**
     * Drops intervals that have no data samples, using the iterator's remove so the list can
     * shrink during the loop without a ConcurrentModificationException. A null intervalList is
     * left alone. Each interval's sample list must be non-null here, unlike in
     * getAllUserSessionDataSamplesList.
     */
    public void removeEmptyIntervals() {
        if (intervalList == null) {
            return;
        }

        Iterator<UserSessionIntervalModel> iter = intervalList.iterator();

        while(iter.hasNext()) {
            UserSessionIntervalModel interval = iter.next();
            // Remove intervals without samples
            if (interval.getSessionDataSamplesList().size() == 0) {
                iter.remove();
            }
        }
    }

    /**
     * Orders sessions by creation time, oldest first; both sessions need a non-null createdAt.
     */
    @Override
    public int compareTo(UserSessionModel o) {
        return Long.compare(getCreatedAt().getTime(), o.getCreatedAt().getTime());
    }

    /**
     * Linear search that matches the sample's stroke id against each stroke's internalId
     * (serialized as "id"); returns the first match or null.
     */
    public UserSessionStrokeModel findStrokeForSample(UserSessionDataSampleModel sample) {

        for(UserSessionStrokeModel stroke : strokesList) {
            if (stroke.getInternalId() == sample.getStrokeId()) {
                return stroke;
            }
        }

        return null;
    }
}
