/*
 * Records one split or interval of a workout as a Serializable object, built either from three PM5
 * characteristics read together or from a single RowingData sample. Both building constructors
 * choose the planned target from the interval type: a distance-based type takes the workout
 * distance, a time-based type takes the workout duration, and any other type leaves the target at
 * 0. The RowingData path fills fewer fields, leaving distance, rest time, rest distance and work
 * heart rate at 0. Every field has a getter and setter, so callers can adjust values after
 * construction.
 */
package telraro.com.ergsticksdk.device.model.eow;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.AdditionalSplitIntervalData;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.GeneralStatus;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.SplitIntervalData;

import java.io.Serializable;

public class SplitOrIntervalData implements Serializable {

    private static final String TAG = SplitOrIntervalData.class.getSimpleName();

    /**
     * When the interval type is neither distance-based nor time-based, neither branch in the
     * constructors runs and this stays 0.
     */
    private float plannedDistanceOrTime; // workout distance or duration, depending on the interval type
    private float splitIntervalTime;
    private float splitIntervalDistance;
    private float intervalRestTime;
    private float intervalRestDistance;
    /**
     * Filled from the split/interval count in the PM5 path but from the interval id in the
     * RowingData path.
     */
    private int splitIntervalNumber;
    /**
     * Raw interval type code, which is passed to EIntervalType.isDistanceBased and isTimeBased to
     * choose the planned target.
     */
    private int splitIntervalType;
    private int splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalAverageDragFactor;
    private int splitIntervalWorkHeartrate;

    /**
     * splitIntervalData and additionalSplitIntervalData are always read and must be non-null;
     * generalStatus is read only inside the branch that matches the type, so it is left untouched
     * when the type is neither distance-based nor time-based.
     */
    public SplitOrIntervalData(GeneralStatus generalStatus, SplitIntervalData splitIntervalData, AdditionalSplitIntervalData additionalSplitIntervalData) {
        // Distance is tested first, so if both helpers ever accepted the same code, the workout
        // distance would win and the duration check would be skipped.
        if (EIntervalType.isDistanceBased(splitIntervalData.getSplitIntervalType()) ) {
            this.plannedDistanceOrTime = generalStatus.getWorkoutDistance();
        } else if (EIntervalType.isTimeBased(splitIntervalData.getSplitIntervalType()) ) {
            this.plannedDistanceOrTime = generalStatus.getWorkoutDuration();
        }
        // The remaining values are copied exactly as reported, with no unit conversion or range
        // check.
        this.splitIntervalTime               = splitIntervalData.getSplitIntervalTime();
        this.splitIntervalDistance           = splitIntervalData.getSplitIntervalDistance();
        this.intervalRestTime                = splitIntervalData.getIntervalRestTime();
        this.intervalRestDistance            = splitIntervalData.getIntervalRestDistance();
        this.splitIntervalType               = splitIntervalData.getSplitIntervalType();
        this.splitIntervalNumber             = splitIntervalData.getSplitIntervalCount();
        this.splitIntervalAverageStrokeRate  = additionalSplitIntervalData.getSplitIntervalAverageStrokeRate();
        this.splitIntervalAveragePace        = additionalSplitIntervalData.getSplitIntervalAveragePace();
        this.splitIntervalTotalCalories      = additionalSplitIntervalData.getSplitIntervalTotalCalories();
        this.splitIntervalAverageCalories    = additionalSplitIntervalData.getSplitIntervalAverageCalories();
        this.splitIntervalSpeed              = additionalSplitIntervalData.getSplitIntervalSpeed();
        this.splitIntervalPower              = additionalSplitIntervalData.getSplitIntervalPower();
        this.splitIntervalAverageDragFactor  = additionalSplitIntervalData.getSplitIntervalAverageDragFactor();
        this.splitIntervalWorkHeartrate      = additionalSplitIntervalData.getSplitIntervalWorkHeartrate();
    }

    /**
     * Leaves every field at zero, including the planned target and the type code.
     */
    public SplitOrIntervalData() {
    }

    /**
     * Takes all of its values from one RowingData sample, which must be non-null; the planned
     * target is chosen the same distance-first way as in the PM5 constructor.
     */
    public SplitOrIntervalData(RowingData rowingData) {
        if (EIntervalType.isDistanceBased(rowingData.getSplitIntervalType()) ) {
            this.plannedDistanceOrTime = rowingData.getWorkoutDistance();
        } else if (EIntervalType.isTimeBased(rowingData.getSplitIntervalType()) ) {
            this.plannedDistanceOrTime = rowingData.getWorkoutDuration();
        }
        this.splitIntervalTime               = rowingData.getSplitIntervalTime();
        this.splitIntervalType = rowingData.getSplitIntervalType();
        this.splitIntervalNumber             = rowingData.getIntervalId();

        // The (int) cast drops any fractional part rather than rounding, so an average of 23.8 is
        // stored as 23.
        this.splitIntervalAverageStrokeRate  = (int) rowingData.getSplitIntervalAverageStrokeRate();
        // Pace and power come from the sample's split averages, while the other values use its
        // split/interval getters.
        this.splitIntervalAveragePace        = rowingData.getSplitAveragePace();
        this.splitIntervalTotalCalories      = rowingData.getSplitIntervalTotalCalories();
        this.splitIntervalAverageCalories    = rowingData.getSplitIntervalAverageCalories();
        this.splitIntervalSpeed              = rowingData.getSplitIntervalSpeed();
        this.splitIntervalPower              = rowingData.getSplitAveragePower();
        // Same truncation applies here: an average drag factor of 120.9 is stored as 120.
        this.splitIntervalAverageDragFactor  = (int) rowingData.getSplitIntervalAverageDragFactor();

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

    public int getSplitIntervalNumber() {
        return splitIntervalNumber;
    }

    public void setSplitIntervalNumber(int splitIntervalNumber) {
        this.splitIntervalNumber = splitIntervalNumber;
    }

    public int getSplitIntervalAverageStrokeRate() {
        return splitIntervalAverageStrokeRate;
    }

    public void setSplitIntervalAverageStrokeRate(int splitIntervalAverageStrokeRate) {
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

    public int getSplitIntervalAverageDragFactor() {
        return splitIntervalAverageDragFactor;
    }

    public void setSplitIntervalAverageDragFactor(int splitIntervalAverageDragFactor) {
        this.splitIntervalAverageDragFactor = splitIntervalAverageDragFactor;
    }

    public int getSplitIntervalWorkHeartrate() {
        return splitIntervalWorkHeartrate;
    }

    public void setSplitIntervalWorkHeartrate(int splitIntervalWorkHeartrate) {
        this.splitIntervalWorkHeartrate = splitIntervalWorkHeartrate;
    }

    /**
     * Holds either a distance or a duration depending on getSplitIntervalType, so callers must
     * check the type before interpreting it; 0 can also mean the type matched neither branch.
     */
    public float getPlannedDistanceOrTime() {
        return plannedDistanceOrTime;
    }

    public void setPlannedDistanceOrTime(float plannedDistanceOrTime) {
        this.plannedDistanceOrTime = plannedDistanceOrTime;
    }
}
