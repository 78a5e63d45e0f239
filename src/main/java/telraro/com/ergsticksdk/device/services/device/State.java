/*
 * Six lifecycle values; inside WorkoutState, its nested State enum shadows this one.
 */
package telraro.com.ergsticksdk.device.services.device;

public enum  State {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED,
    STARTED,
    DISCONNECTED,
    READY_FOR_NEXT;


}
