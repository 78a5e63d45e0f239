package telraro.com.data.remote.conceptapi;

import telraro.com.data.model.api.LogbookAccessTokenModel;
import telraro.com.data.model.api.logbook.LogbookSessionModel;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit definitions for the logbook: the sign-in code exchange and the results upload. The
 * client's interceptor adds the client credentials and the bearer token.
 */
public interface LogbookEndpoints {

    /**
     * There are no client id or secret parameters here. The logbook interceptor adds them to the
     * form because the path ends in oauth/access_token.
     */
    @FormUrlEncoded
    @POST("oauth/access_token")
    Maybe<LogbookAccessTokenModel> refreshAccessToken(@Field(LogbookInteractor.SCOPE_KEY) String scope,
                                                      @Field(LogbookInteractor.CODE_KEY) String code,
                                                      @Field(LogbookInteractor.REDIRECT_URI_KEY) String redirectUri,
                                                      @Field(LogbookInteractor.GRANT_TYPE_KEY) String grantType);

    /**
     * The reply is returned unparsed, as a raw ResponseBody.
     */
    @POST("api/users/me/results")
    Maybe<ResponseBody> uploadResults(@Body LogbookSessionModel logbookSessionModel);
}
