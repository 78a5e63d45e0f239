/*
 * Builds a drag-factor request, writes it to a BLE characteristic, and recognises and wraps the
 * reply. runCommand passes a fixed three-byte payload through Csafe.create, sets the result on the
 * given characteristic and writes it through the given BluetoothGatt. identifySelf decides whether
 * an incoming reply belongs to this command, and parseData wraps a matching reply in a
 * DragFactorResponse.
 */
package telraro.com.ergsticksdk.device.services.pm5.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.DragFactorResponse;

public class DragFactorCommand extends CsafeCommand {

    private static final String TAG = DragFactorCommand.class.getSimpleName();

    public DragFactorCommand() {
    }

    @Override
    public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        Log.d(TAG, "runCommand: ");
        // All the commands are the same, just local bytes that change.
        byte[] command = Csafe.create(new byte[]{(byte)0x7e, (byte)0x01, (byte)0xc1});
        characteristic.setValue(command);

        // setValue must run before this call, since writeCharacteristic sends whatever value the
        // characteristic currently holds.
        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public CsafeResponse parseData(byte[] bytes) {

        Log.d( TAG, "parseData: " + Csafe.toString(bytes));

        return new DragFactorResponse(bytes);
    }

    @Override
    public boolean identifySelf(byte[] response) {
        // The reply needs at least four bytes or this throws ArrayIndexOutOfBoundsException. Index
        // 2 must be 0x03, although the request carries 0x01 in that position.
        return response[1] == (byte)0x7e && response[2] == (byte)0x03 && response[3] == (byte)0xc1;
    }
}
