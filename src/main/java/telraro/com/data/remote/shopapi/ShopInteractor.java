/*
 * Wraps the shop endpoints so that each request runs on the io scheduler and its result or error
 * reaches the caller on the Android main thread. getProducts also logs the outcome before that
 * thread switch.
 */
package telraro.com.data.remote.shopapi;

import android.util.Log;

import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.data.model.api.ProductModel;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShopInteractor {
    public static final String TAG = ShopInteractor.class.getSimpleName();

    private final ShopEndpoints mShopEndpoints;

    @Inject
    public ShopInteractor(ShopEndpoints shopEndpoints) {
        mShopEndpoints = shopEndpoints;
    }

    /**
     * Concatenation turns the long id into its decimal text for the product_id form field, so 42
     * becomes "42".
     */
    public Maybe<FloatResponseModel<ProductItemModel>> purchaseProduct(long id, int device, String data) {
        return mShopEndpoints.purchaseProduct("" + id, device, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable e) -> Maybe.error(e));
    }

    public Maybe<FloatResponseModel<ArrayList<ProductModel>>> getProducts() {
        // Both log calls run before observeOn, on whichever thread delivers the network result. As
        // with purchaseProduct, nothing is requested until a caller subscribes.
        return mShopEndpoints.getProducts("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").doOnSuccess(m ->
                Log.i(TAG, " getProducts ")
        ).doOnError(e -> Log.e(TAG, e.getMessage()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable e) -> Maybe.error(e));
    }
}
