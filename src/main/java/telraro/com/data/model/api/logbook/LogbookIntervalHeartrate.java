/*
 * Carries the single average heart rate reported per split or interval, clamped so it is never
 * negative.
 */
package telraro.com.data.model.api.logbook;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.io.Serializable;

public class LogbookIntervalHeartrate implements Serializable {

    private int average;

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public void initFromBRFInterval(RowingSession session, RowingSplitIntervalData interval) {
        // Zero and negative readings become 0; positive ones are truncated, so 151.9 becomes 151.
        this.average = interval.getAverageHeartrate() > 0 ? (int) interval.getAverageHeartrate() : 0;
    }

    public void initFromUserSessionInterval(UserSessionIntervalModel interval) {
        // Same clamp, applied to the user-session interval model.
        this.average = interval.getAvgHeartRate() > 0 ? (int) interval.getAvgHeartRate() : 0;
    }

}
