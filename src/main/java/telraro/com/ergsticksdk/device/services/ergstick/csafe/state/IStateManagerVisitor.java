/*
 * One-method visitor contract that PollState implements, so each poll step can act on the state
 * manager.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.state;

import telraro.com.ergsticksdk.device.services.ergstick.StateManager;

public interface IStateManagerVisitor {
    void visitStateManager(StateManager stateManager);
}
