/*
 * Rewrites OkHttp request bodies to carry one extra key and value, either as a field of a JSON
 * object or as an extra form pair, keeping the original content type.
 */
package telraro.com.utils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestUtils {
    /**
     * Returns null when the body is not a JSON object, including an empty or null body, because
     * the JSONException is only printed.
     */
    public static RequestBody processApplicationJsonRequestBody(RequestBody requestBody, String modelKey, String modelValue) {
        String m_requestBodyString = bodyToString(requestBody);
        RequestBody m_newRequestBody = null;
        JSONObject m_jsonRequestObject;

        try {
            m_jsonRequestObject = new JSONObject(m_requestBodyString);
            m_jsonRequestObject.put(modelKey, modelValue);
            m_newRequestBody = RequestBody.create(requestBody.contentType(), m_jsonRequestObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return m_newRequestBody;
    }

    public static RequestBody processFormDataRequestBody(RequestBody requestBody, String modelKey, String modelValue) {
        RequestBody formBody = new FormBody.Builder().add(modelKey, modelValue).build();
        String m_requestBodyString = bodyToString(requestBody);
        // The & is added only after a non-empty body; for a=1 with key b and value 2 the result is
        // a=1&b=2, with the new pair form-encoded.
        return RequestBody.create(requestBody.contentType(), "" +
                ""+ m_requestBodyString + (m_requestBodyString.length()>0?"&":"")+ bodyToString(formBody));
    }


    public static String bodyToString(RequestBody request) {
        try {

            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "";
            }
        } catch (IOException e) {
            return "did not work";
        }
    }



}
