/*
 * Callback that receives an end-of-workout summary parsed from the device.
 */
package telraro.com.ergsticksdk.device.services.device;

import telraro.com.ergsticksdk.device.model.eow.EOWData;

public interface IEndOfWorkoutSummaryCallback {
    void onEOWData(EOWData eowData);
}
