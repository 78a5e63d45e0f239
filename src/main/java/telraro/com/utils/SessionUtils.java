/*
 * Builds a short display name for a workout session, with one overload for a list-row session
 * model and one for a full session model that follow the same rules. A known program ID maps to a
 * fixed label. Otherwise the workout type picks a format from the distance, the elapsed time or
 * the interval list, and times go through TimeUtils.secondsToHHMMSSAdaptive. The methods hold no
 * state. They differ only in the getters they read and in returning from each case versus
 * appending to one builder, so a change to the naming rules has to be made in both.
 */
package telraro.com.utils;

import telraro.com.data.model.api.UserSessionIntervalListModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EProgramID;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class SessionUtils {
    /**
     * Reads getDistance and getElapsedTime of the list model, where the other overload reads the
     * Eow counterparts.
     */
    public static String getSessionName(UserSessionListModel session) {
        // One builder serves every case: a fixed label is appended, and the switch then breaks to
        // the single return at the end.
        StringBuilder name = new StringBuilder();
        // Predefined programs have fixed names; anything else is built from the workout type
        switch (session.getProgramId()) {
            case EProgramID.PROGRAMID_2000M:
                name.append("2000m");
                break;
            case EProgramID.PROGRAMID_5000M:
                name.append("5000m");
                break;
            case EProgramID.PROGRAMID_10000M:
                name.append("10000m");
                break;
            case EProgramID.PROGRAMID_30MIN:
                name.append("30:00");
                break;
            case EProgramID.PROGRAMID_500M1MINR:
                name.append("500m, Rest: 01:00");
                break;
            case EProgramID.PROGRAMID_30S30SR:
                name.append(":30,Rest :30");
                break;
            case EProgramID.PROGRAMID_60S60SR:
                name.append("1:00,Rest 1:00");
                break;
            case EProgramID.PROGRAMID_2000M3MINR:
                name.append("2000m,Rest 3:00");
                break;
            case EProgramID.PROGRAMID1_MIN40S20SR:
                name.append("40:00 :20");
                break;
            case EProgramID.PROGRAMID_MARATHON:
                name.append("42195m");
                break;
            default:
                {
                    if (EWorkoutType.isFixedDistance(session.getWorkoutType())) {
                        // The int cast truncates rather than rounds, so a distance of 1999.9 gives
                        // "1999m".
                        name.append((int)session.getDistance());
                        name.append("m");
                        // Only the splits variant of the fixed-distance type gets the suffix, as
                        // in "2000m (splits)".
                        if (EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS == session.getWorkoutType()) {
                            name.append(" (splits)");
                        }
                    } else if (EWorkoutType.isFixedTime(session.getWorkoutType())) {
                        // The name shows the session's elapsed time itself, formatted by
                        // TimeUtils, not a separate target value.
                        name.append(TimeUtils.secondsToHHMMSSAdaptive(session.getElapsedTime()));
                        if (EWorkoutType.WORKOUTTYPE_FIXEDTIME_SPLITS == session.getWorkoutType()) {
                            name.append(" (splits)");
                        }
                    } else if (EWorkoutType.isFixedDistanceInterval(session.getWorkoutType())) {
                        // Only the first interval is read, and its values stand for every interval
                        // in the name; an empty list makes get(0) throw IndexOutOfBoundsException.
                        UserSessionIntervalListModel interval = session.getIntervalList().get(0);
                        // Example: 8 intervals with a planned 500 and a rest of 120 give "8 ×
                        // 500m, Rest:" followed by the formatted 120.
                        name.append(session.getIntervalList().size());
                        name.append(" × ");
                        name.append((int) interval.getPlannedDistanceOrTime());
                        name.append("m");
                        // A rest of zero or less is left out, so a block without rest reads just
                        // "8 × 500m".
                        if (interval.getRestTime() > 0) {
                            name.append(", Rest:");
                            name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                        }
                    } else if (EWorkoutType.isFixedTimeInterval(session.getWorkoutType())) {
                        UserSessionIntervalListModel interval = session.getIntervalList().get(0);
                        name.append(session.getIntervalList().size());
                        name.append(" × ");
                        // Here the planned value is a duration, so it goes through the time
                        // formatter instead of getting an "m" suffix.
                        name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getPlannedDistanceOrTime()));
                        if (interval.getRestTime() > 0) {
                            name.append(", Rest:");
                            name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                        }
                    } else if (EWorkoutType.isVariableInterval(session.getWorkoutType())) {
                        // Intervals are named in list order, and EIntervalType.isTimeBased decides
                        // whether each one shows a time or metres. Each entry, the last included,
                        // is followed by " / ", so a time interval of 60 then a 500 distance
                        // interval give the formatted 60, then " / 500m / ".
                        for (UserSessionIntervalListModel interval : session.getIntervalList()) {
                            if (EIntervalType.isTimeBased(interval.getIntervalType())) {
                                name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getPlannedDistanceOrTime()));
                            } else {
                                name.append((int) interval.getPlannedDistanceOrTime());
                                name.append("m");
                            }
                            if (interval.getRestTime() > 0) {
                                name.append(", Rest:");
                                name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                            }
                            name.append(" / ");
                        }
                    } else {
                        // Workout types that match none of the tests above fall back to the type's
                        // own string name.
                        name.append(EWorkoutType.valueToString(session.getWorkoutType()));
                    }
                }
                break;

        }
        return name.toString();
    }

    /**
     * Same naming rules as the list-model overload, but distance and time come from getEowDistance
     * and getEowElapsedTime, and each fixed program returns its label at once.
     */
    public static String getSessionName(UserSessionModel session) {
        // Predefined programs have fixed names; anything else is built from the workout type
        switch (session.getProgramId()) {
            case EProgramID.PROGRAMID_2000M:
                return "2000m";
            case EProgramID.PROGRAMID_5000M:
                return "5000m";
            case EProgramID.PROGRAMID_10000M:
                return "10000m";
            case EProgramID.PROGRAMID_30MIN:
                return "30:00";
            case EProgramID.PROGRAMID_500M1MINR:
                return "500m, Rest: 01:00";
            case EProgramID.PROGRAMID_30S30SR:
                return ":30,Rest :30";
            case EProgramID.PROGRAMID_60S60SR:
                return "1:00,Rest 1:00";
            case EProgramID.PROGRAMID_2000M3MINR:
                return "2000m,Rest 3:00";
            case EProgramID.PROGRAMID1_MIN40S20SR:
                return "40:00 :20";
            case EProgramID.PROGRAMID_MARATHON:
                return "42195m";
            default:
                // The builder is needed only here, since every fixed program case returns a
                // literal string.
                StringBuilder name = new StringBuilder();
                if (EWorkoutType.isFixedDistance(session.getWorkoutType())) {
                    name.append((int) session.getEowDistance());
                    name.append("m");
                    if (EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS == session.getWorkoutType()) {
                        name.append(" (splits)");
                    }
                } else if (EWorkoutType.isFixedTime(session.getWorkoutType())) {
                    name.append(TimeUtils.secondsToHHMMSSAdaptive(session.getEowElapsedTime()));
                    if (EWorkoutType.WORKOUTTYPE_FIXEDTIME_SPLITS == session.getWorkoutType()) {
                        name.append(" (splits)");
                    }

                } else if (EWorkoutType.isFixedDistanceInterval(session.getWorkoutType())) {
                    // As in the list overload, the first interval stands for all of them, and an
                    // empty list makes get(0) throw.
                    UserSessionIntervalModel interval = session.getIntervalList().get(0);
                    name.append(session.getIntervalList().size());
                    name.append(" × ");
                    name.append((int)interval.getPlannedDistanceOrTime());
                    name.append("m");
                    if (interval.getRestTime() > 0) {
                        name.append(", Rest:");
                        name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                    }
                } else if (EWorkoutType.isFixedTimeInterval(session.getWorkoutType())) {
                    UserSessionIntervalModel interval = session.getIntervalList().get(0);
                    name.append(session.getIntervalList().size());
                    name.append(" × ");
                    name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getPlannedDistanceOrTime()));
                    if (interval.getRestTime() > 0) {
                        name.append(", Rest:");
                        name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                    }
                } else if (EWorkoutType.isVariableInterval(session.getWorkoutType())) {
                    // An empty interval list leaves the builder untouched, so the name comes back
                    // as an empty string.
                    for (UserSessionIntervalModel interval : session.getIntervalList()) {
                        if (EIntervalType.isTimeBased(interval.getIntervalType())) {
                            name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getPlannedDistanceOrTime()));
                        }
                        else {
                            name.append((int) interval.getPlannedDistanceOrTime());
                            name.append("m");
                        }
                        if (interval.getRestTime() > 0) {
                            name.append(", Rest:");
                            name.append(TimeUtils.secondsToHHMMSSAdaptive(interval.getRestTime()));
                        }
                        name.append(" / ");
                    }
                } else {
                    name.append(EWorkoutType.valueToString(session.getWorkoutType()));
                }
                return name.toString();
        }
    }

}
