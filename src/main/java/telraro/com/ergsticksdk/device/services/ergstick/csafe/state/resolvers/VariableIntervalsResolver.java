/*
 * Builds the summary of one variable interval from a stream of RowingData samples. The caller
 * feeds each sample to resolve, which keeps running values in fields. When the interval is done,
 * the caller calls getData once: it copies the fields into a new SplitOrIntervalData, clears them
 * and advances finishedIntervals. That counter is the interval id resolve expects, so getData
 * calls must follow the device's interval ids in order, starting at 0.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class VariableIntervalsResolver implements SplitIntervalResolver {

    public static final String TAG = VariableIntervalsResolver.class.getName();

    /**
     * Number of getData calls so far. resolve treats samples whose interval id equals it as the
     * interval being built, and larger ids as the next one.
     */
    private int finishedIntervals = 0;

    /**
     * Type of the running work interval. It stays -1 until a work sample with the expected id
     * arrives, and while it is negative resolve computes no time, distance or pace.
     */
    private int currentWorkInterval = -1;

    private float splitIntervalTime;
    private float splitIntervalDistance;

    private float intervalRestTime;
    private float intervalRestDistance;

    private int splitIntervalType;
    private int splitIntervalNumber;

    private int splitIntervalAverageStrokeRate;
    private float splitIntervalAveragePace;

    private float splitIntervalTotalCalories;
    private float splitIntervalAverageCalories;

    private float splitIntervalSpeed;
    private float splitIntervalPower;
    private int splitIntervalWorkHeartrate;
    private int splitIntervalAverageDragFactor;


    @Override
    public void resolve(RowingData rowingData) {


        // Only a work sample of the expected interval sets the type, so rest samples and samples
        // with later ids leave the running interval's distance or time rule in place.
        if (EIntervalType.isWorkInterval(rowingData.getIntervalType()) && rowingData.getIntervalId() == finishedIntervals) {
            currentWorkInterval = rowingData.getIntervalType();
        }

        if (currentWorkInterval >= 0) {

            if (EIntervalType.isDistanceBased(currentWorkInterval)) {

                if (rowingData.getIntervalId() == finishedIntervals) {
                    splitIntervalDistance = rowingData.getWorkoutDistance();
                }

                // If a sample from the next interval arrives before getData, the stored time is
                // dropped, so the max below restarts from that sample's last split time instead of
                // keeping the larger old value.
                if (rowingData.getIntervalId() > finishedIntervals ) {
                    splitIntervalTime = 0;
                }

                // Max keeps the time from going backwards when a sample reports a smaller last
                // split time.
                splitIntervalTime = Math.max(rowingData.getLastSplitTime(), splitIntervalTime);

                splitIntervalAveragePace = 0;
                if (splitIntervalDistance > 0) {
                    // Pace is time per 500 distance units, e.g. 120 time over 500 distance gives
                    // 120, and 240 over 1000 also gives 120. Zero distance leaves pace at 0 rather
                    // than dividing by zero.
                    splitIntervalAveragePace = 500 * splitIntervalTime / splitIntervalDistance ;
                }
            }

            if (EIntervalType.isTimeBased(currentWorkInterval)) {

                // For time-based work the distance follows every sample's last split distance,
                // while the time is taken from workout duration only while the id still matches.
                splitIntervalDistance = rowingData.getLastSplitDistance();

                if (rowingData.getIntervalId() == finishedIntervals) {
                    splitIntervalTime = rowingData.getWorkoutDuration();
                }

                splitIntervalAveragePace = 0;
                if (rowingData.getLastSplitDistance() > 0) {
                    // The time goes through MathUtils.magicPM5RoundingUp before the same 500-unit
                    // pace formula; the guard above keeps the divisor above zero.
                    splitIntervalAveragePace = 500 * MathUtils.magicPM5RoundingUp(splitIntervalTime) / rowingData.getLastSplitDistance();
                }
            }
        }

        // Rest values only grow within an interval, holding the largest reported so far until
        // getData clears them.
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, rowingData.getRestTime());

        // Power and stroke rate keep their last positive value, so a sample reporting 0 does not
        // erase them. The stroke rate is truncated to int.
        splitIntervalPower = rowingData.getSplitAveragePower() > 0 ? rowingData.getSplitAveragePower() : splitIntervalPower;

        splitIntervalAverageStrokeRate = rowingData.getSplitIntervalAverageStrokeRate() > 0 ? (int) rowingData.getSplitIntervalAverageStrokeRate() : splitIntervalAverageStrokeRate;

        // These fields are overwritten by every sample, so getData reports the latest sample's
        // values.
        splitIntervalType = rowingData.getSplitIntervalType();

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

        // reset runs after the copy so the returned object keeps the values. currentWorkInterval
        // is not reset, so the type carries over until a new work sample sets it.
        reset();

        // Advancing the counter makes the next interval id the one resolve expects.
        finishedIntervals++;

        return splitOrIntervalData;

    }


    private void reset() {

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

    }
}
