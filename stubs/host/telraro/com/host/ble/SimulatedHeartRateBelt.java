// Simulated Bluetooth heart-rate belt: standard heart rate service with the measurement notification and the body sensor location.
package telraro.com.host.ble;

import android.bluetooth.BluetoothGattCharacteristic;

public class SimulatedHeartRateBelt extends SimulatedBleDevice {
    private static final int CHEST = 1;
    private static final int UINT8_VALUE = 0x00;

    private final BluetoothGattCharacteristic measurement = notifying(sig("2a37"));

    public SimulatedHeartRateBelt(String name, String address) {
        super(name, address);
        addService(service(sig("180d"), measurement, readable(sig("2a38"), bytes(CHEST))));
    }

    /** Sends one measurement: flags (8-bit value), beats per minute. */
    public void beat(int bpm) {
        notifyApp(measurement, bytes(UINT8_VALUE, bpm));
    }
}
