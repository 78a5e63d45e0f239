/*
 * Decodes a split or interval frame into split time and distance, rest time and distance, average
 * stroke rate, pace, calorie rate and power, and workout state. addToDeviceData then copies these
 * into a RowingData, so setData must run first. Split speed is derived in setData from the average
 * pace. Stroke data is ignored and getBundle throws.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class SplitIntervalResponse extends ErgstickDataResponse {
    private static final String TAG = SplitIntervalResponse.class.getSimpleName();

    private float splitTime;
    private float splitDistance;
    private float restDistance;
    private float restTime;
    private int splitAvgStrokrate;
    private float splitAvg500mPace;
    private float splitAvgCaloricBurnrate;
    private float splitAvgPower;
    private int workHeartrate;
    private int workoutState;
    private float splitTotalCal;
    private float splitIntervalSpeed;
    private float splitAvgDragFactor;


    @Override
    public void setData(byte[] data) {
        super.setData(data);
        // Each value is read from a fixed offset with a scale factor: 0.01 for times, pace and
        // calorie rate, 1 for distances and power.
        splitTime = MathUtils.floatFromFourBytesBigEndian(data, 5, (float) 0.01);
        splitDistance = MathUtils.floatFromFourBytesBigEndian(data, 11, 1);
        // Rest distance uses floatFromLoHiBigEndian, while the fields around it use four-byte
        // reads.
        restDistance = MathUtils.floatFromLoHiBigEndian(data, 20, (float) 1.0);
        restTime = MathUtils.floatFromFourBytesBigEndian(data, 24, (float) 0.01);
        splitAvgStrokrate = MathUtils.unsignedByteToInt(data[30]);
        splitAvg500mPace = MathUtils.floatFromFourBytesBigEndian(data, 33, (float) 0.01);
        splitAvgCaloricBurnrate = MathUtils.floatFromFourBytesBigEndian(data, 39, (float) 0.01);
        splitAvgPower = MathUtils.floatFromFourBytesBigEndian(data, 45, 1);
        workoutState = MathUtils.unsignedByteToInt(data[51]);
        // Speed is 500 divided by the average pace, so a pace of 100 gives 5.0. A zero or negative
        // pace skips the division, and speed keeps its earlier value, or 0 on a new instance.
        if (splitAvg500mPace > 0) {
            splitIntervalSpeed = 500 / splitAvg500mPace;
        }
    }

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        deviceData.setSplitIntervalTime(splitTime);
        deviceData.setSplitIntervalDistance(splitDistance);
        deviceData.setRestTime(restTime);
        deviceData.setRestDistance(restDistance);
        deviceData.setSplitIntervalAverageStrokeRate(splitAvgStrokrate);
        deviceData.setSplitAverageCalories(splitAvgCaloricBurnrate);
        deviceData.setSplitAveragePower(splitAvgPower);
        deviceData.setWorkoutState(workoutState);
        deviceData.setSplitIntervalSpeed(splitIntervalSpeed);
        // The same average pace is given to both the split average pace setter and the split
        // interval average pace setter.
        deviceData.setSplitAveragePace(splitAvg500mPace);
        deviceData.setSplitIntervalAveragePace(splitAvg500mPace);

        // Rest time is logged without fractions, while split time and pace include them; the
        // stored values are not changed.
        Log.d(TAG, "addToDeviceData: SplitIntervalResponse " + String.format("splitTime %s, splitDistance %f, restDistance %f, restTime %s, splitAvg500mPace %s, workoutState %d",
                TimeUtils.secondsToMMSSmsec(splitTime), splitDistance, restDistance, TimeUtils.secondsToMMSS(restTime), TimeUtils.secondsToMMSSmsec(splitAvg500mPace), workoutState));
    }

    public float getSplitTime() {
        return splitTime;
    }

    public float getSplitDistance() {
        return splitDistance;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public float getRestTime() {
        return restTime;
    }

    @Override
    public void addStrokeData(RowingStrokeData deviceStrokeData) {
        //ignore
    }
}
