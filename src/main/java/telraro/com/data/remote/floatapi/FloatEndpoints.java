package telraro.com.data.remote.floatapi;

import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit definitions for the signed-in user's calls; the token is added by the client's
 * interceptor.
 */
public interface FloatEndpoints {

    /**
     * The reply has the same shape as the login reply and is read into LoginResponseModel.
     */
    @GET("me")
    Maybe<LoginResponseModel> getUser();

    /**
     * One page of the user's sessions; the reply's meta.pagination tells the current page and the
     * link to the next one.
     */
    @GET("me/sessions")
    Maybe<FloatResponseModel<ArrayList<UserSessionListModel>>> getSessions(@Query("include") String include,
                                                                           @Query("page") int page,
                                                                           @Query("per_page") int perPage);

    /**
     * The session comes back under "user_session", which the converter's adapter moves into the
     * response object.
     */
    @GET("me/sessions/{id}?include=intervals.samples,strokes.plot")
    Maybe<FloatResponseModel<UserSessionModel>> getSession(@Path("id") long remoteId);

    /**
     * The list comes inside the response wrapper. Device address and name of each entry are null
     * until the app sets them. The include parameter is fixed in getSession's path, so each
     * session call fetches intervals with samples and strokes with plot.
     */
    @GET("firmwares")
    Maybe<FloatResponseModel<List<FirmwareItemModel>>> getFirmwares();
}
