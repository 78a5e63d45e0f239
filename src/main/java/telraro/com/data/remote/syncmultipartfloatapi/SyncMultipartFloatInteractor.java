/*
 * Uploads a session file as a multipart form and turns the server's JSON reply into a
 * UserSessionModel. uploadFile builds the body from a file path and sends it through
 * SyncMultipartFloatEndpoints with the token from SessionPreferences. It then unwraps the
 * user_session object from the reply inside the returned Maybe. The request runs on the IO
 * scheduler, and its result or error is delivered on the Android main thread.
 */
package telraro.com.data.remote.syncmultipartfloatapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.utils.JsonUtils;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SyncMultipartFloatInteractor {

    public static final String MULTIPART_FORM_DATA = "multipart/form-data";
    public static final String APPLICATION_JSON = "application/json";
    public static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
    /**
     * Form field name under which the file part is sent; the part's filename is the file's own
     * name.
     */
    public static final String SESSION_FILE_PARAMETER_NAME = "session_file";
    public static final String FILENAME_KEY = "\"; filename=\"";
    public static final String DATA = "data";

    private SessionPreferences mSessionPreferences;
    private final SyncMultipartFloatEndpoints mSyncMultipartFloatEndpoints;

    @Inject
    public SyncMultipartFloatInteractor(SessionPreferences sessionPreferences,
            SyncMultipartFloatEndpoints syncMultipartFloatEndpoints) {
        mSyncMultipartFloatEndpoints = syncMultipartFloatEndpoints;
        mSessionPreferences = sessionPreferences;
    }

    /**
     * Nothing is read or sent until the returned Maybe is subscribed, so an unreadable path shows
     * up as an error on the Maybe rather than as an exception from this method.
     */
    public Maybe<UserSessionModel> uploadFile(String filePath) {

        File file = new File(filePath);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(SESSION_FILE_PARAMETER_NAME, file.getName(),
                        RequestBody.create(MediaType.parse(APPLICATION_OCTET_STREAM), file))
                .build();

        // The stored token string is passed as the whole Authorization header value, unchanged.
        return mSyncMultipartFloatEndpoints.uploadSessionFile(mSessionPreferences.getTokenString(), requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(body -> {
                    // string() reads the entire response into memory; an OkHttp response body can
                    // be consumed only once.
                    String dataString = body.string();
                    // If the reply is not a JSON object or has no user_session object, this
                    // throws. Inside flatMap that becomes an error on the returned Maybe.
                    JsonObject user_session = new JsonParser().parse(dataString).getAsJsonObject().
                            get("user_session").getAsJsonObject();
                    // Uses the Gson configured by JsonUtils to map the inner object onto
                    // UserSessionModel, and emits it as the single success value.
                    return Maybe.just(JsonUtils.getGsonBuilder().create().fromJson(user_session, UserSessionModel.class));
                });

    }
}
