/*
 * Accumulates device readings for the split or interval in progress and turns them into a
 * SplitOrIntervalData snapshot. resolve is called with each RowingData update: rest time and
 * distance keep their largest value, power and stroke rate keep the last positive value, and the
 * other fields take the latest reading. getData builds the snapshot, picks the planned target by
 * interval type, and then zeroes every field. Each call therefore reports one split, and the next
 * split starts from zero.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class DistanceIntervalSplitIntervalResolver implements SplitIntervalResolver {
    public static final String TAG = DistanceIntervalSplitIntervalResolver.class.getName();
    private float elapsedTime;
    private float elapsedDistance;
    private float splitIntervalTime;

    /**
     * Running maxima across resolve calls, cleared only by reset.
     */
    private float intervalRestDistance;
    private float intervalRestTime;

    private float splitIntervalDistance;
    private float splitIntervalDuration;

    private int splitIntervalType;
    private int splitIntervalNumber;

    private int splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalAverageDragFactor;
    private int splitIntervalWorkHeartrate;

    @Override
    public void resolve(RowingData deviceData) {
        Log.d(TAG, "totalWorkoutDistance ");
        // Taking the max stops the rest figure from dropping when a later update reports less: 120
        // followed by 0 stays 120.
        intervalRestDistance = Math.max(intervalRestDistance, deviceData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, deviceData.getRestTime());

        splitIntervalDistance = deviceData.getWorkoutDistance();
        splitIntervalDuration = deviceData.getWorkoutDuration();
        splitIntervalTime = deviceData.getLastSplitTime();

        // A zero or negative reading keeps the previous value, so power of 180 followed by 0 still
        // reports 180.
        splitIntervalPower = (deviceData.getSplitAveragePower() > 0 ? deviceData.getSplitAveragePower() : splitIntervalPower);
        splitIntervalAverageStrokeRate = (int) (deviceData.getSplitIntervalAverageStrokeRate() > 0 ? deviceData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate);
        // Pace is cleared first and set only when distance is positive, which avoids a float
        // divide by zero (Infinity or NaN). For example, a rounded time of 240 over 1000 m gives
        // 240 * 500 / 1000 = 120.
        splitIntervalAveragePace = 0;
        if (splitIntervalDistance > 0) {
            // pace is time per 500 m
            splitIntervalAveragePace = (MathUtils.magicPM5RoundingUp(splitIntervalTime) * 500) / splitIntervalDistance;
        }
        splitIntervalType = deviceData.getSplitIntervalType();
        splitIntervalNumber = deviceData.getIntervalId();
        splitIntervalTotalCalories = deviceData.getSplitIntervalTotalCalories();
        splitIntervalAverageCalories = deviceData.getSplitIntervalAverageCalories();
        splitIntervalSpeed = deviceData.getSplitIntervalSpeed();
        splitIntervalAverageDragFactor = (int) deviceData.getSplitIntervalAverageDragFactor();
        elapsedTime = deviceData.getElapsedTime();
        elapsedDistance = deviceData.getDistance();
    }

    @Override
    public SplitOrIntervalData getData() {
        SplitOrIntervalData data = new SplitOrIntervalData();
        data.setSplitIntervalTime(splitIntervalTime);
        data.setSplitIntervalDistance(splitIntervalDistance);
        data.setIntervalRestTime(intervalRestTime);
        data.setIntervalRestDistance(intervalRestDistance);
        data.setSplitIntervalType(splitIntervalType);
        data.setSplitIntervalNumber(splitIntervalNumber);
        data.setSplitIntervalAverageStrokeRate(splitIntervalAverageStrokeRate);
        data.setSplitIntervalAveragePace(splitIntervalAveragePace);
        data.setSplitIntervalTotalCalories(splitIntervalTotalCalories);
        data.setSplitIntervalAverageCalories(splitIntervalAverageCalories);
        data.setSplitIntervalSpeed(splitIntervalSpeed);
        data.setSplitIntervalPower(splitIntervalPower);
        data.setSplitIntervalAverageDragFactor(splitIntervalAverageDragFactor);
        // Distance-based intervals plan by distance and time-based ones by duration. Any other
        // type leaves the planned value unset here.
        if (EIntervalType.isDistanceBased(splitIntervalType)) {
            data.setPlannedDistanceOrTime(splitIntervalDistance);
        } else {
            if (EIntervalType.isTimeBased(splitIntervalType)) {
                data.setPlannedDistanceOrTime(splitIntervalDuration);
            }
        }
        Log.d(TAG, "getData: " + data.getPlannedDistanceOrTime());

        // Because reset runs after the snapshot is built, a second call with no resolve calls in
        // between returns zeros.
        reset();
        return data;
    }

    private void reset() {
        splitIntervalTime = 0;
        splitIntervalDistance = 0;
        splitIntervalDuration = 0;
        intervalRestTime = 0;
        intervalRestDistance = 0;
        splitIntervalType = 0;
        splitIntervalNumber = 0;

        splitIntervalAverageStrokeRate = 0;
        splitIntervalAveragePace = 0;
        splitIntervalTotalCalories = 0;
        splitIntervalAverageCalories = 0;
        splitIntervalSpeed = 0;
        splitIntervalPower = 0;
        splitIntervalAverageDragFactor = 0;


        elapsedTime = 0;
        elapsedDistance = 0;
    }
}
