/*
 * Records a rowing session through the same start, record, split, end-of-workout and stop sequence
 * as the other recorder. It differs in three ways: it drops repeated stroke samples by stroke id,
 * attaches force-curve plots to the current stroke, and tracks a program id. At stop it also
 * corrects planned distances or times for interval workouts. Heart-rate callbacks are ignored.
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

import java.util.ArrayList;
import java.util.Calendar;

public class PM5SessionDataRecorder extends BaseSessionDataRecorder {

    private static final String TAG = PM5SessionDataRecorder.class.getSimpleName();

    private final RowerDeviceModel device;

    /**
     * Starts at -1 and is overwritten after each stroke sample that is not a force-plot update.
     */
    private float previousPickDriveForce = -1;


    public PM5SessionDataRecorder(RowingDataListener callback, RowerDeviceModel device) {
        super(callback);
        this.device = device;

    }

    public void start(RowingData rowingDataSample) {
        rowingSession = new RowingSession();
        rowingSession.setDeviceName(device.getName());
        // An inactive sample leaves the new session empty and hasStarted unchanged.
        if (rowingDataSample.getRowingState() == ERowingState.ROWINGSTATE_INACTIVE) return;
        Calendar cal = Calendar.getInstance();
        rowingSession.initializeDescriptor(rowingDataSample);
        RowingSplitIntervalData rowingSessionInterval = new RowingSplitIntervalData();
        rowingSessionInterval.initializeStartInterval(rowingDataSample);
        rowingSession.addIntervalDescriptor(rowingSessionInterval);
        hasStarted = true;
        record(rowingDataSample);
    }

    public void record(RowingStrokeData strokeSample) {
        // A force-plot update is always appended; other samples are appended only when no stored
        // stroke has the same id. Example: with ids 4 and 5 stored, a plain sample with id 5 is
        // dropped, while a force-plot update with id 5 is added.
        if (strokeSample.isForcePlotDataUpdate()) {
            rowingSession.addStroke(strokeSample);
        } else {
            boolean done = false;
            // Linear scan over every stored stroke, so each sample costs time in proportion to the
            // strokes recorded so far.
            for (RowingStrokeData rowingStrokeData : rowingSession.getRowingStrokeDataList()) {
                if (rowingStrokeData.getStrokeId() == strokeSample.getStrokeId()) {
                    done = true;
                }
            }
            if (!done) {
                rowingSession.addStroke(strokeSample);
            }
            previousPickDriveForce = strokeSample.getPeakDriveForce();
        }
    }

    public void record(RowingData rowingDataSample) {
        rowingSession.handleNewData(rowingDataSample);
    }

    public void stop(WorkoutState.State state) {
        if (EWorkoutType.isSinglePieceWithSplits(rowingSession.getWorkoutType())) {
            if (state.equals(WorkoutState.State.ENDED)) {
                rowingSession.fixLastPiece();
            }
        } else if (EWorkoutType.isMultiplePieces(rowingSession.getWorkoutType())) {

        }
        // Fixed-time and fixed-distance interval workouts get the last planned distance or time
        // corrected, and variable intervals get all planned distances rebuilt from samples. Both
        // run after the split fix and before trimming and notification.
        if (EWorkoutType.isFixedTimeInterval(rowingSession.getWorkoutType()) || EWorkoutType.isFixedDistanceInterval(rowingSession.getWorkoutType())) {
            rowingSession.fixLastPlannedDistanceOrTime();
        }
        if (EWorkoutType.isVariableInterval(rowingSession.getWorkoutType())) {
            rowingSession.fixAllPlannedDistancesFromSamplesForVariableSessions();
        }
        rowingSession.removeLastIntervalIfTooShort();
        notifyFileCompleted();
        this.hasStarted = false;
    }

    public void onSplitData(final SplitOrIntervalData sampleData) {
        Log.d(TAG, "onSplitData: ");
        rowingSession.onSplitData(sampleData);
    }

    public void endOfWorkout(final EOWData sampleData) {
        rowingSession.onWorkoutEnd(sampleData);
    }

    @Override
    public boolean hasStarted() {
        return hasStarted;
    }

    public void updateProgrammId(int programId) {
        rowingSession.setProgramId(programId);
    }

    /**
     * Gives the current stroke a plot only if it has none, using a copy of the given values and
     * marking the stroke as a force-plot update. A second call for the same stroke leaves the
     * first plot in place. The current stroke is returned either way and must be non-null.
     */
    public RowingStrokeData updateForceCurveFromCSFE(ArrayList<Float> arrayList) {
        Log.i(TAG, "addStrokeData updateForceCurveFromCSFE");
        if (rowingSession.getCurrentStroke().getForceCurvePlot() == null) {
            rowingSession.getCurrentStroke().setForcePlotDataUpdate(true);
            rowingSession.getCurrentStroke().setForceCurvePlot(new ArrayList<Float>(arrayList));
            return rowingSession.getCurrentStroke();
        }
        return rowingSession.getCurrentStroke();
    }

    /**
     * Returns the latest data sample of the last interval, or null when the interval list is null
     * or empty.
     */
    public RowingData  getLastSample() {
        if (rowingSession.getRowingSplitIntervalData() != null && rowingSession.getRowingSplitIntervalData().size() > 0) {
            return rowingSession.getRowingSplitIntervalData().get(rowingSession.getRowingSplitIntervalData().size() - 1).getCurrentBRFDataSample();
        }
        return null;
    }

    @Override
    public void onHeartRateBodyPositionData(String heartRateBodyPosition) {

    }

    @Override
    public void onHeartRateValueData(int heartRate) {

    }

}
