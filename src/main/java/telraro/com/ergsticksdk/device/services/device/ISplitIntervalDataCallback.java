/*
 * Callback that receives split or interval data parsed from the device.
 */
package telraro.com.ergsticksdk.device.services.device;

import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;

public interface ISplitIntervalDataCallback {
    void onSplitIntervalData(SplitOrIntervalData splitIntervalData);
}
