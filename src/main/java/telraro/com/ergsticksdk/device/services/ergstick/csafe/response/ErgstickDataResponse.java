package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.ErgstickCsafeResponse;

/**
 * Base for ergstick poll replies: setData parses the destuffed frame, and the add methods copy the
 * parsed values into the session models.
 */
public abstract class ErgstickDataResponse extends ErgstickCsafeResponse {

    /**
     * Null until setData is called. The array is stored as passed, not copied.
     */
    protected byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Subclasses write their parsed values into the shared model passed in.
     */
    public abstract void addToDeviceData(RowingData deviceData);

    public abstract void addStrokeData(RowingStrokeData strokeData);
}
