/*
 * Polls for additional status and tracks the lowest, highest and latest heart rate seen since the
 * last reset. It then asks the state manager for the stroke-data step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import android.util.Log;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.AdditionalStatusCommand;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.AdditionalStatusResponse;

public class AdditionalStatusState extends PollState {
    public static final String TAG = AdditionalStatusState.class.getName();

    /**
     * These start values let the first reading replace both: min starts at 255 and max at 0. A
     * reading of 0 also counts and lowers min to 0.
     */
    private int minHr = 255;
    private int maxHr = 0;

    private int endingHr = 0;

    public AdditionalStatusState() {
        this.command = new AdditionalStatusCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
        // The cast relies on the constructor having set an AdditionalStatusCommand, whose response
        // must be an AdditionalStatusResponse.
        AdditionalStatusResponse response = (AdditionalStatusResponse) command.getResponse();
        int heartRate = response.getHeartRate();
        minHr = Math.min(minHr, heartRate);
        maxHr = Math.max(maxHr, heartRate);
        endingHr = heartRate;
        Log.d(TAG,"heartrate " + heartRate);
        stateManager.setStrokeData();
    }

    /**
     * Restores the start values before the base class clears the buffer.
     */
    @Override
    public void reset() {
        minHr = 255;
        maxHr = 0;
        endingHr = 0;
        super.reset();
    }

    public int getEndingHr() {
        return endingHr;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getMinHr() {
        return minHr;
    }

}
