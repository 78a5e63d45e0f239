/*
 * Records one rowing session from a device. Start opens a fresh session named after the device
 * and, for a sample that is not inactive, builds its descriptor and first interval. Record calls
 * then feed data and stroke samples into that session, and split and end-of-workout data are
 * forwarded to it. Stop applies end-of-session corrections before handing the session to the
 * listener. Heart-rate values are written onto the current interval's latest data sample. Start
 * sets the started flag and stop clears it.
 */
package telraro.com.ergsticksdk.device.services.recorder;

import android.util.Log;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.enums.ERowingState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;

public class ErgstickSessionDataRecorder extends BaseSessionDataRecorder {

    private static final String TAG = ErgstickSessionDataRecorder.class.getSimpleName();

    private final RowerDeviceModel device;


    public ErgstickSessionDataRecorder(RowingDataListener callback, RowerDeviceModel device) {
        super(callback);
        this.device = device;
    }

    @Override
    public void onHeartRateBodyPositionData(final String heartRateBodyPosition) {

    }

    @Override
    public void onHeartRateValueData(final int heartRate) {
        // Both lookups are checked because a reading can arrive before any interval or sample
        // exists; such readings are dropped.
        if (rowingSession.getCurrentInterval() != null && rowingSession.getCurrentInterval().getCurrentBRFDataSample() != null) {
            rowingSession.getCurrentInterval().getCurrentBRFDataSample().setCurrentHeartRate(heartRate);
        }
    }

    public void start(RowingData rowingDataSample) {
        Log.d(TAG, "ergstick start");
        rowingSession = new RowingSession();
        rowingSession.setDeviceName(device.getName());
        // An inactive sample leaves the new session empty, with no descriptor or interval, and
        // leaves hasStarted as it was.
        if (rowingDataSample.getRowingState() == ERowingState.ROWINGSTATE_INACTIVE) return;
        rowingSession.initializeDescriptor(rowingDataSample);
        RowingSplitIntervalData rowingSessionInterval = new RowingSplitIntervalData();
        rowingSessionInterval.initializeStartInterval(rowingDataSample);
        rowingSession.addIntervalDescriptor(rowingSessionInterval);
        // The starting sample itself then goes through the normal record path.
        hasStarted = true;
        record(rowingDataSample);
    }

    public void record(RowingStrokeData strokeSample) {
        Log.d(TAG, "ergstick record");
        rowingSession.addStroke(strokeSample);
    }

    public void record(RowingData rowingDataSample) {
        Log.d(TAG, "ergstick record");
        rowingSession.handleNewData(rowingDataSample);
    }

    public void stop(WorkoutState.State state) {
        // Only single-piece workouts with splits get their last piece fixed, and only when the
        // state is ENDED; multi-piece workouts take no extra step.
        if (EWorkoutType.isSinglePieceWithSplits(rowingSession.getWorkoutType())) {
            if (state.equals(WorkoutState.State.ENDED)) {
                rowingSession.fixLastPiece();
            }
        } else if (EWorkoutType.isMultiplePieces(rowingSession.getWorkoutType())) {

        }
        // Runs for every workout type before the listener is notified, so the listener receives
        // the trimmed session.
        rowingSession.removeLastIntervalIfTooShort();
        notifyFileCompleted();
        this.hasStarted = false;
    }

    public void onSplitData(final SplitOrIntervalData sampleData) {
        if (rowingSession != null) {
            rowingSession.onSplitDataErgstick(sampleData);
        }
    }

    public void endOfWorkout(final EOWData sampleData) {
        rowingSession.onWorkoutEndErgstick(sampleData);
    }

    public boolean hasStarted() {
        return hasStarted;
    }

}
