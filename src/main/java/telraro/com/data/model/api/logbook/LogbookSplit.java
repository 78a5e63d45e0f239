/*
 * Holds per-split distance, time, stroke rate and average heart rate, and is the base that
 * LogbookInterval extends through its protected fields. Two init methods fill the same four fields
 * from either a RowingSplitIntervalData or a UserSessionIntervalModel. Each call replaces
 * heartrate with a new LogbookIntervalHeartrate.
 */
package telraro.com.data.model.api.logbook;

import com.google.gson.annotations.SerializedName;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.io.Serializable;

public class LogbookSplit implements Serializable {

    protected int distance;
    // 0.1 sec
    protected int time;
    @SerializedName("stroke_rate")
    protected int strokeRate;
    @SerializedName("heart_rate")
    protected LogbookIntervalHeartrate heartrate;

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

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public LogbookIntervalHeartrate getHeartrate() {
        return heartrate;
    }

    public void setHeartrate(LogbookIntervalHeartrate heartrate) {
        this.heartrate = heartrate;
    }

    /**
     * Time is scaled by ten before truncation, so 125.37 becomes 1253. Distance and stroke rate
     * are truncated without scaling, so an average rating of 24.8 gives 24.
     */
    public void initFromBRFInterval(RowingSession session, RowingSplitIntervalData interval) {
        this.distance = (int) interval.getElapsedDistance();
        this.time = (int) (interval.getElapsedTime() * 10);
        this.strokeRate = (int) interval.getAverageRating();
        this.heartrate = new LogbookIntervalHeartrate();
        heartrate.initFromBRFInterval(session, interval);
    }

    /**
     * Mirrors initFromBRFInterval, reading avgStrokeRate and avgHeartRate from the user-session
     * model instead.
     */
    public void initFromUserSessionInterval(UserSessionIntervalModel interval) {
        this.distance = (int) interval.getElapsedDistance();
        this.time = (int) (interval.getElapsedTime() * 10);
        this.strokeRate = (int) interval.getAvgStrokeRate();
        this.heartrate = new LogbookIntervalHeartrate();
        heartrate.initFromUserSessionInterval(interval);
    }

}
