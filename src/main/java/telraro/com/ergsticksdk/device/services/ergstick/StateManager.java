/*
 * Runs the polling loop that asks the device for rowing data and turns its responses into
 * callbacks. Several PollState objects each send a command and collect a response buffer. A
 * self-reposting runnable sends the current state's command, and incoming notification bytes are
 * added to that state's buffer. Once a full frame is present, the state parses it, its data is
 * merged into shared RowingData and RowingStrokeData, and the state is handed the manager through
 * visitStateManager to decide what runs next. Completion of the split interval state reports
 * device data, detects running and end conditions and feeds the resolvers chosen for the workout
 * type, while completion of the force curve state reports each new stroke.
 */
package telraro.com.ergsticksdk.device.services.ergstick;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.device.IDeviceDataCallback;
import telraro.com.ergsticksdk.device.services.device.IEndOfWorkoutSummaryCallback;
import telraro.com.ergsticksdk.device.services.device.ISplitIntervalDataCallback;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.ErgstickDataResponse;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.AdditionalStatusState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.ForceCurveState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.GeneralStatusState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.PollState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.SplitIntervalDataState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.StrokeDataState;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.DistanceIntervalSplitIntervalResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.DistanceIntervalsEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.EOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.JustRowEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.JustRowResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.SingleDistanceEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.SingleDistanceWithSplitsResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.SingleTimeEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.SingleTimeWithSplitsResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.SplitIntervalResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.TimeIntervalEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.TimeIntervalSplitIntervalResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.VariableIntervalsEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.VariableIntervalsResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.VariableIntervalsRestUndefinedEOWResolver;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.state.resolvers.VariableIntervalsRestUndefinedResolver;

public class StateManager {

    private static final String TAG = StateManager.class.getSimpleName();
    private RowingData deviceData;
    private RowingStrokeData strokeData;
    private BluetoothGattCharacteristic receiveCharacteristic;
    private BluetoothGatt gatt;
    /**
     * Latches true the first time WorkoutState reports running while the split interval state
     * completes; only restart clears it.
     */
    private boolean isRunningSession = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the StateManager,
     * and the polling runnable runs there.
     */
    private Handler handler = new Handler();
    private final IDeviceDataCallback dataCallback;
    private final ISplitIntervalDataCallback splintervalCallback;
    private final IEndOfWorkoutSummaryCallback eowCallback;
    /**
     * Id of the last interval whose split data was reported, compared against intervalId - 1 to
     * detect the next interval.
     */
    private double splinterval;
    /**
     * Count of split reports sent, used by endWorkout to tell whether the final interval still
     * needs one.
     */
    private int finishedSplintervalCounter;
    /**
     * Stroke id of the last reported force curve; it starts at 0, and id 0 is never reported.
     */
    private int previousStrokeId;

    private final GeneralStatusState generalStatusState;
    private final AdditionalStatusState additionalStatusState;
    private final StrokeDataState strokeDataState;
    private final SplitIntervalDataState splitIntervalDataState;
    private final ForceCurveState forceCurveState;
    private SplitIntervalResolver splitIntervalResolver;
    private EOWResolver eowResolver;
    private PollState currentState;
    /**
     * Sends the current state's command and reschedules itself 3 s later, so if no complete
     * response arrives the same command is sent again; nextState cancels that repost and runs it
     * at once instead.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            currentState.runCommand(receiveCharacteristic, gatt);
            handler.postDelayed(runnable, 3000);
        }
    };

    public StateManager(IDeviceDataCallback dataCallback, ISplitIntervalDataCallback splintervalCallback, IEndOfWorkoutSummaryCallback eowCallback) {
        this.dataCallback = dataCallback;
        this.splintervalCallback = splintervalCallback;
        this.eowCallback = eowCallback;
        this.generalStatusState = new GeneralStatusState();
        this.additionalStatusState = new AdditionalStatusState();
        this.strokeDataState = new StrokeDataState();
        this.splitIntervalDataState = new SplitIntervalDataState();
        this.forceCurveState = new ForceCurveState();
        // Polling starts from the general status state, here and after restart.
        currentState = generalStatusState;
        this.deviceData = new RowingData();
        this.strokeData = new RowingStrokeData();
        this.splinterval = 0;
        this.finishedSplintervalCounter = 0;
    }

    public void handleFrame(byte[] frame) {

        // Bytes are appended to the current state's buffer and nothing else happens until that
        // buffer holds a complete frame, so a response split over several notifications is handled
        // once.
        currentState.handleFrame(frame);
        if (isCommandFinished()) {
            currentState.parseFrame();
            // Data responses add their fields to the shared RowingData and RowingStrokeData, so
            // values from several polled states accumulate in one object until the split interval
            // state completes.
            if (currentState.getCommandResponse() instanceof ErgstickDataResponse) {
                ((ErgstickDataResponse) currentState.getCommandResponse()).addToDeviceData(deviceData);
                ((ErgstickDataResponse) currentState.getCommandResponse()).addStrokeData(strokeData);
            }

            // Completion of the split interval state ends one accumulation cycle: the merged
            // RowingData is reported, checked and then replaced at the bottom of this block.
            if (currentState instanceof SplitIntervalDataState) {
                dataCallback.onDeviceData(deviceData);
                if(!isRunningSession && WorkoutState.getInsance().isRunning())
                    isRunningSession = true;
                if (isRunningSession) {

                    // An abrupt end sends the final reports and returns at once, skipping resolver
                    // creation, the fresh RowingData and nextState; the current state is kept and
                    // the runnable's 3 s repost sends its command again.
                    if (WorkoutState.getInsance().hasEndedAbruptly()) {
                        endWorkout();
                        return;
                    }

                    // Resolvers are created further down from this same data, so one created on
                    // this frame first resolves on the next completed split interval frame.
                    if (splitIntervalResolver != null) {
                        splitIntervalResolver.resolve(deviceData);
                    }
                    if (eowResolver != null) {
                        eowResolver.resolve(deviceData);
                    }

                    // The end is triggered when the workout is logged for any type. For a single
                    // piece with splits, just logged is enough. For multiple pieces, terminated,
                    // gone from running to wait or just logged is enough. For just row, terminated
                    // is enough.
                    if (WorkoutState.getInsance().isLogged()
                            || (EWorkoutType.isSinglePieceWithSplits(deviceData.getWorkoutType()) && WorkoutState.getInsance().isJustLogged())
                            || (EWorkoutType.isMultiplePieces(deviceData.getWorkoutType()) && (WorkoutState.getInsance().isTerminated() || WorkoutState.getInsance().isGoneFromRunningToWait() || WorkoutState.getInsance().isJustLogged()))
                            || (EWorkoutType.isJustRow(deviceData.getWorkoutType()) && WorkoutState.getInsance().isTerminated())) {
                        endWorkout();
                    }

                    if (EWorkoutState.isWorkoutRunning(deviceData.getWorkoutState())) {
                        Log.d(TAG, String.format("handleFrame: intervalId %d, intervalType: %d", deviceData.getIntervalId(), deviceData.getIntervalType()));
                        // Reports split data when the interval id is one past the last reported
                        // one during a work interval. For example, splinterval 2 and intervalId 3
                        // report and set splinterval to 3, so later frames with intervalId 3 do
                        // not report again.
                        if (splitIntervalResolver != null && (deviceData.getIntervalId() - 1 == splinterval) && EIntervalType.isWorkInterval(deviceData.getIntervalType())) {
                            splinterval = deviceData.getIntervalId();
                            Log.d(TAG, "ADDING SPLIT DATA");
                            splintervalCallback.onSplitIntervalData(splitIntervalResolver.getData());
                            finishedSplintervalCounter++;
                        }
                    }
                }
                // Resolvers follow the workout type of the merged data, and the new RowingData
                // starts the next accumulation cycle.
                createResolverIfNeeded(deviceData);
                deviceData = new RowingData();

            }
            if (currentState instanceof ForceCurveState) {
                // Stroke id 0 is never reported and a repeated id is skipped, so each stroke is
                // reported once; strokeData is replaced only after a report, so until then later
                // responses keep adding to the same object.
                if (strokeData.getStrokeId() != 0) {
                    if (previousStrokeId != strokeData.getStrokeId()) {
                        dataCallback.onStrokeData(strokeData);
                        Log.d(TAG, "STROKE_FORCE_PLOT " + strokeData.toString());
                        previousStrokeId = strokeData.getStrokeId();
                        strokeData = new RowingStrokeData();
                    }
                }

            }
            // Runs for every complete frame, whatever the state.
            nextState();
        }
    }

    /**
     * Sends the final split report and the end-of-workout summary from the current resolvers;
     * nothing is sent while no resolver has been created.
     */
    private void endWorkout() {
        Log.d(TAG, "ENDING WORKOUT");
        // A last split is sent when one interval is still unreported, for example
        // finishedSplintervalCounter 2 with intervalId 3, and always for a just row workout.
        if (splitIntervalResolver != null && (finishedSplintervalCounter == deviceData.getIntervalId() - 1 || EWorkoutType.isJustRow(deviceData.getWorkoutType()))) {
            Log.d(TAG, "ADDING SPLIT DATA");
            splintervalCallback.onSplitIntervalData(splitIntervalResolver.getData());
            finishedSplintervalCounter++;
        }

        if (eowResolver != null) {
            eowCallback.onEOWData(eowResolver.getData());
        }
    }


    /**
     * Replaces both resolvers only when the workout type calls for a different split resolver
     * class, so resolvers keep their gathered state across frames of the same type; any workout
     * type not listed leaves the current pair in place.
     */
    private void createResolverIfNeeded(RowingData deviceData) {
        Log.d(TAG, "ergstick createResolverIfNeeded: " + EWorkoutType.valueToString(deviceData.getWorkoutType()));
        switch (deviceData.getWorkoutType()) {
            case EWorkoutType.WORKOUTTYPE_JUSTROW_SPLITS:
                if (!(splitIntervalResolver instanceof JustRowResolver)) {
                    splitIntervalResolver = new JustRowResolver();
                    eowResolver = new JustRowEOWResolver();
                }

                break;
            case EWorkoutType.WORKOUTTYPE_FIXEDTIME_SPLITS:
                if (!(splitIntervalResolver instanceof SingleTimeWithSplitsResolver)) {
                    splitIntervalResolver = new SingleTimeWithSplitsResolver();
                    eowResolver = new SingleTimeEOWResolver();
                }
                break;
            case EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS:
                if (!(splitIntervalResolver instanceof SingleDistanceWithSplitsResolver)) {
                    splitIntervalResolver = new SingleDistanceWithSplitsResolver();
                    eowResolver = new SingleDistanceEOWResolver();
                }
                break;
            case EWorkoutType.WORKOUTTYPE_VARIABLE_INTERVAL:
                if (!(splitIntervalResolver instanceof VariableIntervalsResolver)) {
                    splitIntervalResolver = new VariableIntervalsResolver();
                    eowResolver = new VariableIntervalsEOWResolver();
                }
                break;
            case EWorkoutType.WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL:
                if (!(splitIntervalResolver instanceof VariableIntervalsRestUndefinedResolver)) {
                    splitIntervalResolver = new VariableIntervalsRestUndefinedResolver();
                    eowResolver = new VariableIntervalsRestUndefinedEOWResolver();
                }
                break;
            case EWorkoutType.WORKOUTTYPE_FIXEDTIME_INTERVAL:
                if (!(splitIntervalResolver instanceof TimeIntervalSplitIntervalResolver)) {
                    splitIntervalResolver = new TimeIntervalSplitIntervalResolver();
                    eowResolver = new TimeIntervalEOWResolver();
                }
                break;
            case EWorkoutType.WORKOUTTYPE_FIXEDDIST_INTERVAL:
                if (!(splitIntervalResolver instanceof DistanceIntervalSplitIntervalResolver)) {
                    splitIntervalResolver = new DistanceIntervalSplitIntervalResolver();
                    eowResolver = new DistanceIntervalsEOWResolver();
                }
                break;
        }
    }

    /**
     * Ready when the current state's buffer holds a complete CSAFE frame.
     */
    public boolean isCommandFinished() {
        return currentState.getResponseBuffer().isCSAFEFrame();
    }


    /**
     * visitStateManager hands this manager to the current state, and the set methods below are
     * what switch states; the pending repost is then cancelled and the runnable posted at once, so
     * the next command goes out without waiting 3 s.
     */
    public void nextState() {
        currentState.visitStateManager(this);
        handler.removeCallbacks(runnable);
        handler.post(runnable);

    }

    /**
     * Each set method clears the outgoing state's buffer before switching, so partial bytes are
     * not carried over when that state is polled again.
     */
    public void setGeneralStatus() {
        currentState.clearBuffer();
        this.currentState = generalStatusState;
    }

    public void setAdditionalStatus() {
        currentState.clearBuffer();
        this.currentState = additionalStatusState;
    }

    public CsafeResponse getCommandResponse() {
        return currentState.getCommandResponse();
    }

    /**
     * Only the first non-null characteristic and gatt are kept, and later calls keep using them;
     * each call schedules the runnable 1 s later.
     */
    public void startCommands(BluetoothGattCharacteristic receiveCharacteristic, BluetoothGatt gatt) {
        if (this.receiveCharacteristic == null)
            this.receiveCharacteristic = receiveCharacteristic;
        if (this.gatt == null)
            this.gatt = gatt;

        handler.postDelayed(runnable, 1000);
    }

    /**
     * Stops the polling loop by cancelling the pending runnable; a frame completed later starts it
     * again through nextState.
     */
    public void removeCallbacks() {
        handler.removeCallbacks(runnable);
    }

    /**
     * Resets every state, returns to the general status state and clears progress and resolvers;
     * polling is not stopped here, and strokeData and previousStrokeId are kept.
     */
    public void restart() {
        generalStatusState.reset();
        additionalStatusState.reset();
        splitIntervalDataState.reset();
        strokeDataState.reset();
        forceCurveState.reset();
        currentState = generalStatusState;
        this.deviceData = new RowingData();
        this.splinterval = 0;
        this.finishedSplintervalCounter = 0;
        isRunningSession = false;
        splitIntervalResolver = null;
        eowResolver = null;
    }

    public void setStrokeData() {
        currentState.clearBuffer();
        this.currentState = strokeDataState;
    }

    public void setSplitIntervalState() {
        currentState.clearBuffer();
        this.currentState = splitIntervalDataState;
    }

    public void setForceCurveState() {
        currentState.clearBuffer();
        this.currentState = forceCurveState;
    }
}
