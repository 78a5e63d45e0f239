/*
 * Accumulates end-of-workout totals over a variable-interval workout from successive RowingData
 * samples. resolve tracks the running interval's time. When a sample shows that interval closed,
 * resolve adds its time into totalTime and clears the per-interval fields. getData reports only
 * totalTime and the latest totalDistance and clears nothing, so it can be called at any point and
 * repeatedly.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public class VariableIntervalsRestUndefinedEOWResolver implements EOWResolver {

    private static final String TAG = VariableIntervalsRestUndefinedEOWResolver.class.getSimpleName();

    private float splitIntervalTime;
    private float intervalRestDistance;

    private float totalTime;
    private float totalDistance;

    private float totalRestDistance;

    private int finishedIntervals = 0;

    /**
     * Type of the interval whose time is being tracked. It is set from the first sample with
     * workoutState above 0, then from each sample that closes an interval.
     */
    private int currentWorkInterval = -1;

    /**
     * Set once the workout end state has been seen, so the end-state close branches cannot add the
     * same interval time twice.
     */
    private boolean workoutEnded = false;

    @Override
    public void resolve(RowingData rowingData) {

        Log.d(TAG, "totalWorkoutDistance ");

        if (rowingData.getWorkoutState() > 0 && currentWorkInterval < 0) {
            currentWorkInterval = rowingData.getIntervalType();
        }

        // Distance-based intervals take the largest last split time seen; time-based ones take the
        // workout duration as reported.
        if (EIntervalType.isDistanceBased(currentWorkInterval)) {

            splitIntervalTime = Math.max(rowingData.getLastSplitTime(), splitIntervalTime);
        }

        if (EIntervalType.isTimeBased(currentWorkInterval)) {

            splitIntervalTime = rowingData.getWorkoutDuration();
        }

        // Distance is not summed per interval: every sample overwrites it with total work distance
        // minus total rest distance.
        totalDistance = rowingData.getTotalWorkDistance() - rowingData.getTotalRestDistance();
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());

        // An interval is closed when the next work interval id appears, or when workoutState
        // reaches 12 on a rest sample, or 10 on a work sample; the last two fire only once, so
        // samples sent after the end add no time again.
        if (( rowingData.getWorkoutState() > 0
                && EIntervalType.isWorkInterval(rowingData.getIntervalType())
                && rowingData.getIntervalId() == finishedIntervals + 1) ||
                (!workoutEnded && rowingData.getWorkoutState() >= EWorkoutState.WORKOUTSTATE_WORKOUTLOGGED
                        && EIntervalType.isRestInterval(rowingData.getIntervalType()))
                || (!workoutEnded && rowingData.getWorkoutState() >= EWorkoutState.WORKOUTSTATE_WORKOUT_END
                && EIntervalType.isWorkInterval(rowingData.getIntervalType()))) {

            if (rowingData.getWorkoutState() >= EWorkoutState.WORKOUTSTATE_WORKOUT_END) {
                workoutEnded = true;
            }

            Log.d(TAG, "resolve: Upgrading interval " + splitIntervalTime + " Current work interval is: " + currentWorkInterval);

            // Example: intervals closed with 120 and 95 give totalTime 215. The reset below then
            // starts the next interval from 0.
            totalTime = totalTime + splitIntervalTime;
            totalRestDistance = totalRestDistance + intervalRestDistance;

            reset();
            // The closing sample's type becomes the tracked type, and the increment moves the
            // expected next work id up by one.
            currentWorkInterval = rowingData.getIntervalType();
            finishedIntervals++;
        }
    }

    @Override
    public EOWData getData() {
        EOWData eowData = new EOWData();

        eowData.setEowElapsedTime(totalTime);
        eowData.setEowDistance(totalDistance);

        return eowData;
    }

    private void reset() {
        splitIntervalTime = 0;
        intervalRestDistance = 0;
    }

}
