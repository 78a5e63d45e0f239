/*
 * Common contract for a GATT peripheral handler: register its services, route characteristic
 * changes, unsubscribe on close, and expose a session recorder, which may be null.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import telraro.com.ergsticksdk.device.services.recorder.BaseSessionDataRecorder;

import java.util.List;

public interface IRowingDevice {
    void registerServices(BluetoothGatt gatt, List<BluetoothGattService> services);
    void onCharacterisctisChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    void closeCharacterstics(BluetoothGatt gatt);
    BaseSessionDataRecorder returnDataSessionRecorer();
}
