/*
 * Declares the authenticated upload call that posts a request body and yields the server's raw
 * response.
 */
package telraro.com.data.remote.syncmultipartfloatapi;

import io.reactivex.Maybe;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SyncMultipartFloatEndpoints {

    /**
     * The query string asks the server to include intervals.samples and strokes.plot in the reply.
     */
    @POST("me/sessions/create?include=intervals.samples,strokes.plot")
    Maybe<ResponseBody> uploadSessionFile(@Header("Authorization") String authorizationHeader,
                                          @Body RequestBody fileRequestBody);

}
