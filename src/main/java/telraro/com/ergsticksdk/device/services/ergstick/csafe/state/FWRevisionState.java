/*
 * Holds a firmware-revision poll command. Its visit method is empty and asks the state manager for
 * nothing.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.FWRevisionCommand;

public class FWRevisionState extends PollState {
    public FWRevisionState() {
        this.command = new FWRevisionCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
    }
}
