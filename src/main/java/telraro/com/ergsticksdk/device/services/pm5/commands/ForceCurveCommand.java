/*
 * Requests force-curve samples from the device and wraps the reply in a ForceCurveResponse.
 * runCommand writes a five-byte payload built by Csafe.create. identifySelf claims a reply by
 * checking a single byte. The response class then turns the reply's bytes into a list of floats.
 */
package telraro.com.ergsticksdk.device.services.pm5.commands;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeCommand;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.device.services.pm5.response.ForceCurveResponse;

public class ForceCurveCommand extends CsafeCommand {
    private static final String TAG = DragFactorCommand.class.getSimpleName();

    public ForceCurveCommand() {
    }

    @Override
    public void runCommand(BluetoothGattCharacteristic characteristic, BluetoothGatt gatt) {
        Log.d(TAG, "runCommand: ");
        // All the commands are the same, just local bytes that change.
        // 0x6B asks for the next force plot bytes, at most 32 (16 samples).
        byte[] command = Csafe.create(new byte[]{(byte)0x1a, (byte)0x03, (byte)0x6b, (byte)0x01, (byte)0x20});
        characteristic.setValue(command);

        gatt.writeCharacteristic(characteristic);
    }

    @Override
    public CsafeResponse parseData(byte[] bytes) {

        Log.d( TAG, "parseData: " + Csafe.toString(bytes));

        return new ForceCurveResponse(bytes);
    }

    @Override
    public boolean identifySelf(byte[] response) {
        // Only index 1 is tested, so the reply needs just two bytes. A reply to StrokeDataCommand,
        // whose payload also begins with 0x1a, passes this check as well.
        return response[1] == (byte)0x1a;
    }
}
