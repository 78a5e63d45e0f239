/*
 * Builds one interval summary for variable-interval workouts from RowingData samples. Each sample
 * goes to resolve, which updates running fields. getData, called once per finished interval,
 * copies those fields into a new SplitOrIntervalData, clears them and advances finishedIntervals.
 * That counter is the interval id resolve expects, so getData must be called once per interval,
 * following the device's ids in order from 0.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class VariableIntervalsRestUndefinedResolver implements SplitIntervalResolver {

    public static final String TAG = VariableIntervalsRestUndefinedResolver.class.getName();

    /**
     * Count of intervals already returned by getData; samples carrying this interval id belong to
     * the interval being built.
     */
    private int finishedIntervals = 0;

    /**
     * Stays -1 until a work sample with the expected id arrives; while it is negative, resolve
     * computes no time, distance or pace.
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
        Log.d(TAG, "totalWorkoutDistance ");

        // Only a work sample of the expected interval sets the type, so rest samples and samples
        // with later ids keep the running interval's rule.
        if (EIntervalType.isWorkInterval(rowingData.getIntervalType()) && rowingData.getIntervalId() == finishedIntervals) {
            currentWorkInterval = rowingData.getIntervalType();
        }

        if (currentWorkInterval >= 0) {

            if (EIntervalType.isDistanceBased(currentWorkInterval)) {

                if (rowingData.getIntervalId() == finishedIntervals) {
                    // Distance comes from workout distance only while the sample still belongs to
                    // this interval, so samples with the next id cannot change it.
                    splitIntervalDistance = rowingData.getWorkoutDistance();
                }

                // A sample from the next interval arriving before getData drops the stored time,
                // so the max below restarts from that sample's last split time.
                if (rowingData.getIntervalId() > finishedIntervals ) {
                    splitIntervalTime = 0;
                }


                splitIntervalTime = Math.max(rowingData.getLastSplitTime(), splitIntervalTime);

                splitIntervalAveragePace = 0;
                if (splitIntervalDistance > 0) {
                    // The time passes through MathUtils.magicPM5RoundingUp before the pace formula
                    // of time per 500 distance units, e.g. a resulting time of 100 over distance
                    // 500 gives 100. Zero distance leaves pace at 0.
                    splitIntervalAveragePace = 500 * MathUtils.magicPM5RoundingUp(splitIntervalTime) / splitIntervalDistance ;
                }
            }

            if (EIntervalType.isTimeBased(currentWorkInterval)) {

                splitIntervalDistance = rowingData.getLastSplitDistance();

                if (rowingData.getIntervalId() == finishedIntervals) {
                    splitIntervalTime = rowingData.getWorkoutDuration();
                }

                splitIntervalAveragePace = 0;
                if (rowingData.getLastSplitDistance() > 0) {
                    // Pace here uses the sample's raw workout duration, not the stored
                    // splitIntervalTime, so it follows the sample even after the id moves on, e.g.
                    // 90 over 450 gives 100.
                    splitIntervalAveragePace = 500 * rowingData.getWorkoutDuration() / rowingData.getLastSplitDistance();
                }
            }
        }

        // Rest values only grow within an interval, keeping the largest reported until getData
        // clears them.
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());
        intervalRestTime = Math.max(intervalRestTime, rowingData.getRestTime());

        // Power and stroke rate keep their last positive value, so a sample reporting 0 leaves the
        // earlier value in place. The stroke rate is truncated to int.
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

        // reset runs after the copy so the returned object keeps its values. currentWorkInterval
        // survives the reset and carries over until a new work sample sets it.
        reset();

        // Advancing the counter makes the next interval id the one resolve treats as current.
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
