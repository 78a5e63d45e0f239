/*
 * Receives rowing samples, workout ends, device version numbers and heart-rate readings;
 * DeviceController posts the version calls on the main thread.
 */
package telraro.com.ergsticksdk.device;

import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;

public interface RowingDataListener {
    void onDataSample(BRFSampleAndStroke sample);
    void onWorkoutEnd(RowingSession session);
    /**
     * The value is the characteristic's first byte read as unsigned, so it ranges from 0 to 255.
     */
    void firmwareVersionRead(Integer firmwareVersion);
    void hardwareVersionRead(Integer hardwareVersion);
    void onHeartRateData(HeartRateValueModel hrModel, HeartRateBodyPositionDataModel bodyPosModel);
}
