/*
 * Sends an empty payload through Csafe.create and turns the reply into a PM5CommandResponse, which
 * decodes several fields at fixed offsets. identifySelf matches unconditionally, so this command
 * claims any reply it is offered.
 */
package telraro.com.ergsticksdk.device.services.pm5.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.PM5CommandResponse;

public class PM5Command extends CsafeCommand {

    private static final String TAG = PM5Command.class.getSimpleName();

    public PM5Command() { }

    @Override
    public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        Log.d(TAG, "runCommand: ");
        // All the commands are the same, just local bytes that change.
        byte[] command = Csafe.create(new byte[]{});
        characteristic.setValue(command);

        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public CsafeResponse parseData(byte[] data) {
        Log.d(TAG, "parseData: " + Csafe.toString(data));
        return new PM5CommandResponse(data);
    }

    @Override
    public boolean identifySelf(byte[] response) {
        // Returns true for every input. parseData then needs at least 16 bytes, because the
        // PM5CommandResponse constructor reads up to index 15.
        return true;
    }
}
