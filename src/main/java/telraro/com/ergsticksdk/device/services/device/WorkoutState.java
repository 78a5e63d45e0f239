/*
 * Keeps one process-wide record of the workout's current and previous state and its current and
 * previous workout type, in a lazily created singleton. Raw workout-state codes map onto five
 * states. Each named state setter ignores a repeat, so previousState holds the last distinct
 * state, and the query methods read transitions from that pair. restart puts both states back to
 * waiting and both types back to 0.
 */
package telraro.com.ergsticksdk.device.services.device;

import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;

public class WorkoutState {

    private State currentState;
    private State previousState;

    /**
     * setCurrentWorkoutType shifts current into previous on every call, even for the same value.
     * Example: setting 3 and then 3 again leaves both at 3, so isWorkoutTypeChanged returns false.
     */
    private int currentWorkOutType;
    private int previousWorkOutType;
    private static WorkoutState insance;


    public void setCurrentWorkoutType(int currentWorkOutType) {
        this.previousWorkOutType = this.currentWorkOutType;
        this.currentWorkOutType = currentWorkOutType;
    }

    public boolean isWorkoutTypeChanged() {
        return previousWorkOutType != currentWorkOutType;
    }


    /**
     * Codes are tested in the order running, pending, ended, terminated, logged, and the first
     * match wins. A code matching none leaves both states unchanged.
     */
    public void setCurrentState(int workoutState) {

        if (EWorkoutState.isWorkoutRunning(workoutState)) {
            setRunning();
        } else if (EWorkoutState.isWorkoutPending(workoutState)) {
            setWaitToBegin();
        } else if (EWorkoutState.hasWorkoutEnded(workoutState)) {
            setEnded();
        } else if (EWorkoutState.hasWorkoutTerminated(workoutState)) {
            setTerminated();
        } else if (EWorkoutState.hasWorkoutLogged(workoutState)) {
            setLogged();
        }


    }

    public void restart() {
        currentState = State.WAIT_TO_BEGIN;
        previousState = State.WAIT_TO_BEGIN;
        currentWorkOutType = 0;
        previousWorkOutType = 0;
    }

    public boolean hasChangedToTerminated() {
        return currentState == State.TERMINATED && previousState == State.RUNNING;
    }

    public boolean isWorkoutJustRow() {
        return EWorkoutType.isJustRow(currentWorkOutType);

    }

    public boolean hasTerminatedJustRowStyle() {
        // && binds tighter than ||, so this is true for a terminated-to-waiting or a
        // running-to-waiting transition.
        return previousState == State.TERMINATED && currentState == State.WAIT_TO_BEGIN || previousState == State.RUNNING && currentState == State.WAIT_TO_BEGIN;

    }

    public boolean hasFinished() {
        return previousState == State.ENDED || currentState == State.LOGGED;
    }


    /**
     * Reachable only through getInsance; both states start at waiting and both types at 0.
     */
    private WorkoutState() {
        insance = this;
        currentState = State.WAIT_TO_BEGIN;
        previousState = State.WAIT_TO_BEGIN;
        currentWorkOutType = 0;
        previousWorkOutType = 0;

    }

    public boolean hasJustChangedFromRunning() {
        return currentState != State.RUNNING && previousState == State.RUNNING;
    }

    public boolean hasEndedAbruptly(){
        return currentState==State.WAIT_TO_BEGIN && previousState==State.ENDED;
    }

    public boolean isEnded() {
        return currentState == State.ENDED && previousState == State.RUNNING;
    }

    public boolean isLogged() {
        return currentState == State.LOGGED && previousState == State.ENDED || currentState == State.LOGGED && previousState == State.TERMINATED;
    }

    public boolean isJustLogged() {
        return currentState == State.LOGGED;
    }


    public boolean isTerminated() {
        return currentState == State.TERMINATED && previousState == State.RUNNING;
    }

    public boolean isFinishedLogging() {
        return currentState == State.WAIT_TO_BEGIN && previousState == State.LOGGED;
    }

    public boolean isGoneFromRunningToWait() {
        return currentState == State.WAIT_TO_BEGIN && previousState == State.RUNNING;
    }

    public boolean isRunning() {
        return currentState == State.RUNNING;
    }

    public State getCurrentState() {
        return currentState;
    }

    /**
     * Unlike the named setters below, this overload does not skip a repeat. Calling it twice with
     * ENDED leaves previous at ENDED too, so isEnded, which needs previous RUNNING, becomes false.
     */
    public void setCurrentState(State state) {
        this.previousState = this.currentState;
        this.currentState = state;
    }

    /**
     * Only creation is synchronized, not the instance methods; every caller shares this one
     * object.
     */
    public  static synchronized WorkoutState getInsance() {
        if (insance == null) {
            insance = new WorkoutState();
        }
        return insance;

    }

    public void setWaitToBegin() {
        // A repeat of the current state is ignored so previousState keeps the last different
        // state. Example: RUNNING, RUNNING, TERMINATED still leaves previous at RUNNING, which
        // isTerminated needs.
        if (this.currentState.equals(State.WAIT_TO_BEGIN)) {
            return;
        }
        setCurrentState(State.WAIT_TO_BEGIN);
    }

    public void setRunning() {
        if (this.currentState.equals(State.RUNNING)) {
            return;
        }
        setCurrentState(State.RUNNING);
    }

    public void setEnded() {
        if (this.currentState.equals(State.ENDED)) {
            return;
        }
        setCurrentState(State.ENDED);
    }

    public void setTerminated() {
        if (this.currentState.equals(State.TERMINATED)) {
            return;
        }
        setCurrentState(State.TERMINATED);
    }

    public void setLogged() {
        if (this.currentState.equals(State.LOGGED)) {
            return;
        }
        setCurrentState(State.LOGGED);
    }

    /**
     * Every State reference in this class means this nested enum, not the package-level State.
     */
    public enum State {
        WAIT_TO_BEGIN,
        RUNNING,
        ENDED,
        TERMINATED,
        LOGGED;

    }
}
