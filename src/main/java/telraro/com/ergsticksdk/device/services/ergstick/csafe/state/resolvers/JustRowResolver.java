/*
 * Builds a single split summary for a just-row workout from the whole-workout elapsed time and
 * distance. resolve keeps the last positive time, distance, power and stroke rate, takes calories,
 * speed and drag factor as read, and derives pace. getData reports the result as interval 1 of
 * distance type and then resets.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class JustRowResolver implements SplitIntervalResolver {
    public static final String TAG = JustRowResolver.class.getName();

    private float splitIntervalTime;

    private float splitIntervalDistance;

    private int splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalAverageDragFactor;

    @Override
    public void resolve(RowingData deviceData) {


        Log.d(TAG, "totalWorkoutDistance ");

        // Uses whole-workout elapsed time, since the whole row is reported as one split. A zero
        // reading keeps the previous value.
        splitIntervalTime = (deviceData.getElapsedTime() > 0 ? deviceData.getElapsedTime() : splitIntervalTime);

        splitIntervalPower = (deviceData.getSplitAveragePower() > 0 ? deviceData.getSplitAveragePower() : splitIntervalPower);
        splitIntervalAverageStrokeRate = (int) (deviceData.getSplitIntervalAverageStrokeRate() > 0 ? deviceData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate);

        splitIntervalDistance = (deviceData.getDistance() > 0 ? deviceData.getDistance() : splitIntervalDistance);
        splitIntervalAveragePace = 0;
        // Pace is set only for a positive distance, which avoids a float divide by zero. For
        // example, a rounded time of 600 over 2000 m gives 600 * 500 / 2000 = 150.
        if (splitIntervalDistance > 0) {
            // pace is time per 500 m
            splitIntervalAveragePace = (MathUtils.magicPM5RoundingUp(splitIntervalTime) * 500) / splitIntervalDistance;
        }
        splitIntervalTotalCalories = deviceData.getSplitIntervalTotalCalories();
        splitIntervalAverageCalories = deviceData.getSplitIntervalAverageCalories();
        splitIntervalSpeed = deviceData.getSplitIntervalSpeed();
        splitIntervalAverageDragFactor = (int) deviceData.getSplitIntervalAverageDragFactor();

    }

    @Override
    public SplitOrIntervalData getData() {
        SplitOrIntervalData data = new SplitOrIntervalData();
        data.setSplitIntervalTime(splitIntervalTime);

        data.setSplitIntervalDistance(splitIntervalDistance);

        // Type and number are fixed, so consumers always see one distance-type interval numbered
        // 1.
        data.setSplitIntervalType(EIntervalType.INTERVALTYPE_DIST);
        data.setSplitIntervalNumber(1);
        data.setSplitIntervalAverageStrokeRate(splitIntervalAverageStrokeRate);
        data.setSplitIntervalAveragePace(splitIntervalAveragePace);
        data.setSplitIntervalTotalCalories(splitIntervalTotalCalories);
        data.setSplitIntervalAverageCalories(splitIntervalAverageCalories);
        data.setSplitIntervalSpeed(splitIntervalSpeed);
        data.setSplitIntervalPower(splitIntervalPower);
        data.setSplitIntervalAverageDragFactor(splitIntervalAverageDragFactor);

        reset();
        return data;
    }

    /**
     * splitIntervalDistance is not cleared, so after getData a later resolve without a positive
     * distance still reports the earlier distance.
     */
    private void reset() {
        splitIntervalTime = 0;


        splitIntervalAverageStrokeRate = 0;
        splitIntervalAveragePace = 0;
        splitIntervalTotalCalories = 0;
        splitIntervalAverageCalories = 0;
        splitIntervalSpeed = 0;
        splitIntervalPower = 0;
        splitIntervalAverageDragFactor = 0;

    }
}
