/*
 * Extends the split record with an interval type string and the rest that follows the interval,
 * for the intervals list of a logbook workout. Both init methods first fill the inherited split
 * fields through LogbookSplit. They then read rest time and distance from the entry that comes
 * right after the interval in the session's list.
 */
package telraro.com.data.model.api.logbook;

import com.google.gson.annotations.SerializedName;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;

import java.io.Serializable;

public class LogbookInterval extends LogbookSplit implements Serializable {

    private String type;
    @SerializedName("rest_time")
    private int restTime;
    @SerializedName("rest_distance")
    private int restDistance;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getRestTime() {
        return restTime;
    }

    public void setRestTime(int restTime) {
        this.restTime = restTime;
    }

    public int getRestDistance() {
        return restDistance;
    }

    public void setRestDistance(int restDistance) {
        this.restDistance = restDistance;
    }

    /**
     * nextInterval is the list entry right after interval. When it is null, as for the last entry,
     * restTime and restDistance keep their current values, which are 0 on a new object.
     */
    public void initFromBRFInterval(RowingSession session, RowingSplitIntervalData interval, RowingSplitIntervalData nextInterval) {
        super.initFromBRFInterval(session, interval);
        this.type = EIntervalType.valueToLogbookString(interval.getIntervalType());

        if (nextInterval != null) {
            // Scaled by ten to match the tenth-of-a-second time unit of LogbookSplit, truncating
            // after scaling, so 60.25 becomes 602.
            this.restTime = (int) (nextInterval.getElapsedTime() * 10);
            this.restDistance = (int) nextInterval.getElapsedDistance();
        }
    }

    public void initUserSessionInterval(UserSessionIntervalModel model, UserSessionIntervalModel nextModel) {
        super.initFromUserSessionInterval(model);
        this.type = EIntervalType.valueToLogbookString(model.getIntervalType());

        // Same rule as the other init path: a null nextModel leaves the rest fields untouched.
        if (nextModel != null) {
            this.restTime = (int) (nextModel.getElapsedTime() * 10);
            this.restDistance = (int) nextModel.getElapsedDistance();
        }

    }
}
