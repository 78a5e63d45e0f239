/*
 * Defines integer codes for workout layouts, groups them with static predicates and maps each to a
 * display or logbook string. The layouts run from just-row and single fixed distance or time
 * pieces, with or without splits, to fixed and variable interval sets and fixed calorie and
 * watt-minute pieces. Each predicate is an explicit list of codes, not a range, so adding a type
 * means checking every list. The calorie and watt-minute codes are in neither the single-piece
 * group nor the multiple-piece group.
 */
package telraro.com.ergsticksdk.device.model.enums;

public class EWorkoutType
{
    /**
     * Types run from 0x00 to 0x0B, and WORKOUTTYPE_NUM is 0x0C, one past the last, which equals
     * the count of the twelve types before it.
     */
    public static final int WORKOUTTYPE_JUSTROW_NOSPLITS = 0x00;
    public static final int WORKOUTTYPE_JUSTROW_SPLITS = 0x01;
    public static final int WORKOUTTYPE_FIXEDDIST_NOSPLITS = 0x02;
    public static final int WORKOUTTYPE_FIXEDDIST_SPLITS = 0x03;
    public static final int WORKOUTTYPE_FIXEDTIME_NOSPLITS = 0x04;
    public static final int WORKOUTTYPE_FIXEDTIME_SPLITS = 0x05;
    public static final int WORKOUTTYPE_FIXEDTIME_INTERVAL = 0x06;
    public static final int WORKOUTTYPE_FIXEDDIST_INTERVAL = 0x07;
    public static final int WORKOUTTYPE_VARIABLE_INTERVAL = 0x08;
    public static final int WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL = 0x09;
    public static final int WORKOUTTYPE_FIXED_CALORIE = 0x0A;
    public static final int WORKOUTTYPE_FIXED_WATTMINUTES = 0x0B;
    public static final int WORKOUTTYPE_NUM = 0x0C;

    /**
     * True for the two just-row codes, both single fixed-distance codes and fixed-distance
     * intervals (0, 1, 2, 3 and 7). Time, variable, calorie and watt-minute types return false.
     */
    public static boolean isDistanceBased(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_JUSTROW_SPLITS) || (workoutType == WORKOUTTYPE_JUSTROW_NOSPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDDIST_INTERVAL) || (workoutType == WORKOUTTYPE_FIXEDDIST_NOSPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDDIST_SPLITS));
    }

    /**
     * Excludes fixed-distance intervals (7), which only isFixedDistanceInterval matches, and
     * isFixedTime below splits the time codes the same way.
     */
    public static boolean isFixedDistance(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_FIXEDDIST_NOSPLITS) || (workoutType == WORKOUTTYPE_FIXEDDIST_SPLITS));
    }

    public static boolean isFixedDistanceInterval(int workoutType)
    {
        return (workoutType == WORKOUTTYPE_FIXEDDIST_INTERVAL);
    }

    public static boolean isFixedTime(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_FIXEDTIME_NOSPLITS) || (workoutType == WORKOUTTYPE_FIXEDTIME_SPLITS));
    }

    public static boolean isFixedTimeInterval(int workoutType)
    {
        return (workoutType == WORKOUTTYPE_FIXEDTIME_INTERVAL);
    }

    /**
     * Covers both variable kinds, 8 and 9, while isUndefinedRestWorkout picks out only 9.
     */
    public static boolean isVariableInterval(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_VARIABLE_INTERVAL) || (workoutType == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL));
    }

    public static boolean isUndefinedRestWorkout(int workoutType)
    {
        return (workoutType == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL);
    }

    /**
     * Checks the same four codes (6 to 9) as isMultiplePieces, so the two return the same result
     * for every input.
     */
    public static boolean isIntervalBased(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_FIXEDTIME_INTERVAL) || (workoutType == WORKOUTTYPE_FIXEDDIST_INTERVAL)
                || (workoutType == WORKOUTTYPE_VARIABLE_INTERVAL) || (workoutType == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL));
    }

    public static boolean isMultiplePieces(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_FIXEDTIME_INTERVAL) || (workoutType == WORKOUTTYPE_FIXEDDIST_INTERVAL)
                || (workoutType == WORKOUTTYPE_VARIABLE_INTERVAL) || (workoutType == WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL));
    }

    /**
     * Matches codes 0 to 5 only, so calorie (0x0A), watt-minute (0x0B) and WORKOUTTYPE_NUM fail
     * both this check and isMultiplePieces.
     */
    public static boolean isSinglePiece(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_JUSTROW_NOSPLITS) || (workoutType == WORKOUTTYPE_JUSTROW_SPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDDIST_NOSPLITS) || (workoutType == WORKOUTTYPE_FIXEDDIST_SPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDTIME_NOSPLITS) || (workoutType == WORKOUTTYPE_FIXEDTIME_SPLITS));
    }

    /**
     * Adds variable intervals with defined rest (8) but not the undefined-rest kind, so 8 returns
     * true and 9 returns false.
     */
    public static boolean isSinglePieceOrVariableInterval(int workoutType)
    {
        return (isSinglePiece(workoutType) || (workoutType == WORKOUTTYPE_VARIABLE_INTERVAL));
    }

    public static boolean isJustRow(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_JUSTROW_NOSPLITS) || (workoutType == WORKOUTTYPE_JUSTROW_SPLITS));
    }

    /**
     * Matches the three splits variants, 1, 3 and 5; 0, 2 and 4 are their no-splits counterparts.
     */
    public static boolean isSinglePieceWithSplits(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_JUSTROW_SPLITS) || (workoutType == WORKOUTTYPE_FIXEDDIST_SPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDTIME_SPLITS));
    }

    /**
     * Uses the same codes as isDistanceBased minus fixed-distance intervals, so it is true for 0
     * to 3 only.
     */
    public static boolean isDistanceNoIntervalBased(int workoutType)
    {
        return ((workoutType == WORKOUTTYPE_JUSTROW_SPLITS) || (workoutType == WORKOUTTYPE_JUSTROW_NOSPLITS)
                || (workoutType == WORKOUTTYPE_FIXEDDIST_SPLITS) || (workoutType == WORKOUTTYPE_FIXEDDIST_NOSPLITS));
    }

    /**
     * WORKOUTTYPE_NUM has its own case, and anything above 0x0C or below 0 returns ERROR.
     */
    public static String valueToString(int value)
    {
        switch (value)
        {
            case WORKOUTTYPE_JUSTROW_NOSPLITS:
                return "Just Row (no splits)";
            case WORKOUTTYPE_JUSTROW_SPLITS:
                return "Just Row (splits)";
            case WORKOUTTYPE_FIXEDDIST_NOSPLITS:
                return "Fixed distance (no splits)";
            case WORKOUTTYPE_FIXEDDIST_SPLITS:
                return "Fixed distance (splits)";
            case WORKOUTTYPE_FIXEDTIME_NOSPLITS:
                return "Fixed time (no splits)";
            case WORKOUTTYPE_FIXEDTIME_SPLITS:
                return "Fixed time (splits)";
            case WORKOUTTYPE_FIXEDTIME_INTERVAL:
                return "Fixed time intervals";
            case WORKOUTTYPE_FIXEDDIST_INTERVAL:
                return "Fixed distance intervals";
            case WORKOUTTYPE_VARIABLE_INTERVAL:
                return "Variable intervals";
            case WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL:
                return "Variable intervals (undefined rest)";
            case WORKOUTTYPE_FIXED_CALORIE:
                return "Fixed calories (splits)";
            case WORKOUTTYPE_FIXED_WATTMINUTES:
                return "WORKOUTTYPE_FIXED_WATTMINUTES";
            case WORKOUTTYPE_NUM:
                return "WORKOUTTYPE_NUM";
            default:
                return "ERROR";

        }
    }

    /**
     * Both just-row codes share JustRow. Several codes share unknown: both no-splits fixed types,
     * fixed watt-minutes, WORKOUTTYPE_NUM and any unlisted value, so unknown cannot be mapped back
     * to one type.
     */
    public static String valueToLogbookString(int value)
    {
        switch (value)
        {
            case WORKOUTTYPE_JUSTROW_NOSPLITS:
            case WORKOUTTYPE_JUSTROW_SPLITS:
                return "JustRow";
            case WORKOUTTYPE_FIXEDDIST_NOSPLITS:
                return "unknown";
            case WORKOUTTYPE_FIXEDDIST_SPLITS:
                return "FixedDistanceSplits";
            case WORKOUTTYPE_FIXEDTIME_NOSPLITS:
                return "unknown";
            case WORKOUTTYPE_FIXEDTIME_SPLITS:
                return "FixedTimeSplits";
            case WORKOUTTYPE_FIXEDTIME_INTERVAL:
                return "FixedTimeInterval";
            case WORKOUTTYPE_FIXEDDIST_INTERVAL:
                return "FixedDistanceInterval";
            case WORKOUTTYPE_VARIABLE_INTERVAL:
                return "VariableInterval";
            case WORKOUTTYPE_VARIABLE_UNDEFINEDREST_INTERVAL:
                return "VariableIntervalUndefinedRest";
            case WORKOUTTYPE_FIXED_CALORIE:
                return "FixedCalorie";
            default:
                return "unknown";
        }
    }
}
