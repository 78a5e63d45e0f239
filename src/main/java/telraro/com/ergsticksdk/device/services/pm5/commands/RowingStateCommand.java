/*
 * Requests the rowing state with a fixed three-byte payload and wraps a matching reply in a
 * RowingStateResponse. identifySelf checks reply bytes 1 to 3.
 */
package telraro.com.ergsticksdk.device.services.pm5.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.RowingStateResponse;

public class RowingStateCommand extends CsafeCommand {
    public RowingStateCommand() {

    }

    @Override
    public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {

        // The layout matches DragFactorCommand except for the third byte, 0x93, which identifySelf
        // expects back at reply index 3.
        byte[] command = Csafe.create(new byte[]{(byte)0x7e, (byte)0x01, (byte)0x93});
        characteristic.setValue(command);

        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public CsafeResponse parseData(byte[] bytes) {
        return new RowingStateResponse(bytes);
    }

    @Override
    public boolean identifySelf(byte[] response) {
        // The reply needs at least four bytes. Index 2 must be 0x03, although the request carries
        // 0x01 there.
        return response[1] == (byte)0x7e && response[2] == (byte)0x03 && response[3] == (byte)0x93;
    }
}
