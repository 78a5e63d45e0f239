/*
 * Base for a command written over a GATT characteristic: a subclass sends itself, recognises its
 * own reply bytes with identifySelf, parses them, and may keep a response that getResponse
 * returns.
 */
package telraro.com.ergsticksdk.device.services.csafe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class CsafeCommand {

    protected ErgstickCsafeResponse response;

    public abstract void runCommand(final BluetoothGattCharacteristic txCharacteristic, final BluetoothGatt mBluetoothGatt);

    public abstract CsafeResponse parseData(byte[] mScannedBytes);

    public abstract boolean identifySelf(byte[] mScannedBytes);

    public ErgstickCsafeResponse getResponse() { return response; }
}
