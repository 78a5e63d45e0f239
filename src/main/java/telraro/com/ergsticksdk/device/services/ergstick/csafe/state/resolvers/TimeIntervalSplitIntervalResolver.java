/*
 * Reports per-interval statistics for timed-interval workouts without deriving anything from
 * running totals. Each resolve overwrites the split time with the sample's workout duration, the
 * distance with its last split distance and the interval number with the device's interval id,
 * keeping only the largest rest readings and the last positive power and stroke rate. getData
 * copies everything into a SplitOrIntervalData and resets every field, so each emitted interval
 * reflects only the samples seen since the previous getData.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class TimeIntervalSplitIntervalResolver implements SplitIntervalResolver {

    public static final String TAG = TimeIntervalSplitIntervalResolver.class.getName();

    private float splitIntervalTime;
    private float splitIntervalDistance;
    private int splitIntervalType;
    private int splitIntervalNumber;
    private float splitIntervalAveragePace;
    private int splitIntervalAverageStrokeRate;
    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;
    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalAverageDragFactor;
    private int splitIntervalWorkHeartrate;
    private float intervalRestTime;
    private float intervalRestDistance;

    @Override
    public void resolve(RowingData rowingData) {
        Log.d(TAG, "totalWorkoutDistance ");

        // Rest figures keep the largest value seen since the last getData, so a lower later
        // reading does not shrink them.
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, rowingData.getRestTime());
        splitIntervalDistance = rowingData.getLastSplitDistance();
        splitIntervalTime = rowingData.getWorkoutDuration();
        // Power and stroke rate keep the last positive reading; a zero or negative sample leaves
        // the previous value in place.
        splitIntervalPower = rowingData.getSplitAveragePower() > 0 ? rowingData.getSplitAveragePower() : splitIntervalPower;
        splitIntervalAverageStrokeRate = rowingData.getSplitIntervalAverageStrokeRate() > 0 ? (int) rowingData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate;
        // Pace is cleared on every sample and rebuilt from the adjusted duration per 500 m, e.g.
        // 240 over 1000 m gives 120; a zero last split distance leaves pace at 0 and skips the
        // division.
        splitIntervalAveragePace = 0;
        if (rowingData.getLastSplitDistance() > 0) {
            float remapedElapsedTime = MathUtils.magicPM5RoundingUp(splitIntervalTime);
            splitIntervalAveragePace = (remapedElapsedTime * 500) / rowingData.getLastSplitDistance();
        }
        splitIntervalType = rowingData.getSplitIntervalType();
        // The interval number comes straight from the device's interval id and, unlike the
        // single-workout resolvers, is not written back into the sample.
        splitIntervalNumber = rowingData.getIntervalId();

        splitIntervalTotalCalories = rowingData.getSplitIntervalTotalCalories();
        splitIntervalAverageCalories = rowingData.getSplitIntervalAverageCalories();
        splitIntervalSpeed = rowingData.getSplitIntervalSpeed();
        splitIntervalAverageDragFactor = (int) rowingData.getSplitIntervalAverageDragFactor();
    }

    @Override
    public SplitOrIntervalData getData() {
        SplitOrIntervalData splitOrIntervalData = new SplitOrIntervalData();
        splitOrIntervalData.setSplitIntervalTime(splitIntervalTime);
        splitOrIntervalData.setSplitIntervalDistance(splitIntervalDistance);
        splitOrIntervalData.setIntervalRestTime(intervalRestTime);
        splitOrIntervalData.setIntervalRestDistance(intervalRestDistance);
        splitOrIntervalData.setSplitIntervalType(splitIntervalType);
        splitOrIntervalData.setSplitIntervalNumber(splitIntervalNumber);
        splitOrIntervalData.setSplitIntervalAverageStrokeRate(splitIntervalAverageStrokeRate);
        splitOrIntervalData.setSplitIntervalAveragePace(splitIntervalAveragePace);
        splitOrIntervalData.setSplitIntervalTotalCalories(splitIntervalTotalCalories);
        splitOrIntervalData.setSplitIntervalAverageCalories(splitIntervalAverageCalories);
        splitOrIntervalData.setSplitIntervalSpeed(splitIntervalSpeed);
        splitOrIntervalData.setSplitIntervalPower(splitIntervalPower);
        splitOrIntervalData.setSplitIntervalAverageDragFactor(splitIntervalAverageDragFactor);

        Log.d(TAG, String.format("getData: splitIntervalTime %f, splitIntervalDistance %f, splitIntervalAveragePace %f ",
                splitIntervalTime, splitIntervalDistance, splitIntervalAveragePace));

        // All fields are cleared, so a getData with no resolve in between returns a record of
        // zeros.
        reset();
        return splitOrIntervalData;
    }

    private void reset(){
        splitIntervalTime = 0;
        splitIntervalDistance = 0;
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
        splitIntervalWorkHeartrate = 0;
    }
}
