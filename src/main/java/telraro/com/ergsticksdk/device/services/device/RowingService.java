/*
 * Abstract base for a GATT service wrapper: subclasses subscribe to or read a service's
 * characteristics, and later unsubscribe from their notifications.
 */
package telraro.com.ergsticksdk.device.services.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

public abstract class RowingService {

    private final static String TAG = RowingService.class.getSimpleName();

    public abstract void subscribeToOrReadCharacteristics(BluetoothGatt bluetoothGatt, BluetoothGattService service);

    public abstract void unSubscribeToCharacteristicsNotifications(BluetoothGatt bluetoothGatt);

}
