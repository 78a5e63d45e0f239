/*
 * Declares the account HTTP calls for Retrofit: login, logout, registration, password reset,
 * account activation and Facebook login. Each is a form-encoded POST relative to the client's base
 * URL and returns a Maybe. The two login calls decode the body into LoginResponseModel, and the
 * others hand back the raw ResponseBody for the caller to inspect.
 */
package telraro.com.data.remote.authapi;

import telraro.com.data.model.api.LoginResponseModel;

import io.reactivex.Maybe;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AccountSessionEndpoints {

    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("auth/login")
    Maybe<LoginResponseModel> login(@Field("email") String login, @Field("password") String password);


    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("auth/removeCredentials")
    Maybe<ResponseBody> logout();


    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("auth/register")
    Maybe<ResponseBody> register(@Field("first_name") String firstName, @Field("last_name") String lastName, @Field("email") String email,
                                           @Field("password") String password, @Field("gender") String gender, @Field("date_of_birth") String dateOfBirth,
                                           @Field("height") String height, @Field("weight") String weight);


    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("auth/forgot-password")
    Maybe<ResponseBody> forgotPassword(@Field("email") String email);


    @FormUrlEncoded
    @Headers("content-type: application/x-www-form-urlencoded")
    @POST("auth/activate-account")
    Maybe<ResponseBody> activateAccount(@Field("id") String id, @Field("email") String email);

    /**
     * Unlike the other calls, this one also requests a JSON reply through the Accept header.
     */
    @FormUrlEncoded
    @Headers({"content-type: application/x-www-form-urlencoded", "Accept: application/json"})
    @POST("connect/facebook/login")
    Maybe<LoginResponseModel> loginFacebook(@Field("access_token") String accessToken);

}
