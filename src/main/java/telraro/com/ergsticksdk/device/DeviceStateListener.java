/*
 * Receives every State change that DeviceState reports.
 */
package telraro.com.ergsticksdk.device;

import telraro.com.ergsticksdk.device.services.device.State;

public interface DeviceStateListener {
    void onStateChanged(State state);
}
