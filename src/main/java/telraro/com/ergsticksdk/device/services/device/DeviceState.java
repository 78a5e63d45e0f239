/*
 * Holds the connection state and reports changes to an optional listener. The named setters skip
 * the report when the state already equals their target, so the listener hears only real changes,
 * while setState itself always reports, even a repeat.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.util.Log;

import telraro.com.ergsticksdk.device.DeviceStateListener;

public class DeviceState {

    private State state;
    public static final String TAG = DeviceState.class.getName();

    private DeviceStateListener listener;

    public DeviceState(DeviceStateListener listener) {
        this.listener = listener;
        // Going through setState means a listener passed in hears NOT_CONNECTED at once, and it
        // leaves state non-null for the equals checks in the setters below.
        setState(State.NOT_CONNECTED);
    }

    /**
     * Replacing the listener does not replay the current state to it, and a null listener silences
     * all reports.
     */
    public void setListener(DeviceStateListener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        if(listener != null) { listener.onStateChanged(state); }
    }

    public void setConnecting() {
        Log.d(TAG, "handleState setConnecting");
        if(state.equals(State.CONNECTING)) { return; }
        setState(State.CONNECTING);
    }

    public void setConnected() {
        Log.d(TAG, "handleState setConnected");
        if(state.equals(State.CONNECTED)) { return; }
        setState(State.CONNECTED);
    }

    public void setStarted() {
        Log.d(TAG, "handleState setStarted");
        if(state.equals(State.STARTED)) { return; }
        setState(State.STARTED);
    }

    public void setDisconnected() {
        Log.d(TAG, "handleState setDisconnected");
        if(state.equals(State.DISCONNECTED)) { return; }
        setState(State.DISCONNECTED);
    }

    public void setReadyForNext() {
        Log.d(TAG, "handleState setReadyForNext");
        if(state.equals(State.READY_FOR_NEXT)) { return; }
        setState(State.READY_FOR_NEXT);
    }
}
