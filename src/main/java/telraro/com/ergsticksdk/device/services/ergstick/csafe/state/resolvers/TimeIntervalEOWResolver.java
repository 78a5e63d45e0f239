/*
 * Totals work time and distance for a workout of timed intervals. resolve adds each interval's
 * workout duration once, when a non-rest sample's interval id is exactly one past the last
 * counted, and takes work distance from the sample's totals every time. getData reports both
 * totals and clears all state.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public class TimeIntervalEOWResolver implements EOWResolver {

    public static final String TAG = TimeIntervalEOWResolver.class.getName();

    private int splitIntervalNumber = 0;
    private float totalWorkTime;
    private float totalWorkDistance;
    private float intervalRestDistance = 0;
    private float totalRestDistance = 0;

    @Override
    public void resolve(RowingData rowingData) {
        intervalRestDistance = Math.max(intervalRestDistance, rowingData.getRestDistance());

        // Matching only the last counted id plus one counts each interval once, in order from 1,
        // even though many samples share the same id.
        if ((splitIntervalNumber + 1) == rowingData.getIntervalId() && !EIntervalType.isRestInterval(rowingData.getIntervalType())){
            splitIntervalNumber = rowingData.getIntervalId();
            // The duration is floored before adding, e.g. 59.7 adds 59.
            totalWorkTime += Math.floor(rowingData.getWorkoutDuration());
            totalRestDistance = totalRestDistance + intervalRestDistance;
            intervalRestDistance = 0;
        }

        // Recomputed on every sample as total distance minus rest distance, so the latest sample
        // wins.
        totalWorkDistance = rowingData.getTotalWorkDistance() - rowingData.getTotalRestDistance();
        Log.d(TAG, "totalWorkDistance " + totalWorkDistance );
    }

    @Override
    public EOWData getData() {
        final EOWData eowData = new EOWData();
        eowData.setEowDistance(totalWorkDistance);
        eowData.setEowElapsedTime(totalWorkTime);

        Log.d(TAG, String.format("getData: totalWorkDistance %f, totalWorkTime %f ", totalWorkDistance, totalWorkTime));

        reset();

        return eowData;
    }

    private void reset() {
        totalWorkDistance = 0;
        totalWorkTime = 0;
        splitIntervalNumber = 0;
        totalRestDistance = 0;
        intervalRestDistance = 0;
    }
}
