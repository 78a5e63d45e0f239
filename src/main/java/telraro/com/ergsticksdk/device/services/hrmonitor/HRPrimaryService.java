/*
 * Reads a standard Bluetooth heart rate belt. subscribeToOrReadCharacteristics must run first. It
 * stores the GATT service, turns on local notification for the heart rate measurement and writes
 * the enable value to each descriptor of that characteristic.
 * unSubscribeToCharacteristicsNotifications uses the stored service to undo this in the same way.
 * Each changed characteristic is then passed to handleCharacteristics. A body sensor location
 * value updates bodyPosition, which later measurements carry. A measurement becomes a
 * HeartRateValueModel, and isGeneralStatusUpdate reports whether the latest call produced one.
 */
package telraro.com.ergsticksdk.device.services.hrmonitor;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.device.RowingService;

import java.util.UUID;

/**
 * Wraps the standard Bluetooth heart rate service: it subscribes to the heart rate measurement
 * and turns each notification into a HeartRateValueModel.
 */
public class HRPrimaryService extends RowingService {
    private static final String TAG = HRPrimaryService.class.getSimpleName();
    /**
     * These are the Bluetooth SIG 16-bit numbers 0x180D, 0x2A37 and 0x2A38 placed in the base
     * UUID. They stand for the heart rate service, the heart rate measurement and the body sensor
     * location.
     */
    private static final UUID HEART_RATE_SERVICE = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
    private static final UUID HEART_RATE_MEASUREMENT = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    private static final UUID BODY_SENSOR_LOCATION = UUID.fromString("00002a38-0000-1000-8000-00805f9b34fb");

    /**
     * Names of the body sensor locations, indexed by the location value of the belt.
     */
    private final String[] locations;
    /**
     * Name used before any location is received and for a location value past the end of
     * locations.
     */
    private final String otherLocation;
    private String bodyPosition;
    private BluetoothGattService gattService;

    /**
     * Set when the last handled notification carried a heart rate measurement.
     */
    private boolean isGeneralStatusUpdate;

    /**
     * bodyPosition starts as otherLocation, so a measurement that arrives before any location
     * still has a name.
     */
    public HRPrimaryService(String[] locations, String otherLocation) {
        this.locations = locations;
        this.otherLocation = otherLocation;
        this.bodyPosition = otherLocation;
    }

    /**
     * A null service gives false rather than an exception.
     */
    public static boolean isHRService(BluetoothGattService service) {
        return service != null && service.getUuid().equals(HEART_RATE_SERVICE);
    }

    @Override
    public void subscribeToOrReadCharacteristics(BluetoothGatt gatt, BluetoothGattService gattService) {
        // Stored before the characteristic check, so the unsubscribe method sees this service even
        // when it lacks the measurement.
        this.gattService = gattService;
        BluetoothGattCharacteristic carac = gattService.getCharacteristic(HEART_RATE_MEASUREMENT);
        // A service without the measurement characteristic is left unsubscribed, without any
        // error.
        if (carac == null) {
            return;
        }
        // This only enables delivery on the phone. The descriptor writes below are what ask the
        // belt to send notifications.
        gatt.setCharacteristicNotification(carac, true);

        for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    @Override
    public void unSubscribeToCharacteristicsNotifications(BluetoothGatt gatt) {
        // Returns when subscribing never ran or the service has no measurement characteristic, so
        // no GATT call is made in either case.
        if (gattService == null || gattService.getCharacteristic(HEART_RATE_MEASUREMENT) == null) {
            return;
        }

        BluetoothGattCharacteristic carac = gattService.getCharacteristic(HEART_RATE_MEASUREMENT);
        gatt.setCharacteristicNotification(carac, false);
        for (BluetoothGattDescriptor descriptor: carac.getDescriptors()) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);
        }
    }

    /**
     * Returns the measurement of a heart rate notification, or null for any other characteristic
     * or an empty value. The flags' bit 0 tells a uint8 value from a little-endian uint16 one.
     */
    public HeartRateDataModel handleCharacteristics(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Cleared first, so every early return below leaves the flag false.
        isGeneralStatusUpdate = false;
        byte[] value = characteristic.getValue();
        if (value == null || value.length == 0) {
            return null;
        }

        if (BODY_SENSOR_LOCATION.equals(characteristic.getUuid())) {
            // The mask reads the byte as 0 to 255. For example, 1 picks locations[1], while a
            // value at or past the array length falls back to otherLocation.
            int location = value[0] & 0xFF;
            bodyPosition = location < locations.length ? locations[location] : otherLocation;
            return null;
        }

        if (!HEART_RATE_MEASUREMENT.equals(characteristic.getUuid())) {
            return null;
        }

        // Offset 1 skips the flags byte. For example, flags 0x00 with the bytes 00 48 gives a
        // uint8 of 72. Flags 0x01 with 01 2C 01 gives the little-endian uint16 0x012C, which is
        // 300.
        int format = (value[0] & 0x01) == 0 ? BluetoothGattCharacteristic.FORMAT_UINT8 : BluetoothGattCharacteristic.FORMAT_UINT16;
        Integer heartRate = characteristic.getIntValue(format, 1);
        // getIntValue yields null when the value is too short for the chosen format, and such a
        // notification is dropped.
        if (heartRate == null) {
            return null;
        }

        isGeneralStatusUpdate = true;
        Log.d(TAG, "handleCharacteristics heart rate " + heartRate + ", body position " + bodyPosition);
        // The result carries the body position known at this moment, not one that arrives later.
        return new HeartRateValueModel(heartRate, bodyPosition);
    }

    /**
     * Valid only right after handleCharacteristics, since the next call resets it.
     */
    public boolean isGeneralStatusUpdate() {
        return isGeneralStatusUpdate;
    }
}
