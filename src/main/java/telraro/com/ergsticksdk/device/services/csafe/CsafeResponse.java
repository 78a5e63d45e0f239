/*
 * Base for parsed replies, readable as an Android Bundle or as an int value.
 */
package telraro.com.ergsticksdk.device.services.csafe;

import android.os.Bundle;

public abstract class CsafeResponse {

    abstract public Bundle getBundle();
    abstract public int getValue();
}
