/*
 * Holds whole-session heart-rate figures (average, min, max, ending) for the logbook payload. They
 * are filled from either of two session models, or only the average from either of two interval
 * models. The init methods overwrite fields in place, so an object reused across calls keeps any
 * value the latest call did not set.
 */
package telraro.com.data.model.api.logbook;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.io.Serializable;

public class LogbookHeartrate implements Serializable {

    private int average;
    private int min;
    private int max;
    private int ending;

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getEnd() {
        return ending;
    }

    public void setEnd(int end) {
        this.ending = end;
    }

    /**
     * The (int) casts drop any fractional part, so an average of 142.7 becomes 142.
     */
    public void initFromUserSession(UserSessionModel userSessionModel) {
        this.average = (int) userSessionModel.calcAvgHeartrate();
        this.min = (int) userSessionModel.calcMinHeartrate();
        this.max = (int) userSessionModel.calcMaxHeartrate();
        this.ending = (int) userSessionModel.getEowEndingHeartRate();
    }

    /**
     * Sets only average; min, max and ending keep their current values, which are 0 on a new
     * object.
     */
    public void initFromUserSessionInterval(UserSessionIntervalModel interval) {
        this.average = (int) interval.getAvgHeartRate();
    }

    public void initFromBRFSession(RowingSession brfSession) {
        this.average = (int) brfSession.calcAvgHeartrate();
        this.min = (int) brfSession.calcMinHeartrate();
        this.max = (int) brfSession.calcMaxHeartrate();
        this.ending = brfSession.getEowEndingHeartrate();
    }

    /**
     * Like initFromUserSessionInterval, this fills only average and leaves the other three fields
     * as they are.
     */
    public void initFromBRFInterval(RowingSession brfSession, RowingSplitIntervalData interval) {
        this.average = (int) interval.getAverageHeartrate();
    }
}
