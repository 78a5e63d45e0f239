/*
 * Collects the RowingData samples for one split or interval and keeps summary values for it. The
 * constructor marks the interval type as unset (-1) and creates an empty sample list. Each call to
 * addBRFDeviceDataSample stamps the sample with its list index, and adopts the first work-interval
 * type it sees while the type is still unset. initializeStartInterval and initializeFromData reset
 * the counters from a sample and choose a planned distance or duration. The calorie and speed
 * getters scan the samples from oldest to newest and return the first positive value.
 */
package telraro.com.ergsticksdk.device.model.session;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;

import java.io.Serializable;
import java.util.ArrayList;

public class RowingSplitIntervalData implements Serializable {

    /**
     * This TAG is used only by the Log.e call in getCurrentBRFDataSample.
     */
    private transient static final String TAG = RowingSplitIntervalData.class.getSimpleName();

    /**
     * initializeStartInterval clears this flag, while initializeFromData copies it from the
     * previous interval, so each interval keeps the value of the first one.
     */
    private boolean isSplitNotInterval;

    // -1 = not set yet; 0 = time based; 1 = distance based
    private int intervalType;

    private int intervalId;
    /**
     * This holds the workout distance for a distance-based interval and the workout duration for a
     * time-based one. If neither branch of an initializer matches, it keeps its earlier value.
     */
    private float plannedDistanceOrTime;
    private float elapsedTime;
    private float elapsedDistance;
    private float restTime;
    private float restDistance;
    private float averageDragFactor;
    private float averageRating;
    private float averagePace;
    private float averagePower;
    private float averageHeartrate;
    /**
     * The constructor creates this list and no shown code reassigns it. After a removal, later
     * samples keep their old splitDeviceDataSampleId while their positions drop by one.
     */
    private ArrayList<RowingData> brfDataSampleList;

    float lastDataSampleSplitTime;
    float lastDataSampleSplitDistance;

    public RowingSplitIntervalData() {
        this.intervalType = -1;
        this.brfDataSampleList = new ArrayList<RowingData>();
    }

    /**
     * On an empty list this calls get(-1), which throws IndexOutOfBoundsException.
     * getCurrentBRFDataSample returns null in that case instead.
     */
    public RowingData getCurrentBRFDeviceDataSample() {
        int lastInd = brfDataSampleList.size() - 1;
        return brfDataSampleList.get(lastInd);
    }

    /**
     * Returns the newest sample, or null when the list is empty or its last entry is null. Any
     * exception from the lookup is logged and also ends in null.
     */
    public RowingData getCurrentBRFDataSample() {
        if (brfDataSampleList != null && brfDataSampleList.size() > 0) {
            int lastInd = brfDataSampleList.size() - 1;
            RowingData brfDataSample = null;

            try {
                brfDataSample = brfDataSampleList.get(lastInd);
            } catch (Exception ex) {
                Log.e(TAG, ex.getMessage());
            }

            if (brfDataSample != null) {
                return brfDataSample;
            }
        }

        return null;
    }

    public boolean isSplitNotInterval() {
        return isSplitNotInterval;
    }

    public void setSplitNotInterval(boolean splitNotInterval) {
        this.isSplitNotInterval = splitNotInterval;
    }

    public float getLastDataSampleSplitTime() {
        return lastDataSampleSplitTime;
    }

    public void setLastDataSampleSplitTime(float lastDataSampleSplitTime) {
        this.lastDataSampleSplitTime = lastDataSampleSplitTime;
    }

    public float getLastDataSampleSplitDistance() {
        return lastDataSampleSplitDistance;
    }

    public void setLastDataSampleSplitDistance(float lastDataSampleSplitDistance) {
        this.lastDataSampleSplitDistance = lastDataSampleSplitDistance;
    }

    public int getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(int intervalId) {
        this.intervalId = intervalId;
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

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getElapsedDistance() {
        return elapsedDistance;
    }

    public void setElapsedDistance(float elapsedDistance) {
        this.elapsedDistance = elapsedDistance;
    }

    public float getRestTime() {
        return restTime;
    }

    public void setRestTime(float restTime) {
        this.restTime = restTime;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(float averageRating) {
        this.averageRating = averageRating;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(float averagePace) {
        this.averagePace = averagePace;
    }

    public float getAveragePower() {
        return averagePower;
    }

    public void setAveragePower(float averagePower) {
        this.averagePower = averagePower;
    }

    public float getAverageHeartrate() {
        return averageHeartrate;
    }

    public void setAverageHeartrate(float averageHeartrate) {
        this.averageHeartrate = averageHeartrate;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(float restDistance) {
        this.restDistance = restDistance;
    }

    /**
     * Takes the id and type from the sample. It chooses the planned value by splitIntervalType,
     * while initializeFromData chooses by intervalType. It zeroes elapsed time, elapsed distance,
     * rest time and three averages: rating, pace and power. restDistance, averageHeartrate and the
     * sample list keep their values.
     */
    public void initializeStartInterval(RowingData brfDeviceDataSample) {
        this.intervalId = brfDeviceDataSample.getIntervalId();
        this.intervalType = brfDeviceDataSample.getIntervalType();
        if (EIntervalType.isDistanceBased(brfDeviceDataSample.getSplitIntervalType())) {
            this.plannedDistanceOrTime = brfDeviceDataSample.getWorkoutDistance();
        } else if (EIntervalType.isTimeBased(brfDeviceDataSample.getSplitIntervalType())) {
            this.plannedDistanceOrTime = brfDeviceDataSample.getWorkoutDuration();
        }
        this.elapsedTime = 0;
        this.elapsedDistance = 0;
        this.restTime = 0;
        this.averageRating = 0;
        this.averagePace = 0;
        this.averagePower = 0;

        this.isSplitNotInterval = false;
    }

    public void initializeFromData(RowingData brfDeviceDataSample, RowingSplitIntervalData prevRowingInterval) {
        // A rest interval takes the sample's splitDeviceDataSampleId as its id. Any other interval
        // numbers on from the previous interval, so a previous id of 3 gives 4. prevRowingInterval
        // is dereferenced unconditionally further down, so it must be non-null even for rest
        // intervals.
        if (EIntervalType.isRestInterval(brfDeviceDataSample.getIntervalType())) {
            //it's a rest interval
            this.intervalId = brfDeviceDataSample.getSplitDeviceDataSampleId();
        } else {
            // follows the previous interval
            this.intervalId = prevRowingInterval.intervalId + 1;
        }

        this.intervalType = brfDeviceDataSample.getIntervalType();
        // The match is exact equality with the two constants, so any other interval type leaves
        // plannedDistanceOrTime unchanged.
        if (brfDeviceDataSample.getIntervalType() == EIntervalType.INTERVALTYPE_DIST) { // distance interval
            this.plannedDistanceOrTime = brfDeviceDataSample.getWorkoutDistance();
        } else if (brfDeviceDataSample.getIntervalType() == EIntervalType.INTERVALTYPE_TIME) { // time
            this.plannedDistanceOrTime = brfDeviceDataSample.getWorkoutDuration();
        }

        this.elapsedTime = 0;
        this.elapsedDistance = 0;
        this.restTime = 0;
        this.averageRating = 0;
        this.averagePace = 0;
        this.averagePower = 0;

        // This carries the split-or-interval flag forward from the previous interval.
        this.isSplitNotInterval = prevRowingInterval.isSplitNotInterval;
    }

    public ArrayList<RowingData> getBrfDataSampleList() {
        return brfDataSampleList;
    }

    public int getBRFDataSampleCount() {
        // The null check only matters after deserialization of a stream lacking the list. The
        // constructor always creates one.
        if (brfDataSampleList != null) {
            return brfDataSampleList.size();
        }
        return 0;
    }

    /**
     * This changes the caller's sample. With two samples already stored, the new one gets
     * splitDeviceDataSampleId 2 and lands at index 2. The interval type is adopted only while it
     * is still -1 and the sample's type is a work interval, so later samples cannot change it.
     */
    public void addBRFDeviceDataSample(RowingData brfDeviceDataSample) {
        if (this.intervalType == -1 && EIntervalType.isWorkInterval(brfDeviceDataSample.getIntervalType())) {
            this.intervalType = brfDeviceDataSample.getIntervalType();
        }
        brfDeviceDataSample.setSplitDeviceDataSampleId(brfDataSampleList.size());
        brfDataSampleList.add(brfDeviceDataSample);
    }

    public RowingData getBRFDeviceDataSample(int position) {
        return brfDataSampleList.get(position);
    }

    /**
     * remove(int) deletes by position, not by object or time stamp, and shifts every later sample
     * down one index.
     */
    public void removeBrfDataSampleTimestamped(int position) {
        brfDataSampleList.remove(position);
    }

    /**
     * Returns the first positive value from the oldest sample onward, not the newest or the
     * largest. For per-sample values 0, 0, 45.2 and 60 it returns 45.2, and it returns 0 for an
     * empty list or when no value is positive.
     */
    public float getTotalCalories() {
        for (int i = 0; i < brfDataSampleList.size(); i++) {
            RowingData brf = brfDataSampleList.get(i);
            if(brf != null && brf != null) {
                if (brf.getSplitIntervalTotalCalories() > 0) {
                    return brf.getSplitIntervalTotalCalories();
                }
            }
        }
        return 0;
    }

    /**
     * This method uses the same first-positive scan as getTotalCalories, applied to each sample's
     * splitAverageCalories.
     */
    public float getAverageCalories() {
        for (int i = 0; i < brfDataSampleList.size(); i++) {
            RowingData brf = brfDataSampleList.get(i);
            if(brf != null && brf != null) {
                if (brf.getSplitAverageCalories() > 0) {
                    return brf.getSplitAverageCalories();
                }
            }
        }
        return 0;
    }

    /**
     * This method uses the same first-positive scan, applied to splitIntervalSpeed, and returns 0
     * when no sample has a positive speed.
     */
    public float getAverageSpeed() {
        for (int i = 0; i < brfDataSampleList.size(); i++) {
            RowingData brf = brfDataSampleList.get(i);
            if(brf != null && brf != null) {
                if (brf.getSplitIntervalSpeed() > 0) {
                    return brf.getSplitIntervalSpeed();
                }
            }
        }
        return 0;
    }

    public float getAverageDragFactor() {
        return averageDragFactor;
    }

}
