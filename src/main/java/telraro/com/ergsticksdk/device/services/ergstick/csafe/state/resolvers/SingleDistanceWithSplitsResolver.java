/*
 * Accumulates per-split statistics for a single-distance workout divided into equal-length splits,
 * fed one RowingData sample at a time. resolve keeps the latest or largest reading of each value,
 * and getData packages them into a SplitOrIntervalData, counts the split as finished and clears
 * the per-split fields. The split length, running total distance and finished-split count persist
 * across getData calls, so the distance rowed in the current split can be derived from them.
 * resolve also writes its computed split number back into the sample as its interval id.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class SingleDistanceWithSplitsResolver implements SplitIntervalResolver {

    public static final String TAG = SingleDistanceWithSplitsResolver.class.getName();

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

    /**
     * These three persist across getData calls; reset does not touch them, so split boundaries
     * keep accumulating for the whole workout.
     */
    private float totalDistance = 0.0f;
    private float splitLength = 0.0f;
    private int finishedSplits = 0;


    @Override
    public void resolve(RowingData rowingData) {

        // While splitIntervalNumber is below 1, the split length is re-taken from each sample's
        // distance via MathUtils.roundToNearest10; reset never clears splitIntervalNumber, so once
        // a split number of 1 or more is computed the length stays fixed.
        if (splitIntervalNumber < 1) {
            splitLength = MathUtils.roundToNearest10(rowingData.getDistance());
        }

        // Rest figures keep the largest value seen, so a lower later reading within the same split
        // cannot shrink them.
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, rowingData.getRestTime());
        splitIntervalTime = rowingData.getLastSplitTime();
        // Power and stroke rate keep the last positive reading; a zero or negative sample leaves
        // the previous value in place.
        splitIntervalPower = rowingData.getSplitAveragePower() > 0 ? rowingData.getSplitAveragePower() : splitIntervalPower;
        splitIntervalAverageStrokeRate = rowingData.getSplitIntervalAverageStrokeRate() > 0 ? (int) rowingData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate;
        totalDistance = Math.max(totalDistance, rowingData.getDistance());
        // Pace is cleared on every sample and recomputed only when a split length is known and the
        // sample's interval id is positive; otherwise it reports 0.
        splitIntervalAveragePace = 0;
        if (splitLength > 0 && rowingData.getIntervalId() > 0) {
            float remapedElapsedTime = MathUtils.magicPM5RoundingUp(splitIntervalTime);
            // Pace per 500 m over the split length, e.g. an adjusted time of 120 on a 1000 m split
            // gives 120 * 500 / 1000 = 60.
            splitIntervalAveragePace = (remapedElapsedTime * 500) / splitLength;
            // Number of whole splits in the current distance, e.g. 2350 / 1000 floors to 2;
            // writing it back replaces the device's interval id for later consumers of this
            // sample.
            splitIntervalNumber = (int) Math.floor(rowingData.getDistance() / splitLength);
            rowingData.setIntervalId(splitIntervalNumber);
        }
        // Distance into the current split, e.g. 2350 - 2 * 1000 = 350.
        splitIntervalDistance = totalDistance - finishedSplits * splitLength;
        Log.d(TAG, String.format("resolve: totalDistance %f", totalDistance));

        splitIntervalType = rowingData.getSplitIntervalType();
        splitIntervalTotalCalories = rowingData.getSplitIntervalTotalCalories();
        splitIntervalAverageCalories = rowingData.getSplitIntervalAverageCalories();
        splitIntervalSpeed = rowingData.getSplitIntervalSpeed();
        splitIntervalAverageDragFactor = (int) rowingData.getSplitIntervalAverageDragFactor();
    }

    @Override
    public SplitOrIntervalData getData() {
        SplitOrIntervalData splitOrIntervalData = new SplitOrIntervalData();
        splitOrIntervalData.setSplitIntervalTime(splitIntervalTime);

        // The derived distance is reported only when it is positive and more than 2 away from the
        // nominal length, e.g. 350 is reported as is, while 998 against 1000 is reported as 1000.
        if (Math.abs(splitIntervalDistance - splitLength) > 2 && splitIntervalDistance > 0) {
            splitOrIntervalData.setSplitIntervalDistance(splitIntervalDistance);
        } else {
            splitOrIntervalData.setSplitIntervalDistance(splitLength);
        }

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

        // Counting the split before reset moves the next derived split distance back by one more
        // split length, so the offset stays right only with one getData call per completed split.
        finishedSplits++;
        reset();
        return splitOrIntervalData;
    }

    /**
     * Clears only per-split statistics; splitLength, totalDistance, finishedSplits and
     * splitIntervalNumber carry over to the next split.
     */
    private void reset() {
        splitIntervalTime = 0;
        intervalRestTime = 0;
        intervalRestDistance = 0;
        splitIntervalType = 0;
        splitIntervalAverageStrokeRate = 0;
        splitIntervalAveragePace = 0;
        splitIntervalTotalCalories = 0;
        splitIntervalAverageCalories = 0;
        splitIntervalSpeed = 0;
        splitIntervalPower = 0;
        splitIntervalAverageDragFactor = 0;
    }
}
