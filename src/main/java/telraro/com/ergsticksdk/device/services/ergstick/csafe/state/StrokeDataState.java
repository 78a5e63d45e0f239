/*
 * Polls for per-stroke data. A visit sends the state manager on to the split/interval step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.StrokeDataCommand;

public class StrokeDataState extends PollState {
    public StrokeDataState() {
        this.command = new StrokeDataCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
        stateManager.setSplitIntervalState();
    }
}
