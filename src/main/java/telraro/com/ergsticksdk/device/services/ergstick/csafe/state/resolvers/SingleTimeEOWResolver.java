/*
 * Tracks the largest distance and elapsed time seen across samples of a single-time workout,
 * reports them as end-of-workout data and then clears both for the next workout.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers;

import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.RowingData;

public class SingleTimeEOWResolver implements EOWResolver {

    public static final String TAG = SingleTimeEOWResolver.class.getName();

    private float totalWorkDistance;
    private float totalWorkTime;

    @Override
    public void resolve(RowingData rowingData) {
        totalWorkDistance = Math.max(rowingData.getDistance(), totalWorkDistance);
        totalWorkTime = Math.max(rowingData.getElapsedTime(), totalWorkTime);
    }

    @Override
    public EOWData getData() {
        final EOWData eowData = new EOWData();

        // Distance is floored to a whole number, e.g. 5012.8 becomes 5012, while elapsed time is
        // passed unrounded.
        eowData.setEowDistance((float) Math.floor(totalWorkDistance));
        eowData.setEowElapsedTime(totalWorkTime);

        reset();
        return eowData;
    }

    private void reset(){
        totalWorkDistance = 0;
        totalWorkTime = 0;
    }
}
