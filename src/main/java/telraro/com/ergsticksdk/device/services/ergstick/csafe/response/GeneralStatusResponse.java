/*
 * Decodes a general status frame into rowing, workout and interval state, elapsed time, distance,
 * drag factor and workout targets, then copies them into a RowingData. setData also turns elapsed
 * time and distance into remaining values for time- and distance-based intervals, and
 * addToDeviceData publishes whatever setData left. The later bytes are read inside try blocks, so
 * a short frame still gives the earlier fields. Values live in instance fields, so anything a
 * frame does not set keeps its previous value.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutDuration;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class GeneralStatusResponse extends ErgstickDataResponse {
    private static final String TAG = GeneralStatusResponse.class.getSimpleName();

    private int rowingState;
    private int workoutType;
    private int workoutState;
    private int intervalType;
    private float elapsedTime;
    private float distance;
    private int workoutIntervalCount;
    private float totalWorkDistance;
    private int strokeState;
    private int dragFactor;
    private int workoutDurationType;
    private float workoutDuration;
    private float workoutDistance;

    @Override
    public void setData(byte[] data) {
        super.setData(data);
        rowingState = MathUtils.unsignedByteToInt(data[5]);
        workoutType = MathUtils.unsignedByteToInt(data[8]);
        workoutState = MathUtils.unsignedByteToInt(data[11]);
        workoutIntervalCount = MathUtils.unsignedByteToInt(data[14]);
        workoutDurationType = MathUtils.unsignedByteToInt(data[17]);
        // The four bytes at offset 18 are read as a time target (scale 0.01) or a distance target
        // (scale 1), depending on the duration type. Any other type leaves both targets unchanged,
        // and those targets feed the subtractions below.
        if (workoutDurationType == EWorkoutDuration.CSAFE_TIME_DURATION) {
            workoutDuration = MathUtils.floatFromFourBytesBigEndian(data, 18, (float) 0.01);
        } else if (workoutDurationType == EWorkoutDuration.CSAFE_DISTANCE_DURATION) {
            workoutDistance = MathUtils.floatFromFourBytesBigEndian(data, 18, (float) 1.0);
        }

        elapsedTime = MathUtils.floatFromFiveBytes(data, 26, (float) 0.01);
        distance = MathUtils.floatFromFiveBytes(data, 33, (float) 0.1);
        // Reads from offset 40 onward are guarded. On a frame too short for them, the exception is
        // logged and the field keeps its earlier value, so the parse does not stop.
        try {
            intervalType = MathUtils.unsignedByteToInt(data[40]);
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
        }
        try {
            strokeState = MathUtils.unsignedByteToInt(data[45]);
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
        }
        try {
            dragFactor = MathUtils.unsignedByteToInt(data[48]);
        } catch (Exception exception) {
            Log.e(TAG, exception.getMessage());
        }
        Log.d(TAG, "dragFactor " + dragFactor);
        try {
            // A missing total work distance is skipped without a log and keeps its previous value.
            totalWorkDistance = MathUtils.floatFromFourBytesBigEndian(data, 51, (float) 1.0);
        } catch (ArrayIndexOutOfBoundsException ex) {
        }

        // Distance workouts without intervals are treated as interval type 1
        if (EWorkoutType.isDistanceNoIntervalBased(workoutType)) {
            intervalType = EIntervalType.INTERVALTYPE_DIST;
        }

        //Disregard Interval type sent from Ergstick for workout types 4 and 5
        if (workoutType == EWorkoutType.WORKOUTTYPE_FIXEDTIME_SPLITS || workoutType == EWorkoutType.WORKOUTTYPE_FIXEDTIME_NOSPLITS) {
            // This check runs after the distance rule above, so a workout type that passed both
            // checks would end up time-based.
            intervalType = EIntervalType.INTERVALTYPE_TIME;
        }

        // Time-based intervals count down. With a workoutDuration of 1200 and an elapsed time of
        // 300, elapsedTime becomes 900. The check uses the interval type after both overrides
        // above.
        if (EIntervalType.isTimeBased(intervalType)) {
            elapsedTime = workoutDuration - elapsedTime;
        }

        // Distance-based intervals likewise become remaining distance, for example 2000 - 500 =
        // 1500. Just-row workouts are the exception and keep the distance rowed.
        if (EIntervalType.isDistanceBased(intervalType) && !EWorkoutType.isJustRow(workoutType)) {
            distance = workoutDistance - distance;
        }

    }

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        // These are the values as setData left them, so they may already be remaining time and
        // remaining distance.
        deviceData.setElapsedTime(elapsedTime);
        deviceData.setDistance(distance);


        deviceData.setWorkoutType(workoutType);
        deviceData.setIntervalType(intervalType);
        deviceData.setRowingState(rowingState);
        deviceData.setStrokeState(strokeState);
        deviceData.setTotalWorkDistance(totalWorkDistance);
        deviceData.setWorkoutDuration(workoutDuration);
        deviceData.setWorkoutDistance(workoutDistance);
        deviceData.setDragFactor(dragFactor);

        // The interval count becomes the interval id, and the split sample id is the count minus
        // one. It is set only when the count is above 0, so a count of 3 gives split sample 2, and
        // a count of 0 leaves the split sample id as it was.
        deviceData.setIntervalId(workoutIntervalCount);
        if (workoutIntervalCount > 0) {
            deviceData.setSplitDeviceDataSampleId(workoutIntervalCount - 1);
        }


        Log.d(TAG, "addToDeviceData: GeneralStatusResponse " + String.format("workoutType %d, workoutState %d, elapsedTime %s, distance %f, totalWorkDistance %f, " +
                        "intervalType %d, workoutIntervalCount %d workoutDuration %f, workoutDistance %f",
                workoutType, workoutState, TimeUtils.secondsToMMSS(elapsedTime), distance, totalWorkDistance, intervalType, workoutIntervalCount, workoutDuration, workoutDistance));
    }

    public float getWorkoutDuration() {
        return workoutDuration;
    }

    public float getTotalWorkDistance() {
        return totalWorkDistance;
    }

    public int getWorkoutIntervalCount() {
        return workoutIntervalCount;
    }

    public int getRowingState() {
        return rowingState;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public int getWorkoutState() {
        return workoutState;
    }

    public int getIntervalType() {
        return intervalType;
    }

    public float getElapsedTime() {
        return elapsedTime;
    }

    public float getDistance() {
        return distance;
    }

    public int getStrokeState() {
        return strokeState;
    }

    public int getDragFactor() {
        return dragFactor;
    }

    @Override
    public void addStrokeData(RowingStrokeData deviceStrokeData) {
        //ignore
    }

    /**
     * A workout distance set here stays in place unless a later distance-duration frame overwrites
     * it. The remaining-distance subtraction in setData uses it.
     */
    public void setWorkoutDistance(float workoutDistance) {
        this.workoutDistance = workoutDistance;
    }
}
