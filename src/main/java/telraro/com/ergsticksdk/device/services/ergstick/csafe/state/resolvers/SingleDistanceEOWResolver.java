/*
 * Tracks the largest distance and elapsed time seen during a single-distance workout and reports
 * them, floored and rounded, as end-of-workout data. getData then zeroes both so the next workout
 * starts fresh.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class SingleDistanceEOWResolver  implements EOWResolver {
    private static final String TAG = SingleDistanceEOWResolver.class.getSimpleName();
    private float totalWorkTime;
    private float totalWorkDistance;

    @Override
    public void resolve(RowingData deviceData) {
        // Taking the max stops the totals from falling when a later update reports less.
        totalWorkDistance = Math.max(deviceData.getDistance(), totalWorkDistance);
        totalWorkTime = Math.max(deviceData.getElapsedTime(), totalWorkTime);

        Log.d(TAG,"totalWorkDistance " + totalWorkDistance);
        Log.d(TAG,"totalWorkTime " + totalWorkTime);

    }

    @Override
    public EOWData getData() {
        EOWData data = new EOWData();
        // Flooring drops any fraction, so 1999.7 becomes 1999.
        data.setEowDistance( (float) Math.floor( totalWorkDistance ) );
        data.setEowElapsedTime(MathUtils.magicPM5RoundingUp(totalWorkTime));
        reset();
        return data;
    }

    private void reset() {
        totalWorkDistance = 0;
        totalWorkTime = 0;

    }
}
