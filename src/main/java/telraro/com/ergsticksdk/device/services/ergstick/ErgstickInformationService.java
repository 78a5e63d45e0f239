/*
 * Reads the device's firmware and hardware version characteristics from its information GATT
 * service. Setup stores the connection and schedules the two reads on the main thread, one and two
 * seconds later. Nothing is subscribed, so unsubscribing and handleCharacteristics do nothing.
 */
package telraro.com.ergsticksdk.device.services.ergstick;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.device.RowingService;

import java.util.UUID;

public class ErgstickInformationService extends RowingService {


    private static final String TAG = ErgstickInformationService.class.getSimpleName();
    private static final UUID INFORMATION_SERVICE = UUID.fromString("ce060010-43e5-11e4-916c-0800200c9a66");
    public static final UUID C2_FIRMWARE_VERSION_CHARACTERSTICS = UUID.fromString("ce060014-43e5-11e4-916c-0800200c9a66");
    public static final UUID C2_HARDWARE_VERSION_CHARACTERSTICS = UUID.fromString("ce060013-43e5-11e4-916c-0800200c9a66");
    private BluetoothGattService gattService;
    private BluetoothGatt gatt;
    private boolean subscribed;

    /**
     * True only when the service's UUID matches the information service UUID.
     */
    public static boolean isInformationService(BluetoothGattService service) {
        return service.getUuid().equals(INFORMATION_SERVICE);
    }

    @Override
    public void subscribeToOrReadCharacteristics(BluetoothGatt gatt, BluetoothGattService gattService) {
        Log.d(TAG, "ergstick subscribeToOrReadCharacteristics");
        this.gattService = gattService;
        this.gatt = gatt;
        // The handler runs on the main looper, so the reads are issued from the main thread
        // whatever thread calls this method.
        Handler handler = new Handler(Looper.getMainLooper());
        // The runnables read gattService and gatt from the fields when they fire, so a second call
        // before then makes every pending read use the newer service and connection; each call
        // schedules its own pair of reads.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothGattCharacteristic characteristic = ErgstickInformationService.this.gattService.getCharacteristic(C2_FIRMWARE_VERSION_CHARACTERSTICS);
                ErgstickInformationService.this.gatt.readCharacteristic(characteristic);
            }
        }, 1000);
        // The one-second gap keeps the hardware read from being issued at the same moment as the
        // firmware read.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BluetoothGattCharacteristic characteristic = ErgstickInformationService.this.gattService.getCharacteristic(C2_HARDWARE_VERSION_CHARACTERSTICS);
                ErgstickInformationService.this.gatt.readCharacteristic(characteristic);
            }
        }, 2000);

    }

    /**
     * Nothing is subscribed by this service, so there is nothing to disable.
     */
    @Override
    public void unSubscribeToCharacteristicsNotifications(BluetoothGatt gatt) {

    }

    public void handleCharacteristics(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }
}
