/*
 * Holds one pace sample from a JSON interval payload; Gson fills elapsedTime and currentPace from
 * the elapsed_time and current_pace keys, and UserSessionIntervalListModel keeps a list of these.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

public class UserSessionDataSampleListModel {

    public UserSessionDataSampleListModel() {
    }

    @SerializedName("elapsed_time")
    public float elapsedTime;
    @SerializedName("current_pace")
    public float currentPace;

    public float getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(float elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public float getCurrentPace() {
        return currentPace;
    }

    public void setCurrentPace(float currentPace) {
        this.currentPace = currentPace;
    }
}
