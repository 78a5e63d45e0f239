/*
 * Shared state for session recorders: a started flag, the listener told when a session completes,
 * and the current rowing session, which subclasses replace on start and fill as data arrives.
 */
package telraro.com.ergsticksdk.device.services.recorder;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.session.RowingSession;

public abstract class BaseSessionDataRecorder {
    private static final String TAG = BaseSessionDataRecorder.class.getSimpleName();

    protected boolean hasStarted = false;
    private RowingDataListener callback;

    protected RowingSession rowingSession;


    /**
     * The session is created here so it is non-null before any start call.
     */
    BaseSessionDataRecorder(RowingDataListener callback) {
        this.callback = callback;
        rowingSession = new RowingSession();
    }

    /**
     * Clears the flag only; the session is kept and the listener is not notified.
     */
    public void cancel() {
        hasStarted = false;
    }

    /**
     * Passes the current session to the listener's workout-end callback, and throws if the
     * constructor was given a null listener.
     */
    protected void notifyFileCompleted() {
        callback.onWorkoutEnd(rowingSession);
    }

    public boolean hasStarted() {
        return hasStarted;
    }

    public abstract void onHeartRateBodyPositionData(final String heartRateBodyPosition);
    public abstract void onHeartRateValueData(final int heartRate);
}
