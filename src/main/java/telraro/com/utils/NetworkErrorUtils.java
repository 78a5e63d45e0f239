/*
 * Turns failed HTTP calls into status codes and readable messages. handleErrorResponse rewrites an
 * OkHttp response's code and message from an APIError read from its body; handleErrorThrowble
 * returns a message for a throwable, taking the message field of the JSON error body for Retrofit
 * HTTP errors; parseError builds an APIError from a Retrofit response's raw status line.
 */
package telraro.com.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import telraro.com.data.model.api.APIError;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public class NetworkErrorUtils {
    public static final String TAG = NetworkErrorUtils.class.getName();

    public static Response handleErrorResponse(Response response) {
        String responseBody;
        Gson gson = JsonUtils.getGsonBuilder().create();
        try {
            // peekBody reads a copy of the body, so the returned response can still be read
            // downstream.
            responseBody = response.peekBody(Integer.MAX_VALUE).string();
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            responseBody = null;
        }

        Log.i(TAG, "responseBody " + responseBody);

        // A body that is empty or not JSON gives no error to read, so the response is left as is.
        APIError apiError;
        try {
            apiError = gson.fromJson(responseBody, APIError.class);
        } catch (JsonParseException e) {
            apiError = null;
        }
        if (apiError == null) {
            return response;
        }

        Log.i(TAG, "apiError " + apiError.toString());
        Response.Builder builder = response.newBuilder();
        // The rebuilt response keeps the original request, headers and body, and changes only the
        // code and message.
        builder.code(apiError.status());
        builder.message(apiError.message());
        return builder.build();
    }

    /**
     * Parses the error of an HttpException that has a response; for any other throwable the cast
     * fails and is logged, and a generic network message is used when the throwable has a message.
     */
    private APIError handleCommonFailure(Throwable t) {
        APIError apiError = null;
        try {
            apiError = (((HttpException) t)).response() != null ?
                    parseError(((HttpException) t).response()) : null;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        try {
            if (apiError == null && t.getMessage() != null) {
                apiError = new APIError();
                apiError.setMessage("Network issue");
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return apiError;
    }

    public static String handleErrorThrowble(Throwable t) {
        String message;

        if (t instanceof HttpException) {
            HttpException error = (HttpException) t;
            message = getErrorMessage(error.response().errorBody());

        } else if (t instanceof SocketTimeoutException) {
            message = t.getMessage();
        } else if (t instanceof IOException) {
            message = t.getMessage();

        } else {
            message = t.getMessage();
        }

        return message;
    }

    /**
     * Reads the error body as a JSON object and returns its message field; on any failure it
     * returns the exception's own message instead.
     */
    private static String getErrorMessage(ResponseBody responseBody) {
        try {
            JSONObject jsonObject = new JSONObject(responseBody.string());
            return jsonObject.getString("message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    /**
     * Copies the raw HTTP code and reason phrase into a new APIError when that error has no
     * message yet and a raw response exists.
     */
    public static APIError parseError(retrofit2.Response<?> response) {
        APIError apiError = new APIError();
        if ((apiError.message() == null || apiError.message().isEmpty())
                && response.raw() != null) {
            apiError.setStatusCode(response.raw().code());
            apiError.setMessage(response.raw().message());
        }
        return apiError;
    }






}
