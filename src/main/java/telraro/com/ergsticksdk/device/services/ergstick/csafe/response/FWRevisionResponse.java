/*
 * Inherits all parsing from ErgstickControlCommandResponse and only makes getBundle throw
 * UnsupportedOperationException.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;

public class FWRevisionResponse extends ErgstickControlCommandResponse {

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }
}
