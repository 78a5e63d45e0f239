/*
 * Polls for split or interval data. A visit sends the state manager on to the force-curve step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.SplitIntervalDataCommand;

public class SplitIntervalDataState extends PollState {

    public SplitIntervalDataState() {
        this.command = new SplitIntervalDataCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
        stateManager.setForceCurveState();
    }
}
