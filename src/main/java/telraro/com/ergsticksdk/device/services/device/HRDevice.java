/*
 * Connects a heart-rate sensor: matching GATT services are subscribed, and each notification is
 * parsed into a model that is passed to the listener. While a workout is running and the session
 * recorder has started, body position and heart rate are recorded too; the recorder may be null
 * and can be swapped later.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.services.hrmonitor.HRPrimaryService;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import telraro.com.ergsticksdk.device.services.recorder.BaseSessionDataRecorder;

import java.util.List;

public class HRDevice implements IRowingDevice {
    private final static String TAG = HRDevice.class.getSimpleName();

    private final RowingDataListener callback;
    private final HRPrimaryService hrService;
    private BaseSessionDataRecorder recorder;

    public HRDevice(RowingDataListener callback, BaseSessionDataRecorder recorder, String[] locations, String otherLocation) {
        this.callback = callback;
        this.hrService = new HRPrimaryService(locations, otherLocation);
        this.recorder = recorder;
    }

    @Override
    public void registerServices(BluetoothGatt gatt, List<BluetoothGattService> services) {
        // Services are scanned from last to first; only heart-rate services are subscribed and the
        // rest are ignored.
        for (int i = services.size()-1; i >= 0; i--) {
            BluetoothGattService service = services.get(i);
            if(HRPrimaryService.isHRService(service)) {
                hrService.subscribeToOrReadCharacteristics(gatt, service);
            }
        }
    }

    @Override
    public void onCharacterisctisChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Notifications from other services are ignored, as are those that the service parses to
        // null.
        if(HRPrimaryService.isHRService(characteristic.getService())) {
            HeartRateDataModel heartRateDataModel = hrService.handleCharacteristics(gatt, characteristic);
            if(heartRateDataModel != null) {
                HeartRateBodyPositionDataModel hrBodyDataModel = null;
                HeartRateValueModel hrValueDataModel = null;
                // Each cast is tried on its own: a ClassCastException is caught and logged,
                // leaving that variable null, so the listener receives null for whichever of the
                // two types the model is not.
                try
                {
                    hrBodyDataModel = (HeartRateBodyPositionDataModel) heartRateDataModel;
                }
                catch (Exception e)
                {
                    Log.e(TAG, e.getMessage());
                }

                try
                {
                    hrValueDataModel = (HeartRateValueModel) heartRateDataModel;
                }
                catch (Exception e)
                {
                    Log.e(TAG, e.getMessage());
                }

                callback.onHeartRateData(hrValueDataModel, hrBodyDataModel);
                // Recording needs all four conditions: a running workout, a general status update
                // from the service, a non-null recorder, and a recorder that has already started.
                if(WorkoutState.getInsance().isRunning() && hrService.isGeneralStatusUpdate() && recorder != null && recorder.hasStarted()) {
                    recorder.onHeartRateBodyPositionData(hrBodyDataModel.getBodyPosition());
                    recorder.onHeartRateValueData(hrValueDataModel.getHeartRateValue());
                }
            }
        }
    }

    @Override
    public void closeCharacterstics(BluetoothGatt gatt) {
        hrService.unSubscribeToCharacteristicsNotifications(gatt);
    }

    @Override
    public BaseSessionDataRecorder returnDataSessionRecorer(){
        return recorder;
    };

    /**
     * Lets the owner attach or replace the recorder after construction; passing null stops
     * heart-rate data from being recorded.
     */
    public void setDataSessionRecorer(BaseSessionDataRecorder recorder) {
        this.recorder = recorder;
    }
}
