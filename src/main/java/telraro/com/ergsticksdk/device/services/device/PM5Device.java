/*
 * Connects a PM5 rowing machine's Bluetooth GATT services to the session recorder and the
 * rowing-data listener. Notifications from the rowing service become samples. Each sample goes to
 * the listener and is recorded while the shared WorkoutState singleton reports running, and each
 * general status update also queues CSAFE commands on the control service. Replies on the control
 * service are handled by type: the program ID goes to the recorder and the drag factor back to the
 * rowing service. A force curve is joined to the last sample only after a drive-to-recovery stroke
 * transition. The rowing service receives this object as both its end-of-workout and its split
 * callback.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.enums.ERowingState;
import telraro.com.ergsticksdk.device.model.enums.EStrokeState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.ControlPrimaryService;
import telraro.com.ergsticksdk.device.services.pm5.RowingPrimaryService;
import telraro.com.ergsticksdk.device.services.pm5.commands.DragFactorCommand;
import telraro.com.ergsticksdk.device.services.pm5.commands.ForceCurveCommand;
import telraro.com.ergsticksdk.device.services.pm5.commands.ProgramIDCommand;
import telraro.com.ergsticksdk.device.services.pm5.response.DragFactorResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.ForceCurveResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.ProgramIdResponse;
import telraro.com.ergsticksdk.device.services.recorder.BaseSessionDataRecorder;
import telraro.com.ergsticksdk.device.services.recorder.PM5SessionDataRecorder;

import java.util.ArrayList;
import java.util.List;

public class PM5Device implements IEndOfWorkoutSummaryCallback,
        ISplitIntervalDataCallback, IRowingDevice {

    private final static String TAG = PM5Device.class.getSimpleName();
    private final RowingPrimaryService rowingService;
    private final RowingDataListener callback;
    /**
     * Created once in the constructor. It is started on the first general status update of a
     * running workout, then fed samples, stroke data and force curves until it is stopped or
     * cancelled.
     */
    private PM5SessionDataRecorder recorder;
    /**
     * Set on a drive-to-recovery transition and cleared when the next ForceCurveResponse is used,
     * so at most one force curve is attached per transition.
     */
    private boolean updateForceCurve;
    /**
     * Raw stroke-state codes of the last two rowing samples; both start at 0 until samples arrive.
     */
    private int previousStrokeState, currentStrokeState;
    /**
     * Set to started when a running sample reports active rowing, and to ready-for-next when a
     * session is discarded or the workout ends.
     */
    private DeviceState deviceState;
    private final ControlPrimaryService controlPrimaryService;

    public PM5Device(RowingDataListener callback, DeviceState deviceState, RowerDeviceModel deviceModel) {
        this.callback = callback;
        this.rowingService = new RowingPrimaryService(this, this);
        this.controlPrimaryService = new ControlPrimaryService();
        this.recorder = new PM5SessionDataRecorder(callback, deviceModel);
        this.deviceState = deviceState;
    }


    @Override
    public void registerServices(BluetoothGatt bluetoothGatt, List<BluetoothGattService> services) {
        // Walks the discovered services from last to first; a service that matched both checks
        // would be handed to both wrappers.
        for (int i = services.size() - 1; i >= 0; i--) {
            BluetoothGattService service = services.get(i);
            if (RowingPrimaryService.isRowingService(service)) {
                this.rowingService.subscribeToOrReadCharacteristics(bluetoothGatt, service);
            }

            if (ControlPrimaryService.isControlPrimaryService(service)) {
                this.controlPrimaryService.subscribeToOrReadCharacteristics(bluetoothGatt, service);
            }
        }
    }


    @Override
    public void onCharacterisctisChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic characteristic) {


        // Notifications are routed by the characteristic's parent service; a characteristic
        // matching neither service is ignored.
        if (RowingPrimaryService.isRowingService(characteristic.getService())) {
            BRFSampleAndStroke brfSampleAndStroke = rowingService.handleDataCharacteristics(bluetoothGatt, characteristic);


            Log.d(TAG, "RowingPrimaryService addStrokeData brfSampleAndStroke " + brfSampleAndStroke);

            // A null result forwards and records nothing, but the control subscription below still
            // runs.
            if (brfSampleAndStroke != null) {

                callback.onDataSample(brfSampleAndStroke);
                if (brfSampleAndStroke.getRowingDataSample() != null) {
                    Log.d(TAG, "currentStrokeState " + currentStrokeState);
                    // Example with the codes named in the comment below: samples with states 2, 2,
                    // 4 give previous 2 and current 4 on the third sample, which sets the
                    // force-curve flag.
                    previousStrokeState = currentStrokeState;
                    currentStrokeState = brfSampleAndStroke.getRowingDataSample().getStrokeState();

                    // A stroke state change from 2 or 3 to 4 marks a new force curve to fetch
                    if ((previousStrokeState == EStrokeState.STROKESTATE_DRIVING_STATE
                            || previousStrokeState == EStrokeState.STROKESTATE_DWELLING_AFTER_DRIVE_STATE)
                            && currentStrokeState == EStrokeState.STROKESTATE_RECOVERY_STATE) {
                        updateForceCurve = true;


                    }
                    Log.d(TAG, "currentStrokeState " + currentStrokeState);
                    Log.d(TAG, "onCharacterisctisChanged: workout state:" + EWorkoutState.valueToString(brfSampleAndStroke.getRowingDataSample().getWorkoutState()));

                    if (WorkoutState.getInsance().isRunning()) {
                        // This flag limits the recorder start and the CSAFE requests to once per
                        // general status update, and it is cleared after use.
                        if (rowingService.isGeneralStatusUpdate()) {
                            // The first flagged sample of a running workout starts the recorder
                            // and asks for the program ID. Later ones record the sample and ask
                            // for the force curve and drag factor.
                            if (recorder.hasStarted()) {
                                recorder.record(brfSampleAndStroke.getRowingDataSample());
                                controlPrimaryService.postCSAFECommands(new ForceCurveCommand(), new DragFactorCommand());
                            } else {
                                recorder.start(brfSampleAndStroke.getRowingDataSample());
                                controlPrimaryService.postCSAFECommand(new ProgramIDCommand());
                            }
                            rowingService.resetGeneralStatusUpdate();
                        }
                        // Checked on every running sample, not only on general status updates.
                        if (brfSampleAndStroke.getRowingDataSample().getRowingState() == ERowingState.ROWINGSTATE_ACTIVE) {
                            deviceState.setStarted();
                        }
                    } else {
                        // Outside a running workout, a just-row session whose state went from
                        // terminated or running back to waiting is discarded. discardSession
                        // resets WorkoutState, so this check is false on the next sample.
                        if (EWorkoutType.isJustRow(brfSampleAndStroke.getRowingDataSample().getWorkoutType()) && WorkoutState.getInsance().hasTerminatedJustRowStyle()) {
                            discardSession();

                        }

                    }
                }
                // Stroke data is recorded on every running notification that carries it, whether
                // or not the general-status flag is set.
                if (brfSampleAndStroke.getRowingStrokeData() != null && WorkoutState.getInsance().isRunning()) {

                    recorder.record(brfSampleAndStroke.getRowingStrokeData());
                }

            }

            // Called after every rowing notification, whether or not a sample was produced.
            controlPrimaryService.subscribeToCharacteristics();

        } else if (ControlPrimaryService.isControlPrimaryService(characteristic.getService())) {

            Log.d(TAG, "getForceCurveValue ControlPrimaryService ");

            // A null response drops the notification.
            CsafeResponse csafeResponse = controlPrimaryService.handleCharacteristics(bluetoothGatt, characteristic);
            if (csafeResponse != null) {
                if (csafeResponse instanceof ProgramIdResponse) {
                    recorder.updateProgrammId(csafeResponse.getValue());
                } else if (csafeResponse instanceof DragFactorResponse) {
                    rowingService.updateDragFactorFromCSafe(csafeResponse.getValue());
                } else if (csafeResponse instanceof ForceCurveResponse) {

                    ArrayList<Float> forcePlotData = ((ForceCurveResponse) csafeResponse).getForceCurveValue();

                    Log.d(TAG, "getForceCurveValue forcePlotData " + forcePlotData.toString());
                    Log.d(TAG, "getForceCurveValue previousStrokeState " + previousStrokeState);
                    Log.d(TAG, "getForceCurveValue currentStrokeState " + currentStrokeState);
                    Log.d(TAG, "getForceCurveValue updateForceCurve " + updateForceCurve);

                    // A force curve that arrives without a preceding drive-to-recovery transition
                    // is only logged.
                    if (updateForceCurve) {


                        updateForceCurve = false;
                        RowingStrokeData rowingStrokeData = recorder.updateForceCurveFromCSFE(forcePlotData);

                        // Pairs the recorder's last stored sample with the stroke data rebuilt
                        // from the force curve.
                        BRFSampleAndStroke brfSampleAndStrok = new BRFSampleAndStroke(recorder.getLastSample(), rowingStrokeData);
                        callback.onDataSample(brfSampleAndStrok);

                    }
                }
            }

        }

    }

    @Override
    public void closeCharacterstics(BluetoothGatt bluetoothGatt) {
        // Both services are unsubscribed unconditionally, whether or not registerServices matched
        // them.
        rowingService.unSubscribeToCharacteristicsNotifications(bluetoothGatt);
        controlPrimaryService.unSubscribeToCharacteristicsNotifications(bluetoothGatt);
    }

    @Override
    public BaseSessionDataRecorder returnDataSessionRecorer() {
        return recorder;
    }

    /**
     * Cancels the recording, restarts the rowing characteristics and resets both the device and
     * the shared workout state, so the next workout starts from waiting.
     */
    public void discardSession() {
        recorder.cancel();
        rowingService.restartCharacteristics();
        deviceState.setReadyForNext();
        WorkoutState.getInsance().restart();

    }


    public void stopRecoding() {
        // The recorder receives the workout state as it is at this point, before any reset done by
        // the caller.
        recorder.stop(WorkoutState.getInsance().getCurrentState());
        rowingService.restartCharacteristics();
    }


    @Override
    public void onEOWData(EOWData endOfWorkoutData) {
        recorder.endOfWorkout(endOfWorkoutData);
        stopRecoding();
        deviceState.setReadyForNext();
        WorkoutState.getInsance().restart();
    }

    @Override
    public void onSplitIntervalData(SplitOrIntervalData splitOrIntervalData) {
        // Split or interval results go straight to the recorder without touching workout or device
        // state.
        recorder.onSplitData(splitOrIntervalData);
    }
}
