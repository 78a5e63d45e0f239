/*
 * Totals work time and distance across a workout whose intervals can each be time-based or
 * distance-based. The type of the current work interval decides how that interval's time is
 * tracked. When the next work interval starts in order, or a rest interval is seen once the
 * workout is logged, the tracked time is added to the total and per-interval state is cleared.
 * getData reports the totals without clearing them.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public class VariableIntervalsEOWResolver implements EOWResolver {

    private static final String TAG = VariableIntervalsEOWResolver.class.getSimpleName();

    private float totalTime;
    private float totalDistance;
    private float totalRestDistance;
    private float splitIntervalTime;
    private float splitIntervalDistance;
    private int finishedIntervals = 0;
    /**
     * -1 means no interval type is known yet.
     */
    private int currentWorkInterval = -1;

    private float intervalRestDistance;

    @Override
    public void resolve(RowingData rowingData) {
        Log.d(TAG, "totalWorkoutDistance ");

        // The first sample with a positive workout state supplies the type of the first work
        // interval.
        if (rowingData.getWorkoutState() > 0 && currentWorkInterval < 0){
            currentWorkInterval = rowingData.getIntervalType();
        }

        if(currentWorkInterval >= 0){
            if (EIntervalType.isDistanceBased(currentWorkInterval)){
                // A distance-based interval keeps the largest last-split time seen.
                splitIntervalTime = Math.max(rowingData.getLastSplitTime(), splitIntervalTime);
            }

            if (EIntervalType.isTimeBased(currentWorkInterval)){
                // A time-based interval takes elapsed time capped at the workout duration, e.g.
                // min(300, 302.4) = 300.
                splitIntervalTime = Math.min(rowingData.getWorkoutDuration(), rowingData.getElapsedTime());
            }
        }

        totalDistance = rowingData.getTotalWorkDistance();
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());

        // An interval closes either when a work sample arrives with id one past the finished
        // count, or when a rest interval appears with workout state at or past logged; the type of
        // the closing sample becomes the next interval's type.
        if (
                (rowingData.getWorkoutState() > 0 && EIntervalType.isWorkInterval(rowingData.getIntervalType()) && rowingData.getIntervalId() == finishedIntervals+1) || (rowingData.getWorkoutState() >= EWorkoutState.WORKOUTSTATE_WORKOUTLOGGED && EIntervalType.isRestInterval(rowingData.getIntervalType()))) {
            Log.d(TAG, "resolve: Upgrading interval " + splitIntervalTime + " Current work interval is: "+currentWorkInterval);
            totalTime += splitIntervalTime;
            totalRestDistance = totalRestDistance + intervalRestDistance;
            reset();
            currentWorkInterval = rowingData.getIntervalType();
            finishedIntervals++;
        }

        // Replaces the value read above with the latest sample's work distance minus its rest
        // distance.
        totalDistance = rowingData.getTotalWorkDistance() - rowingData.getTotalRestDistance();
        Log.d(TAG, "totalWorkDistance " + totalDistance );
    }

    /**
     * No reset here, so repeated calls return the same totals and later samples keep adding to
     * them.
     */
    @Override
    public EOWData getData() {
        EOWData eowData = new EOWData();
        eowData.setEowElapsedTime(totalTime);
        eowData.setEowDistance(totalDistance);
        return eowData;
    }

    private void reset(){
        splitIntervalTime = 0;
        splitIntervalDistance = 0;
        intervalRestDistance = 0;
    }
}
