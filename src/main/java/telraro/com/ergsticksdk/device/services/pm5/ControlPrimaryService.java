/*
 * Sends CSAFE commands to the rower one at a time and turns the notified reply bytes back into
 * parsed responses. subscribeToOrReadCharacteristics only stores the connection and hands it to
 * the PM5CommandManager, which writes each queued command to the receive characteristic. Replies
 * arrive as notifications on the transmit characteristic, which subscribeToCharacteristics enables
 * as a separate step. handleCharacteristics gathers notification chunks in a ResponseBuffer until
 * they form a CSAFE frame and matches the unwrapped frame against the command in flight. On a
 * match it pops that command, which queues the next one to be sent.
 */
package telraro.com.ergsticksdk.device.services.pm5;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.device.RowingService;
import telraro.com.ergsticksdk.device.services.ergstick.csafe.ResponseBuffer;
import telraro.com.ergsticksdk.device.services.pm5.commands.DragFactorCommand;
import telraro.com.ergsticksdk.device.services.pm5.commands.ForceCurveCommand;

import java.util.UUID;

public class ControlPrimaryService extends RowingService {
    private static final UUID C2_CONTROL_PRIMARY_SERVICE = UUID.fromString("ce060020-43e5-11e4-916c-0800200c9a66");
    public static final UUID C2_RECEIVE_CHARACTERSTICS = UUID.fromString("ce060021-43e5-11e4-916c-0800200c9a66");
    private static final UUID C2_TRANSMIT_CHARACTERSTICS = UUID.fromString("ce060022-43e5-11e4-916c-0800200c9a66");
    private static final String TAG = ControlPrimaryService.class.getSimpleName();

    /**
     * Holds notification bytes across calls, because a reply can span several notifications; it is
     * cleared only when a frame matches the command in flight.
     */
    private ResponseBuffer responseBuffer;
    private PM5CommandManager commandManager;

    private BluetoothGattService gattService;
    private BluetoothGatt gatt;

    /**
     * Set once notifications are enabled. unSubscribeToCharacteristicsNotifications does not reset
     * it, so a later subscribeToCharacteristics call writes nothing.
     */
    private boolean subscribed;

    public ControlPrimaryService() {
        commandManager = new PM5CommandManager();
        responseBuffer = new ResponseBuffer();
    }

    public static boolean isControlPrimaryService(BluetoothGattService service) {
        return service.getUuid().equals(C2_CONTROL_PRIMARY_SERVICE);
    }

    @Override
    public void subscribeToOrReadCharacteristics(BluetoothGatt gatt, BluetoothGattService gattService) {
        // Must run before postCSAFECommand or subscribeToCharacteristics, since both depend on the
        // stored service: the manager looks up the receive characteristic in it whenever a command
        // starts.
        this.gattService = gattService;
        this.gatt = gatt;
        commandManager.setGatt(this.gatt);
        commandManager.setGattService(this.gattService);
    }

    public void postCSAFECommand(CsafeCommand command) {
        commandManager.push(command);
    }

    @Override
    public void unSubscribeToCharacteristicsNotifications(BluetoothGatt gatt) {
        if (gattService == null) {
            return;
        }

        // Only the transmit characteristic's descriptors are written here, matching the one
        // characteristic subscribeToCharacteristics enables.
        BluetoothGattCharacteristic carac = gattService.getCharacteristic(C2_TRANSMIT_CHARACTERSTICS);
        for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    public void subscribeToCharacteristics() {
        BluetoothGattCharacteristic carac = gattService.getCharacteristic(C2_TRANSMIT_CHARACTERSTICS);
        if (!subscribed) {
            gatt.setCharacteristicNotification(carac, true);

            for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }

            this.subscribed = true;
        }
    }

    public CsafeResponse handleCharacteristics(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] frame = characteristic.getValue();

        Log.d(TAG, "handleDataCharacteristics frame is " + Csafe.toString(frame));
        this.responseBuffer.append(frame);

        // Until the buffer holds a whole CSAFE frame nothing is parsed and null is returned, so
        // partial chunks simply accumulate.
        if (this.responseBuffer.isCSAFEFrame()) {
            // The frame is extracted and then destuffed before matching, so identifySelf and
            // parseData both see the unwrapped payload.
            byte[] extracted = Csafe.extract(this.responseBuffer.getFrame());
            byte[] destuffed = Csafe.destuff(extracted);
            // If a frame arrives while no command is in flight, this is null and the frame is
            // treated as unrecognised.
            CsafeCommand command = commandManager.getCurrentCommand();

            if (command != null && command.identifySelf(destuffed)) {
                Log.d(TAG, "handleDataCharacteristics Control: " + characteristic.getUuid().toString());
                Log.d(TAG, "handleDataCharacteristics Control: " + Csafe.toString(destuffed));

                // The buffer is cleared before pop because pop queues the next command, and that
                // command's reply must start in an empty buffer.
                responseBuffer.clear();
                commandManager.pop();

                return command.parseData(destuffed);
            }
        }

        return null;
    }

    /**
     * Queues both commands in one push with the force curve first, so they are sent one after the
     * other in that order.
     */
    public void postCSAFECommands(ForceCurveCommand forceCurveCommand, DragFactorCommand dragFactorCommand) {
        commandManager.push(forceCurveCommand, dragFactorCommand);
    }
}
