/*
 * Requests a single value identified by CSAFE_PROGRAM_ID and wraps the reply in a
 * ProgramIdResponse. Matching compares one byte of the reply with the same constant that was sent.
 */
package telraro.com.ergsticksdk.device.services.pm5.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.ProgramIdResponse;

public class ProgramIDCommand extends CsafeCommand {

    /**
     * This constant is sent as the sole payload byte and is also compared with reply byte 1, so
     * request and match always use the same value.
     */
    private static final byte CSAFE_PROGRAM_ID = (byte)0xa4;

    public ProgramIDCommand() {

    }

    @Override
    public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        // All the commands are the same, just local bytes that change.
        byte[] command = Csafe.create(new byte[]{CSAFE_PROGRAM_ID});
        characteristic.setValue(command);

        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public CsafeResponse parseData(byte[] bytes) {
        return new ProgramIdResponse(bytes);
    }

    @Override
    public boolean identifySelf(byte[] response) {
        // The reply needs at least two bytes.
        return response[1] == CSAFE_PROGRAM_ID;
    }
}
