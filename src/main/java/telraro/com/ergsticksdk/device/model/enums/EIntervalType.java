/*
 * Defines integer codes for interval kinds and classifies a raw code with static, stateless
 * checks. Each kind check pairs a base kind with its rest-undefined variant. isWorkInterval treats
 * any code that is not a rest or unfinished-rest code as work. Two switches turn a code into a
 * logbook category or into its constant name. Codes outside the list fail every kind check except
 * isWorkInterval and fall to fallback strings.
 */
package telraro.com.ergsticksdk.device.model.enums;

public class EIntervalType
{
    /**
     * These are plain ints, so nothing limits callers to these values, and every method below must
     * cope with unlisted codes.
     */
    public static final int INTERVALTYPE_TIME = 0;
    public static final int INTERVALTYPE_DIST = 1;
    public static final int INTERVALTYPE_REST = 2;
    public static final int INTERVALTYPE_TIMERESTUNDEFINED = 3;
    public static final int INTERVALTYPE_DISTANCERESTUNDEFINED = 4;
    public static final int INTERVALTYPE_RESTUNDEFINED = 5;
    public static final int INTERVALTYPE_CAL = 6;
    public static final int INTERVALTYPE_CALRESTUNDEFINED = 7;
    public static final int INTERVALTYPE_WATTMINUTE = 8;
    public static final int INTERVALTYPE_WATTMINUTERESTUNDEFINED = 9;
    /**
     * isRestInterval does not treat this code as rest; only isUnfinishedRestInterval matches it.
     */
    public static final int INTERVALTYPE_RESTUNFINISHED = 99;
    public static final int INTERVALTYPE_NONE = 255;

    public static boolean isRestInterval(int intervalType)
    {
        return (INTERVALTYPE_REST == intervalType) || (INTERVALTYPE_RESTUNDEFINED == intervalType);
    }

    /**
     * Like the three checks after it, this pairs a kind with its rest-undefined variant, so it is
     * true for 0 and 3 only.
     */
    public static boolean isTimeBased(int intervalType)
    {
        return (INTERVALTYPE_TIME == intervalType) || (INTERVALTYPE_TIMERESTUNDEFINED == intervalType);
    }

    public static boolean isDistanceBased(int intervalType)
    {
        return (INTERVALTYPE_DIST == intervalType) || (INTERVALTYPE_DISTANCERESTUNDEFINED == intervalType);
    }

    public static boolean isCaloriesBased(int intervalType)
    {
        return (INTERVALTYPE_CAL == intervalType) || (INTERVALTYPE_CALRESTUNDEFINED == intervalType);
    }

    public static boolean isWattMinuteBased(int intervalType)
    {
        return (INTERVALTYPE_WATTMINUTE == intervalType) || (INTERVALTYPE_WATTMINUTERESTUNDEFINED == intervalType);
    }

    public static boolean isWorkInterval(int intervalType)
    {
        // The test is negative, so INTERVALTYPE_NONE (255) and unlisted codes such as 42 count as
        // work, while 2, 5 and 99 do not.
        return (!isRestInterval(intervalType)) && (!isUnfinishedRestInterval(intervalType));
    }

    public static boolean isUnfinishedRestInterval(int intervalType)
    {
        return (INTERVALTYPE_RESTUNFINISHED == intervalType);
    }

    public static String valueToLogbookString(int value)
    {
        // Several codes share one category, and INTERVALTYPE_REST, both watt-minute codes,
        // RESTUNFINISHED, NONE and unlisted values all return unknown.
        switch (value)
        {
            case INTERVALTYPE_DIST:
            case INTERVALTYPE_DISTANCERESTUNDEFINED:
            case INTERVALTYPE_RESTUNDEFINED:
                return "distance";
            case INTERVALTYPE_TIME:
            case INTERVALTYPE_TIMERESTUNDEFINED:
                return "time";
            case INTERVALTYPE_CAL:
            case INTERVALTYPE_CALRESTUNDEFINED:
                return "calorie";
            default:
                return "unknown";
        }
    }

    public static String valueToString(int value)
    {
        // INTERVALTYPE_RESTUNFINISHED has no case here, so 99 returns ERROR like any unlisted
        // code.
        switch (value)
        {
            case INTERVALTYPE_TIME:
                return "INTERVALTYPE_TIME";
            case INTERVALTYPE_DIST:
                return "INTERVALTYPE_DIST";
            case INTERVALTYPE_REST:
                return "INTERVALTYPE_REST";
            case INTERVALTYPE_TIMERESTUNDEFINED:
                return "INTERVALTYPE_TIMERESTUNDEFINED";
            case INTERVALTYPE_DISTANCERESTUNDEFINED:
                return "INTERVALTYPE_DISTANCERESTUNDEFINED";
            case INTERVALTYPE_RESTUNDEFINED:
                return "INTERVALTYPE_RESTUNDEFINED";
            case INTERVALTYPE_CAL:
                return "INTERVALTYPE_CAL";
            case INTERVALTYPE_CALRESTUNDEFINED:
                return "INTERVALTYPE_CALRESTUNDEFINED";
            case INTERVALTYPE_WATTMINUTE:
                return "INTERVALTYPE_WATTMINUTE";
            case INTERVALTYPE_WATTMINUTERESTUNDEFINED:
                return "INTERVALTYPE_WATTMINUTERESTUNDEFINED";
            case INTERVALTYPE_NONE:
                return "INTERVALTYPE_NONE";
            default:
                return "ERROR";
        }
    }
}
