/*
 * Builds the logbook session payload, whose JSON keys are set by Gson @SerializedName where they
 * differ from field names, from either a UserSessionModel (the two-argument constructor) or a
 * RowingSession (initFromBrf). Both paths copy the end-of-workout totals and build the
 * whole-session heart rate. They then fill a LogbookWorkout with either splits or work intervals
 * depending on the workout type, and sum each interval's rest into the session rest totals. Only
 * the constructor fills the stroke list. The no-argument constructor leaves everything but type
 * and verified at their defaults for the setters to fill.
 */
package telraro.com.data.model.api.logbook;

import com.google.gson.annotations.SerializedName;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LogbookSessionModel implements Serializable {
    /**
     * type and verified start at rower and true on every construction path; both building paths
     * also set verified to true again.
     */
    private String type = "rower";
    private boolean verified = true;
    private Date date;
    private int distance;
    private int time;
    @SerializedName("weight_class")
    private String weightClass;
    @SerializedName("workout_type")
    private String workoutType;
    @SerializedName("stroke_rate")
    private int strokeRate;
    /**
     * The field is spelled hearRate while the JSON key is heart_rate; the accessors keep the field
     * spelling.
     */
    @SerializedName("heart_rate")
    private LogbookHeartrate hearRate;
    @SerializedName("stroke_count")
    private int strokeCount;
    @SerializedName("rest_distance")
    private int restDistance;
    @SerializedName("rest_time")
    private int restTime;
    private LogbookWorkout workout;
    @SerializedName("stroke_data")
    private List<LogbookStroke> strokes;

    public LogbookSessionModel() {
    }

    /**
     * time is stored as elapsed time times ten, truncated, so 1234.56 becomes 12345, the same
     * tenth-of-a-second scale as LogbookSplit.time; distance is truncated without scaling.
     */
    public LogbookSessionModel(String weightClass, UserSessionModel session) {
        this.date = session.getCreatedAt();
        this.verified = true;
        this.weightClass = weightClass;
        this.distance = (int) session.getEowDistance();
        this.time = (int) (session.getEowElapsedTime() * 10);
        this.workoutType = session.getLogbookWorkoutType();
        this.strokeRate = (int) session.getEowAvgStrokeRate();
        this.hearRate = new LogbookHeartrate();
        hearRate.initFromUserSession(session);
        this.strokeCount = session.getStrokesCount();
        this.restDistance = 0;
        this.restTime = 0;
        this.workout = new LogbookWorkout();

        // Single-piece workouts keep every interval entry as a split, with no rest. All others
        // keep only work intervals and take rest from the following entry. Only one of the
        // workout's two lists is created, so the other stays null.
        if (EWorkoutType.isSinglePieceWithSplits(session.getWorkoutType())) {
            this.workout.setSplits(new ArrayList<>());
            List<UserSessionIntervalModel> intervals = session.getIntervalList();

            for (UserSessionIntervalModel interval : intervals) {
                // The object is a LogbookInterval, but only the LogbookSplit init runs, so type
                // stays null and the rest fields stay 0.
                LogbookSplit split = new LogbookInterval();
                split.initFromUserSessionInterval(interval);
                workout.addSplit(split);
            }
        } else {
            this.workout.setIntervals(new ArrayList<>());
            List<UserSessionIntervalModel> intervals = session.getIntervalList();

            for (int i = 0; i < intervals.size(); i++) {
                // Non-work entries are skipped as intervals of their own, but they are still read
                // as nextInterval by the work entry before them.
                if (!EIntervalType.isWorkInterval(intervals.get(i).getIntervalType())) {
                    continue;
                }

                UserSessionIntervalModel interval = intervals.get(i);
                UserSessionIntervalModel nextInterval;

                // Example: entries [work, rest, work] give two intervals. The first takes its rest
                // from entry 1. The second has no following entry and gets nextInterval null, so
                // its rest stays 0.
                if (i + 1 < intervals.size()) {
                    nextInterval = intervals.get(i + 1);
                } else {
                    nextInterval = null;
                }

                LogbookInterval split = new LogbookInterval();
                split.initUserSessionInterval(interval, nextInterval);
                workout.addInterval(split);
            }

            // Extra loop for calculating restTime and restDistance over all splits
            for (LogbookInterval split : workout.getIntervals()) {
                // Example: two intervals with restTime 600 each give a session restTime of 1200.
                restDistance += split.getRestDistance();
                restTime += split.getRestTime();
            }
        }

        // Each data sample becomes one stroke, and a new list replaces any previous strokes.
        strokes = new ArrayList<>();
        List<UserSessionDataSampleModel> strokeData = session.getAllUserSessionDataSamplesList();

        for (UserSessionDataSampleModel rawStroke : strokeData) {
            LogbookStroke stroke = new LogbookStroke();
            // Time and distance are scaled by ten before truncation, so a distance of 12.34 gives
            // 123.
            stroke.setT((int) (rawStroke.getElapsedTime() * 10));
            stroke.setD((int) (rawStroke.getDistance() * 10));
            stroke.setSpm(rawStroke.getStrokeRate());
            // Pace is truncated before scaling, so 123.7 gives 1230, not 1237.
            stroke.setP(((int) rawStroke.getCurrentPace()) * 10);
            // setHr is called only for readings strictly between 0 and 255; a reading of 0, or of
            // 255 and above, leaves the stroke's heart rate unset.
            if (rawStroke.getCurrentHeartRate() < 255 && rawStroke.getCurrentHeartRate() > 0) {
                stroke.setHr(((int) rawStroke.getCurrentHeartRate()));
            }
            strokes.add(stroke);
        }
    }

    public List<LogbookStroke> getStrokes() {
        return strokes;
    }

    public void setStrokes(List<LogbookStroke> strokes) {
        this.strokes = strokes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getWeightClass() {
        return weightClass;
    }

    public void setWeightClass(String weightClass) {
        this.weightClass = weightClass;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(String workoutType) {
        this.workoutType = workoutType;
    }

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public LogbookHeartrate getHearRate() {
        return hearRate;
    }

    public void setHearRate(LogbookHeartrate hearRate) {
        this.hearRate = hearRate;
    }

    public int getStrokeCount() {
        return strokeCount;
    }

    public void setStrokeCount(int strokeCount) {
        this.strokeCount = strokeCount;
    }

    public int getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(int restDistance) {
        this.restDistance = restDistance;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    /**
     * Same steps as the UserSessionModel constructor, reading RowingSession getters instead. The
     * date comes from getDate, and strokes are left as they are.
     */
    public void initFromBrf(RowingSession session, String weightClass) {
        this.date = session.getDate();
        this.verified = true;
        this.weightClass = weightClass;
        this.distance = (int) session.getEowDistance();
        this.time = (int) (session.getEowElapsedTime() * 10);
        this.workoutType = session.getLogbookWorkoutType();
        this.strokeRate = session.getEowAverageStrokeRate();
        this.hearRate = new LogbookHeartrate();
        hearRate.initFromBRFSession(session);
        this.strokeCount = session.getStrokesCount();
        // Resetting matters here: initFromBrf can run on an object that already holds totals, and
        // the loop below adds to them with +=.
        this.restDistance = 0;
        this.restTime = 0;
        this.workout = new LogbookWorkout();

        // Same branch as in the constructor: split entries for single-piece workouts, otherwise
        // work intervals with rest taken from the next entry.
        if (EWorkoutType.isSinglePieceWithSplits(session.getWorkoutType())) {
            this.workout.setSplits(new ArrayList<>());
            List<RowingSplitIntervalData> intervals = session.getRowingSplitIntervalData();

            for (RowingSplitIntervalData interval : intervals) {
                LogbookSplit split = new LogbookInterval();
                split.initFromBRFInterval(session, interval);
                workout.addSplit(split);
            }
        } else {
            this.workout.setIntervals(new ArrayList<>());
            List<RowingSplitIntervalData> intervals = session.getRowingSplitIntervalData();

            for (int i = 0; i < intervals.size(); i++) {
                if (!EIntervalType.isWorkInterval(intervals.get(i).getIntervalType())) {
                    continue;
                }

                RowingSplitIntervalData interval = intervals.get(i);
                RowingSplitIntervalData nextInterval;

                if (i + 1 < intervals.size()) {
                    nextInterval = intervals.get(i + 1);
                } else {
                    nextInterval = null;
                }

                LogbookInterval split = new LogbookInterval();
                split.initFromBRFInterval(session, interval, nextInterval);
                workout.addInterval(split);
            }

            // Extra loop for calculating restTime and restDistance over all splits
            for (LogbookInterval split : workout.getIntervals()) {
                // Sums the per-interval rest into the session totals; with no work intervals both
                // stay 0.
                restDistance += split.getRestDistance();
                restTime += split.getRestTime();
            }
        }
    }
}
