/*
 * Gson maps an error response body onto this class: the JSON code goes to statusCode, message to
 * message, and errors to a map from a key to its list of messages.
 */
package telraro.com.data.model.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class APIError {

    @SerializedName("code")
    private int statusCode;

    @SerializedName("message")
    private String message;

    /**
     * Stays null when the body has no errors object.
     */
    @SerializedName("errors")
    private HashMap<String, ArrayList<String>> errorsList;

    /**
     * Reads the code field; 0 when the body carried no code.
     */
    public int status() {
        return this.statusCode;
    }

    public String message() {
        return this.message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HashMap<String, ArrayList<String>> getErrorsList() {
        return errorsList;
    }

    public void setErrorsList(HashMap<String, ArrayList<String>> errorsList) {
        this.errorsList = errorsList;
    }

    @Override
    public String toString() {
        return "APIError{" +
                "statusCode=" + statusCode +
                ", message='" + message + '\'' +
                ", errorsList=" + errorsList +
                '}';
    }
}
