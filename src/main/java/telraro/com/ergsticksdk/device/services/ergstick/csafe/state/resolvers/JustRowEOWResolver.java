/*
 * Tracks total time and distance for a just-row workout, keeping the last positive reading of
 * each. It reports distance floored and time passed through MathUtils.magicPM5RoundingUp.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class JustRowEOWResolver implements EOWResolver {
    public static final String TAG = JustRowEOWResolver.class.getName();
    private float totalTime;
    private float totalDistance;

    @Override
    public void resolve(RowingData deviceData) {

        // A zero reading keeps the previous total.
        totalTime = (deviceData.getElapsedTime() > 0 ? deviceData.getElapsedTime() : totalTime);
        totalDistance = (deviceData.getDistance() > 0 ? deviceData.getDistance() : totalDistance);

        Log.d(TAG, "totalWorkoutDistance " + totalDistance);
    }

    /**
     * Nothing is reset here, so repeated calls return the same totals until new readings arrive.
     */
    @Override
    public EOWData getData() {
        EOWData data = new EOWData();
        data.setEowDistance((float) Math.floor(totalDistance));
        data.setEowElapsedTime(MathUtils.magicPM5RoundingUp(totalTime));
        return data;
    }
}
