package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import telraro.com.ergsticksdk.device.services.csafe.ErgstickCsafeResponse;

/**
 * Base for ergstick replies to control commands; setData keeps the destuffed frame.
 */
public abstract class ErgstickControlCommandResponse extends ErgstickCsafeResponse {

    /**
     * Null until setData is called. The array is held as given, not copied.
     */
    protected byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }
}
