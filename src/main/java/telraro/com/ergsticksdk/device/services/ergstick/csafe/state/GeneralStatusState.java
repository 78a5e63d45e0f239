/*
 * Polls general status and reads the rowing, interval, stroke and workout fields from the reply.
 * It then asks the state manager for the additional-status step.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.commands.GeneralStatusCommand;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.GeneralStatusResponse;

public class GeneralStatusState extends PollState {

    public GeneralStatusState() {
        this.command = new GeneralStatusCommand();
    }

    @Override
    public void visitStateManager(StateManager stateManager) {
        // The response comes from the state manager, not from this state's own command. The cast
        // throws ClassCastException if it is another response type.
        GeneralStatusResponse response = (GeneralStatusResponse) stateManager.getCommandResponse();
        int rowingState = response.getRowingState();
        int intervalType = response.getIntervalType();
        int strokeState = response.getStrokeState();
        int workoutType = response.getWorkoutType();
        int workoutState = response.getWorkoutState();
        stateManager.setAdditionalStatus();
    }

    @Override
    public void reset() {
        super.reset();
    }

}
