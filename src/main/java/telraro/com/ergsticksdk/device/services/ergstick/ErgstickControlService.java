/*
 * Drives the device's control GATT service as a RowingService. Setup stores the connection and
 * turns on notifications for the transmit characteristic. It then hands the receive characteristic
 * to a StateManager, which writes polling commands to it. Each notification value goes through
 * handleCharacteristics to StateManager.handleFrame, which parses the responses and fires the
 * three callbacks. Unsubscribing disables the notifications and stops the polling, and restart
 * clears the StateManager's workout progress.
 */
package telraro.com.ergsticksdk.device.services.ergstick;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.services.device.IDeviceDataCallback;
import telraro.com.ergsticksdk.device.services.device.IEndOfWorkoutSummaryCallback;
import telraro.com.ergsticksdk.device.services.device.ISplitIntervalDataCallback;
import telraro.com.ergsticksdk.device.services.device.RowingService;

import java.util.UUID;

public class ErgstickControlService extends RowingService {

    private static final String TAG = ErgstickControlService.class.getSimpleName();
    private static final UUID CONTROL_SERVICE = UUID.fromString("ce060020-43e5-11e4-916c-0800200c9a66");
    private static final UUID C2_TRANSMIT_CHARACTERSTICS = UUID.fromString("ce060022-43e5-11e4-916c-0800200c9a66");
    private static final UUID C2_RECEIVE_CHARACTERSTICS = UUID.fromString("ce060021-43e5-11e4-916c-0800200c9a66");
    private IEndOfWorkoutSummaryCallback endOfWorkoutSummaryCallback;
    private ISplitIntervalDataCallback splitIntervalDataCallback;
    private IDeviceDataCallback deviceDataCallback;
    private BluetoothGattService gattService;
    private BluetoothGatt gatt;
    private StateManager stateManager;
    private RowingData deviceData;
    private boolean hasEnded;
    private boolean subscribed;


    public ErgstickControlService(IEndOfWorkoutSummaryCallback endOfWorkoutSummaryCallback, ISplitIntervalDataCallback splitIntervalDataCallback, IDeviceDataCallback deviceDataCallback) {
        this.endOfWorkoutSummaryCallback = endOfWorkoutSummaryCallback;
        this.splitIntervalDataCallback = splitIntervalDataCallback;
        this.deviceDataCallback = deviceDataCallback;
        this.stateManager = new StateManager(deviceDataCallback, splitIntervalDataCallback, endOfWorkoutSummaryCallback);
        this.deviceData = new RowingData();
        this.hasEnded = false;

    }

    /**
     * True only for a service whose UUID equals the control service UUID, so a caller can tell
     * which discovered service to route here.
     */
    public static boolean isControlService(BluetoothGattService service) {
        return service.getUuid().equals(CONTROL_SERVICE);
    }

    @Override
    public void subscribeToOrReadCharacteristics(BluetoothGatt gatt, BluetoothGattService gattService) {
        Log.d(TAG, "ergstick subscribeToOrReadCharacteristics ");
        // The fields are set before subscribing because subscribeToCharacteristics reads
        // gattService and gatt from them rather than from parameters.
        this.gattService = gattService;
        this.gatt = gatt;
        subscribeToCharacteristics();
        // StateManager sends its first command 1 s after this call and keeps the first
        // characteristic and gatt it is given.
        stateManager.startCommands(gattService.getCharacteristic(C2_RECEIVE_CHARACTERSTICS), gatt);
    }

    @Override
    public void unSubscribeToCharacteristicsNotifications(BluetoothGatt gatt) {
        // Returns quietly if setup never ran or the service lacks the transmit characteristic; in
        // that case polling is not stopped and subscribed is left unchanged.
        if (gattService == null)
            return;
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(C2_TRANSMIT_CHARACTERSTICS);
        if (characteristic == null)
            return;

        // Writes the disable value to every descriptor of the characteristic, then stops the
        // StateManager's polling runnable; clearing subscribed lets a later subscribe write the
        // enable values again.
        for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
        stateManager.removeCallbacks();
        subscribed = false;
    }

    private void subscribeToCharacteristics() {
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(C2_TRANSMIT_CHARACTERSTICS);
        // The flag is set here and cleared on unsubscribe, so a repeated call while subscribed
        // writes no descriptors.
        if (!subscribed) {
            // Enables local notification delivery, then writes the enable value to every
            // descriptor of the transmit characteristic, which is where the device's response
            // frames arrive.
            gatt.setCharacteristicNotification(characteristic, true);
            for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }

            subscribed = true;
        }
    }

    public void handleCharacteristics(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Log.d(TAG, "ergstick handleDataCharacteristics");
        // Passes the raw bytes of each notification on; a frame may span several notifications,
        // and StateManager acts only once its buffer holds a complete frame.
        stateManager.handleFrame(characteristic.getValue());
    }


    /**
     * Resets the StateManager's states, counters and resolvers and replaces this class's
     * RowingData; notifications and polling stay as they are.
     */
    public void restart() {
        stateManager.restart();
        this.deviceData = new RowingData();
    }
}
