/*
 * Two int codes tell whether the rower is moving, and valueToString gives the constant's name for
 * 0 or 1 and ERROR for any other value.
 */
package telraro.com.ergsticksdk.device.model.enums;

/**
 * Enumeration to tell if the rower is active or not
 */
public class ERowingState
{
    public static final int ROWINGSTATE_INACTIVE = 0;
    public static final int ROWINGSTATE_ACTIVE = 1;

    public static String valueToString(int value)
    {
        switch (value)
        {
            case ROWINGSTATE_INACTIVE:
                return "ROWINGSTATE_INACTIVE";
            case ROWINGSTATE_ACTIVE:
                return "ROWINGSTATE_ACTIVE";
            default:
                return "ERROR";
        }
    }
}
