/*
 * Declares the shop HTTP calls made through Retrofit; each returns a Maybe that emits one wrapped
 * response or an error.
 */
package telraro.com.data.remote.shopapi;

import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.data.model.api.ProductModel;

import io.reactivex.Maybe;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Loads data from the TelraRo web API.
 */
public interface ShopEndpoints {

    /**
     * Sends the three values as URL-encoded form fields in a POST body, with the int device
     * written as its decimal text.
     */
    @FormUrlEncoded
    @POST("me/products/purchase")
    Maybe<FloatResponseModel<ProductItemModel>> purchaseProduct(
            @Field("product_id") String productId,
            @Field("device") int device,
            @Field("receipt") String data
    );

    /**
     * The client credentials travel as query parameters on the URL of this GET request.
     */
    @GET("products")
    @Headers("content-type: application/json")
    Maybe<FloatResponseModel<ArrayList<ProductModel>>> getProducts(
            @Query("client_id") String clientId,
            @Query("client_secret") String clientSecret
    );

}
