/*
 * Stroke phases are kept as int constants rather than a Java enum. valueToString turns a phase
 * back into the text of its constant's name.
 */
package telraro.com.ergsticksdk.device.model.enums;

/**
 * Enumeration of the phases of a stroke as the rower reports them
 */
public class EStrokeState
{
    /**
     * The phases are plain ints, so any int can be stored as a stroke state. valueToString is the
     * only place that checks the range.
     */
    public static final int STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE = 0;
    public static final int STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE = 1;
    public static final int STROKESTATE_DRIVING_STATE = 2;
    public static final int STROKESTATE_DWELLING_AFTER_DRIVE_STATE = 3;
    public static final int STROKESTATE_RECOVERY_STATE = 4;

    /**
     * Any value outside 0..4 yields "ERROR".
     */
    public static String valueToString(int value)
    {
        // The cases use the constants rather than literals, so renumbering a phase keeps its text
        // paired with it. For example, 2 gives "STROKESTATE_DRIVING_STATE".
        switch (value)
        {
            case STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE:
                return "STROKESTATE_WAITING_FOR_WHEEL_TO_REACH_MIN_SPEED_STATE";
            case STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE:
                return "STROKESTATE_WAITING_FOR_WHEEL_TO_ACCELERATE_STATE";
            case STROKESTATE_DRIVING_STATE:
                return "STROKESTATE_DRIVING_STATE";
            case STROKESTATE_DWELLING_AFTER_DRIVE_STATE:
                return "STROKESTATE_DWELLING_AFTER_DRIVE_STATE";
            case STROKESTATE_RECOVERY_STATE:
                return "STROKESTATE_RECOVERY_STATE";
            default:
                return "ERROR";
        }
    }
}
