/*
 * Drives a rowing-monitor connection. GATT services are routed to a control service or an
 * information service, and the control service calls back here with samples, strokes, splits and
 * end-of-workout summaries. Samples go to the listener and, while the shared WorkoutState
 * singleton reports a running workout, into a session recorder that the first such sample starts.
 * An end-of-workout summary, or a terminated just-row session, closes the session, resets
 * WorkoutState and moves DeviceState to READY_FOR_NEXT.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.enums.ERowingState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.ergstick.ErgstickControlService;
import telraro.com.ergsticksdk.device.services.ergstick.ErgstickInformationService;
import telraro.com.ergsticksdk.device.services.recorder.BaseSessionDataRecorder;
import telraro.com.ergsticksdk.device.services.recorder.ErgstickSessionDataRecorder;

import java.util.List;

public class ErgstickDevice implements IRowingDevice, IEndOfWorkoutSummaryCallback, ISplitIntervalDataCallback, IDeviceDataCallback {
    private final static String TAG = ErgstickDevice.class.getSimpleName();

    private final RowingDataListener callback;
    private final ErgstickControlService controlService;
    private final ErgstickInformationService informationService;
    private ErgstickSessionDataRecorder recorder;
    private boolean hasStarted;

    private DeviceState deviceState;

    public ErgstickDevice(RowingDataListener callback, DeviceState deviceState, RowerDeviceModel rowerModel) {
        this.deviceState = deviceState;
        this.callback = callback;

        this.recorder = new ErgstickSessionDataRecorder(callback, rowerModel);
        // This object is handed to the control service as each of its three callbacks, so parsed
        // data comes back to the onEOWData, onSplitIntervalData, onDeviceData and onStrokeData
        // methods below.
        controlService = new ErgstickControlService(this, this, this);
        informationService = new ErgstickInformationService();
        hasStarted = false;
    }

    @Override
    public void registerServices(BluetoothGatt gatt, List<BluetoothGattService> services) {
        Log.d(TAG,"ergstick registerServices");
        // Walks the services from last to first; each one matches at most one handler, and
        // unrecognised services are skipped.
        for (int i = services.size()-1; i >= 0; i--) {
            BluetoothGattService service = services.get(i);
            Log.d(TAG,"ergstick service ");
            if(ErgstickControlService.isControlService(service)) {
                controlService.subscribeToOrReadCharacteristics(gatt, service);
            } else if(ErgstickInformationService.isInformationService(service)) {
                informationService.subscribeToOrReadCharacteristics(gatt, service);
            }
        }
    }

    @Override
    public void onCharacterisctisChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Log.d(TAG,"ergstick onCharacterisctisChanged: ERGSTICK");
        // Only control-service notifications are handled; changes from the information service or
        // any other service are dropped.
        if(ErgstickControlService.isControlService(characteristic.getService())) {
            controlService.handleCharacteristics(gatt, characteristic);
        }
    }

    @Override
    public void onDeviceData(RowingData rowingData) {
        // Live samples are forwarded to the listener only while the workout state is below the
        // terminate value.
        if(rowingData.getWorkoutState()<EWorkoutState.WORKOUTSTATE_TERMINATE){
            callback.onDataSample(new BRFSampleAndStroke(rowingData));
        }

        if(WorkoutState.getInsance().isRunning()) {
            // The first sample of a running workout starts the recorder with that sample, and
            // every later one is appended.
            if(!recorder.hasStarted()) {
                recorder.start(rowingData);
            } else {
                recorder.record(rowingData);
            }
            if(rowingData.getRowingState()==ERowingState.ROWINGSTATE_ACTIVE) {
                deviceState.setStarted();
            }
        } else if(EWorkoutType.isJustRow(rowingData.getWorkoutType()) && WorkoutState.getInsance().hasTerminatedJustRowStyle()) {
            discardSession();
        }
        // These updates must stay last: the checks above read WorkoutState before this sample's
        // type and state are stored, so they see the values from the previous sample.
        WorkoutState.getInsance().setCurrentWorkoutType(rowingData.getWorkoutType());
        WorkoutState.getInsance().setCurrentState(rowingData.getWorkoutState());
    }

    @Override
    public void onStrokeData(RowingStrokeData rowingStrokeData) {
        // Strokes that arrive before a running sample has started the recorder are neither
        // recorded nor forwarded.
        if(recorder.hasStarted()) {
            recorder.record(rowingStrokeData);
            callback.onDataSample(new BRFSampleAndStroke(rowingStrokeData));
        }
    }

    @Override
    public void closeCharacterstics(BluetoothGatt gatt) {
        controlService.unSubscribeToCharacteristicsNotifications(gatt);
    }

    @Override
    public BaseSessionDataRecorder returnDataSessionRecorer(){
        return recorder;
    };

    public void discardSession() {
        recorder.cancel();
        deviceState.setReadyForNext();
        WorkoutState.getInsance().restart();
    }

    public void stopRecoding() {
        // Stops the recorder with the last workout state that onDeviceData stored, then restarts
        // the control service.
        recorder.stop(WorkoutState.getInsance().getCurrentState());
        controlService.restart();
    }

    @Override
    public void onEOWData(EOWData eowData) {
        // The summary reaches the recorder before it is stopped; afterwards the device becomes
        // ready for the next workout and WorkoutState is reset, in the same order discardSession
        // uses.
        recorder.endOfWorkout(eowData);
        stopRecoding();
        deviceState.setReadyForNext();
        WorkoutState.getInsance().restart();
    }

    @Override
    public void onSplitIntervalData(SplitOrIntervalData splitIntervalData) {
        recorder.onSplitData(splitIntervalData);
    }
}
