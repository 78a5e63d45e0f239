/*
 * Names the three device kinds and converts them to and from text: toString gives each constant's
 * own name, and fromString maps back only an exact, case-sensitive match.
 */
package telraro.com.ergsticksdk.device.model.device;

public enum EDeviceType
{
    PM5,
    ERGSTICK,
    HR_MONITOR;

    @Override
    public String toString()
    {
        switch (this)
        {
            case PM5:
                return "PM5";
            case ERGSTICK:
                return "ERGSTICK";
            case HR_MONITOR:
                return "HR_MONITOR";
            default:
                return super.toString();
        }
    }

    public static EDeviceType fromString(String text)
    {
        // A null text throws NullPointerException here, and any other unmatched text returns null.
        switch (text)
        {
            case "PM5":
                return PM5;
            case "ERGSTICK":
                return ERGSTICK;
            case "HR_MONITOR":
                return HR_MONITOR;
        }
        return null;
    }
}
