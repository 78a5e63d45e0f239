/*
 * Receives parsed rowing samples and per-stroke data from a device service.
 */
package telraro.com.ergsticksdk.device.services.device;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

public interface IDeviceDataCallback {
    void onDeviceData(RowingData rowingData);
    void onStrokeData(RowingStrokeData rowingStrokeData);
}
