/*
 * Gives integer codes for the phases of a workout, from waiting and rowing through interval work,
 * rest and the switches between them to ending, termination and logging. Static predicates
 * classify a raw code. isWorkoutRunning depends on the numeric order, while the other predicates
 * each match one or two exact codes. valueToString names each listed constant and returns ERROR
 * otherwise.
 */
package telraro.com.ergsticksdk.device.model.enums;

public class EWorkoutState
{
    /**
     * Codes run without gaps from 0 to 12, and their order matters because isWorkoutRunning tests
     * a numeric range rather than a list.
     */
    public static final int WORKOUTSTATE_WAIT_TO_BEGIN = 0;
    public static final int WORKOUTSTATE_WORKOUT_ROW = 1;
    public static final int WORKOUTSTATE_COUNTDOWN_PAUSE = 2;
    public static final int WORKOUTSTATE_INTERVAL_REST = 3;
    public static final int WORKOUTSTATE_INTERVAL_WORKTIME = 4;
    public static final int WORKOUTSTATE_INTERVAL_WORK_DISTANCE = 5;
    public static final int WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME = 6;
    public static final int WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE = 7;
    public static final int WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST = 8;
    public static final int WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST = 9;
    public static final int WORKOUTSTATE_WORKOUT_END = 10;
    public static final int WORKOUTSTATE_TERMINATE = 11;
    public static final int WORKOUTSTATE_WORKOUTLOGGED = 12;

    /**
     * If workout has not been started yet
     */
    public static boolean isWorkoutPending(int workoutState)
    {
        // Only 0 matches; a code such as 2 falls inside the running range instead.
        return (workoutState == WORKOUTSTATE_WAIT_TO_BEGIN);
    }

    /**
     * If workout is in a rowing state
     */
    public static boolean isWorkoutRunning(int workoutState)
    {
        // Covers 1 through 9 inclusive, so rest (3) and every transition state count as running,
        // while 0, 10 and above do not.
        return ((workoutState >= WORKOUTSTATE_WORKOUT_ROW) && (workoutState < WORKOUTSTATE_WORKOUT_END));
    }

    /**
     * If workout is currently in a resting interval state
     */
    public static boolean isResting(int workoutState)
    {
        // Matches only the rest state itself; the transition codes 6 to 9 around a rest return
        // false.
        return (workoutState == WORKOUTSTATE_INTERVAL_REST);
    }

    /**
     * If workout is done
     */
    public static boolean hasWorkoutEnded(int workoutState)
    {
        // End and termination are separate codes, so a terminated workout fails this check and
        // passes hasWorkoutTerminated instead.
        return (workoutState == WORKOUTSTATE_WORKOUT_END);
    }

    /**
     * If workout has been manually terminated
     */
    public static boolean hasWorkoutTerminated(int workoutState)
    {
        return (workoutState == WORKOUTSTATE_TERMINATE);
    }

    /**
     * If logging workout to ErgStick Logbook is complete
     */
    public static boolean hasWorkoutLogged(int workoutState)
    {
        // Also accepts 13, which has no named constant here, and valueToString(13) returns ERROR.
        return ((workoutState == WORKOUTSTATE_WORKOUTLOGGED) || (workoutState == 13));
    }

    /**
     * Stringify workout state value
     */
    public static String valueToString(int value)
    {
        switch (value)
        {
            case WORKOUTSTATE_WAIT_TO_BEGIN:
                return "WORKOUTSTATE_WAIT_TO_BEGIN";
            case WORKOUTSTATE_WORKOUT_ROW:
                return "WORKOUTSTATE_WORKOUT_ROW";
            case WORKOUTSTATE_COUNTDOWN_PAUSE:
                return "WORKOUTSTATE_COUNTDOWN_PAUSE";
            case WORKOUTSTATE_INTERVAL_REST:
                return "WORKOUTSTATE_INTERVAL_REST";
            case WORKOUTSTATE_INTERVAL_WORKTIME:
                return "WORKOUTSTATE_INTERVAL_WORKTIME";
            case WORKOUTSTATE_INTERVAL_WORK_DISTANCE:
                return "WORKOUTSTATE_INTERVAL_WORK_DISTANCE";
            case WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME:
                return "WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_TIME";
            case WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE:
                return "WORKOUTSTATE_INTERVAL_REST_END_TO_WORK_DISTANCE";
            case WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST:
                return "WORKOUTSTATE_INTERVAL_WORKTIME_TO_REST";
            case WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST:
                return "WORKOUTSTATE_INTERVAL_WORK_DISTANCE_TO_REST";
            case WORKOUTSTATE_WORKOUT_END:
                return "WORKOUTSTATE_WORKOUT_END";
            case WORKOUTSTATE_TERMINATE:
                return "WORKOUTSTATE_TERMINATE";
            case WORKOUTSTATE_WORKOUTLOGGED:
                return "WORKOUTSTATE_WORKOUTLOGGED";
            default:
                return "ERROR";
        }
    }
}
