/*
 * Receives discovery results: one call when Bluetooth is missing or off, and one call for each
 * newly found device.
 */
package telraro.com.ergsticksdk.device;

import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

public interface DeviceDiscoveryListener {
    void onBluetoothDisabled();
    void onDeviceDetected(RowerDeviceModel device);
}
