/*
 * Gson envelope for a list of workout session types: code carries the response code and data
 * carries the SessionWorkoutType entries.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SessionWorkoutTypeList {

    @SerializedName("code")
    int code;

    @SerializedName("data")
    ArrayList<SessionWorkoutType> sessionWorkoutTypeList;

    /**
     * No-argument constructor for Gson; fields absent from the JSON stay 0 or null.
     */
    public SessionWorkoutTypeList() {
    }

    /**
     * Builds the envelope directly in code.
     */
    public SessionWorkoutTypeList(int code, ArrayList<SessionWorkoutType> sessionWorkoutTypeList) {
        this.code = code;
        this.sessionWorkoutTypeList = sessionWorkoutTypeList;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<SessionWorkoutType> getSessionWorkoutTypeList() {
        return sessionWorkoutTypeList;
    }

    public void setSessionWorkoutTypeList(ArrayList<SessionWorkoutType> sessionWorkoutTypeList) {
        this.sessionWorkoutTypeList = sessionWorkoutTypeList;
    }
}
