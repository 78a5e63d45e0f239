/*
 * Polls for force-curve data. A visit logs the update and sends the state manager on to the
 * general-status step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import android.util.Log;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.ForceCurveCommand;

public class ForceCurveState extends PollState {
    private static final String TAG = ForceCurveState.class.getSimpleName();

    public ForceCurveState() {
        this.command = new ForceCurveCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
        Log.d(TAG,"visitStateManager: did force curve update");
        stateManager.setGeneralStatus();
    }

    /**
     * Only clears the response buffer through the base class, since this state keeps nothing else.
     */
    @Override
    public void reset() {
        super.reset();

    }

}
