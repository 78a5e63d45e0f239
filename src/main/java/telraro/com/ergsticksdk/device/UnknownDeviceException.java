/*
 * Thrown by DeviceController.connectDevice when the model type is neither PM5 nor ERGSTICK; the
 * message is the model's text.
 */
package telraro.com.ergsticksdk.device;

@SuppressWarnings("HardCodedStringLiteral")
public class UnknownDeviceException extends Exception {
    public UnknownDeviceException(String message) {
        super(message);
    }
}
