/*
 * Response base whose getValue always throws, so callers must read getBundle instead.
 */
package telraro.com.ergsticksdk.device.services.csafe;

public abstract class ErgstickCsafeResponse extends CsafeResponse {

    @Override
    public int getValue() { throw new UnsupportedOperationException(); }
}
