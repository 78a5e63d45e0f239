/*
 * Sums work time and distance over a distance-interval workout. resolve tracks the current split.
 * When the device reports the next expected work interval, or a rest interval once the workout is
 * logged, it adds the split to the totals, clears the split and counts one more finished interval.
 * getData reports the totals without resetting them.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public class DistanceIntervalsEOWResolver implements EOWResolver {
    private static final String TAG = DistanceIntervalsEOWResolver.class.getSimpleName();
    private int finishedIntervals = 0;

    private float splitIntervalTime;
    private float totalTime;

    private float splitIntervalDistance;
    private float totalDistance;

    @Override
    public void resolve(RowingData deviceData) {
        splitIntervalTime = deviceData.getLastSplitTime();
        splitIntervalDistance = Math.max(deviceData.getWorkoutDistance(), splitIntervalDistance);


        // && binds tighter than ||, so either clause alone closes a split. With finishedIntervals
        // at 0, a work interval with id 1 matches the first clause.
        if ( deviceData.getWorkoutState() > 0 && EIntervalType.isWorkInterval(deviceData.getIntervalType()) && deviceData.getIntervalId() == (finishedIntervals + 1) ||
                deviceData.getWorkoutState() >= EWorkoutState.WORKOUTSTATE_WORKOUTLOGGED && EIntervalType.isRestInterval(deviceData.getIntervalType()) ) {
            totalTime += splitIntervalTime;
            totalDistance += splitIntervalDistance;
            reset();
            finishedIntervals++;
        }
        // Each call then sets totalDistance from the device totals: 3000 work minus 500 rest gives
        // 2500.
        totalDistance = deviceData.getTotalWorkDistance() - deviceData.getTotalRestDistance();
        Log.d(TAG, "totalWorkoutDistance " + totalDistance);
    }

    @Override
    public EOWData getData() {
        EOWData data = new EOWData();
        data.setEowElapsedTime(totalTime);
        data.setEowDistance(totalDistance);
        return data;
    }

    private void reset() {
        splitIntervalTime = 0;
        splitIntervalDistance = 0;
    }
}
