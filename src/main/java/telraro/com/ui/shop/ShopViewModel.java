/*
 * Holds the shop screen state as LiveData: the Play Store product details to list, visibility
 * values for the list, progress bar and error view, an error text, and the token of a completed
 * purchase. Two inputs may arrive in either order: fetchProducts loads backend products into
 * shopItemsApi, and addPlayStoreProducts stores Play Store details in shopItemsInventory.
 * setupItems publishes the inventory after the backend list is in. onIabPurchaseFinished reports a
 * purchase to the backend for the product whose Android id matches the purchase SKU.
 */
package telraro.com.ui.shop;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.ProductModel;
import telraro.com.data.remote.shopapi.ShopInteractor;
import telraro.com.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopViewModel extends BaseViewModel {
    private static final String TAG = ShopViewModel.class.getSimpleName();
    /**
     * setupItems puts this same inventory list instance into the LiveData, so later clear and
     * addAll calls change what observers already hold without sending a new notification.
     */
    public MutableLiveData<List<SkuDetails>> shopItemsObservalbleList = new MutableLiveData<>();
    public List<SkuDetails> shopItemsInventory = new ArrayList<>();
    public List<ProductModel> shopItemsApi = new ArrayList<>();
    public MutableLiveData<Integer> listShopItemsVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> progressBarVisibility = new MutableLiveData<>();
    public MutableLiveData<Integer> viewErrorVisibility = new MutableLiveData<>();
    public MutableLiveData<String> textErrorMessage = new MutableLiveData<>();
    private MutableLiveData<String> purchasedProductToken = new MutableLiveData<>();
    ShopInteractor shopInteractor;
    SessionPreferences sessionPreferences;

    public ShopViewModel(ShopInteractor shopInteractor,
                         SessionPreferences sessionPreferences) {
        this.shopInteractor = shopInteractor;
        this.sessionPreferences = sessionPreferences;
        // The screen starts in the loading state: list and error view hidden, progress bar shown.
        showProgress(true);
    }

    public void addPlayStoreProducts(List<SkuDetails> skuDetailsList) {
        // Reads the first two entries by index, so the list must hold at least two items or get
        // throws IndexOutOfBoundsException.
        SkuDetails skuDetailsMes = skuDetailsList.get(0);
        SkuDetails skuDetailsJss = skuDetailsList.get(1);

        ProductModel productModelMes = new ProductModel();
        productModelMes.setProductAndroidId("onemonthupgrade");
        productModelMes.setProductIosId("onemonthupgrade");
        productModelMes.setPrice(skuDetailsMes.getPrice());
        productModelMes.setName(skuDetailsMes.getDescription());
        productModelMes.setProductTypeDescription(skuDetailsMes.getTitle());
        productModelMes.setProductType(1);

        ProductModel productModelJss = new ProductModel();
        productModelJss.setProductAndroidId("oneyearupgrade");
        productModelJss.setProductIosId("oneyearupgrade");
        productModelJss.setPrice(skuDetailsJss.getPrice());
        productModelJss.setName(skuDetailsJss.getDescription());
        productModelJss.setProductTypeDescription(skuDetailsJss.getTitle());
        productModelJss.setProductType(2);
        shopItemsInventory.clear();
        shopItemsInventory.addAll(skuDetailsList);
        // Published here too when the backend products came first, else observers never see it.
        if (!shopItemsApi.isEmpty()) {
            setupItems();
        }
    }

    public void fetchProducts() {
        Log.d(TAG, "fetchProducts ");
        // Success goes to onProductsFetchedSuccessfully and failure only to a log line, so a
        // failed fetch leaves every visibility value as it was.
        addDisposable(shopInteractor.getProducts()
                .subscribe(response -> onProductsFetchedSuccessfully(response), throwable -> onProductsFetchedError(throwable)));
    }

    private void onProductsFetchedSuccessfully(FloatResponseModel<ArrayList<ProductModel>> response) {
        ArrayList<ProductModel> temp = response.getResponseObject();
        for (int i = 0; i < temp.size(); i++) {
            Log.d(TAG, "shop product id " + temp.get(i).getProductIosId());
        }
        shopItemsApi.clear();
        shopItemsApi.addAll(response.getResponseObject());
        // Publishes the inventory even if it is still empty. For example, when the backend answers
        // before the Play Store, observers first get an empty list, and addPlayStoreProducts
        // publishes again once the details arrive because shopItemsApi is then non-empty.
        setupItems();
    }

    private void setupItems() {
        // Only the Play Store details reach observers. The backend list gates this call and serves
        // purchase matching, but it is not sent.
        shopItemsObservalbleList.setValue(shopItemsInventory);
    }

    public MutableLiveData<List<SkuDetails>> getShopItemsObservalbleList() {
        return shopItemsObservalbleList;
    }

    private void onProductsFetchedError(Throwable throwable) {
        Log.i(TAG, "onProductsFetchedError " + throwable.getMessage());
    }

    public void showProgress(boolean isLoading) {
        // The error view is hidden in both branches, so switching to either loading or loaded
        // clears a shown error.
        if (isLoading) {
            listShopItemsVisibility.setValue(View.GONE);
            progressBarVisibility.setValue(View.VISIBLE);
            viewErrorVisibility.setValue(View.GONE);
        } else {
            listShopItemsVisibility.setValue(View.VISIBLE);
            progressBarVisibility.setValue(View.GONE);
            viewErrorVisibility.setValue(View.GONE);
        }
    }

    public void showError(boolean isError, String error) {
        if (isError) {
            listShopItemsVisibility.setValue(View.GONE);
            progressBarVisibility.setValue(View.GONE);
            textErrorMessage.setValue(error);
            viewErrorVisibility.setValue(View.VISIBLE);
        } else
            showProgress(false);
    }

    public void onIabPurchaseFinished(Purchase purchase, int payment_free) {
        showProgress(true);
        ProductModel productMatch = null;
        // The loop does not stop at the first hit, so if several backend products share the SKU,
        // the last one is used.
        for (ProductModel productModel : shopItemsApi) {
            if (productModel.getProductAndroidId().equals(purchase.getSku()))
                productMatch = productModel;
        }
        // Sends the matched backend product id, payment_free unchanged, and the raw purchase JSON.
        // Only on success is the purchase token published and the subscribed value from the
        // response saved; a failure is only logged.
        addDisposable(shopInteractor.purchaseProduct(productMatch.getId(), payment_free, purchase.getOriginalJson())
                .subscribe(response -> {
                    purchasedProductToken.setValue(purchase.getPurchaseToken());
                    sessionPreferences.setSubscribed(response.getResponseObject());
                }, error -> {
                    Log.d(TAG, "onBuyProductError", error);
                }));
    }

    public MutableLiveData<String> getPurchaseToken() {
        return purchasedProductToken;
    }

    public MutableLiveData<Integer> getListShopItemsVisibility() {
        return listShopItemsVisibility;
    }

    public MutableLiveData<Integer> getProgressBarVisibility() {
        return progressBarVisibility;
    }

    public MutableLiveData<Integer> getViewErrorVisibility() {
        return viewErrorVisibility;
    }

    public MutableLiveData<String> getTextErrorMessage() {
        return textErrorMessage;
    }
}
