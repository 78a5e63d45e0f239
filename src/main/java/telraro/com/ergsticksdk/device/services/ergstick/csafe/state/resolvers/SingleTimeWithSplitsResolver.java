/*
 * Builds per-split statistics for a single-time workout divided into equal time splits. Until a
 * sample with interval id 1 arrives, the split time is re-taken from each sample's elapsed time;
 * after that it is fixed and used to number splits and to compute pace. resolve records the latest
 * or largest readings and rewrites the sample's interval id, while getData emits a
 * SplitOrIntervalData, counts the split as finished and clears per-split fields. The split time,
 * lock flag and finished-split count persist for the whole workout.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class SingleTimeWithSplitsResolver implements SplitIntervalResolver {

    public static final String TAG = SingleTimeWithSplitsResolver.class.getName();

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

    private float totalTime;
    private float trackedSplitTime;
    private boolean hasDeterminedSplitLength = false;
    private int finishedSplits = 0;

    @Override
    public void resolve(RowingData rowingData) {
        Log.d(TAG, "totalWorkoutDistance ");

        // The sample carrying interval id 1 is the last one whose elapsed time sets the split
        // time; reset never clears the flag, so the value then holds for the rest of the workout.
        if (!hasDeterminedSplitLength){
            splitIntervalTime = MathUtils.roundToNearest10(rowingData.getElapsedTime());

            hasDeterminedSplitLength = rowingData.getIntervalId() == 1;
        }

        // Rest figures keep the largest value seen within the split.
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, rowingData.getRestTime());
        splitIntervalDistance = rowingData.getLastSplitDistance();
        // Power and stroke rate keep the last positive reading; zero or negative samples leave the
        // previous value.
        splitIntervalPower = rowingData.getSplitAveragePower() > 0 ? rowingData.getSplitAveragePower() : splitIntervalPower;
        splitIntervalAverageStrokeRate = rowingData.getSplitIntervalAverageStrokeRate() > 0 ? (int) rowingData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate;
        splitIntervalAveragePace = 0;
        // Pace uses the nominal split time over the sample's last split distance, e.g. an adjusted
        // 300 over 1250 gives 120; a zero distance leaves pace at 0 and skips the division.
        if (rowingData.getLastSplitDistance() > 0) {
            float remapedElapsedTime = MathUtils.magicPM5RoundingUp(splitIntervalTime);
            splitIntervalAveragePace = (remapedElapsedTime * 500) / rowingData.getLastSplitDistance();
        }
        splitIntervalType = rowingData.getSplitIntervalType();
        if (hasDeterminedSplitLength){
            // Whole splits in the elapsed time, e.g. 725 / 240 floors to 3, written back into the
            // sample as its interval id.
            splitIntervalNumber = (int) Math.floor(rowingData.getElapsedTime()/splitIntervalTime);
            rowingData.setIntervalId(splitIntervalNumber);
        }

        // Time into the current split, e.g. 725 - 3 * 240 = 5; because reset zeroes totalTime, the
        // max restarts from the next sample's elapsed time after each getData.
        totalTime = Math.max(totalTime, rowingData.getElapsedTime());
        trackedSplitTime = totalTime - finishedSplits*splitIntervalTime;

        splitIntervalTotalCalories = rowingData.getSplitIntervalTotalCalories();
        splitIntervalAverageCalories = rowingData.getSplitIntervalAverageCalories();
        splitIntervalSpeed = rowingData.getSplitIntervalSpeed();
        splitIntervalAverageDragFactor = (int) rowingData.getSplitIntervalAverageDragFactor();
    }

    @Override
    public SplitOrIntervalData getData() {
        SplitOrIntervalData splitOrIntervalData = new SplitOrIntervalData();

        // The tracked time is reported only when positive and more than 2 away from the nominal
        // split time, e.g. 5 against 240 reports 5, while 239 reports 240.
        if (Math.abs(trackedSplitTime - splitIntervalTime) > 2 && trackedSplitTime > 0){
            splitOrIntervalData.setSplitIntervalTime(trackedSplitTime);
        } else {
            splitOrIntervalData.setSplitIntervalTime(splitIntervalTime);
        }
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

        finishedSplits++;
        reset();
        return splitOrIntervalData;
    }

    /**
     * splitIntervalTime, hasDeterminedSplitLength, finishedSplits and trackedSplitTime survive;
     * splitIntervalNumber is zeroed but recomputed on the next resolve once the split time is
     * locked.
     */
    private void reset(){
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
        totalTime = 0;
        splitIntervalAverageDragFactor = 0;
    }
}
