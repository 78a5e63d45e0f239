/*
 * Subscription shop screen that connects to Play Billing, asks the store for the monthly and
 * yearly subscription products, shows their prices and starts a purchase when a price button is
 * tapped. onCreate binds the views and gets the ShopViewModel, then init sets up the billing
 * client, the LiveData observers and the button handlers; onStart asks the view model to fetch
 * products. Store query results go into the view model through addPlayStoreProducts, and the list
 * it publishes fills the price labels and backs both buttons by position. Finished purchases go to
 * the view model, and every purchase token it later publishes is acknowledged with the billing
 * client.
 */
package telraro.com.ui.shop;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.viewpagerindicator.CirclePageIndicator;

import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ShopActivity extends BaseActivity implements PurchasesUpdatedListener{

    public final static String TAG = ShopActivity.class.getSimpleName();

    /**
     * Product ids sent to the store in queryStore. The labels and buttons read position 0 of the
     * view model's list as monthly and position 1 as yearly.
     */
    public static final String ONEMONTHUPGRADE= "onemonthupgrade";
    public static final String ONEYEARUPGRADE = "oneyearupgrade";
    /**
     * Passed with every successful purchase to onIabPurchaseFinished in the view model.
     */
    public static final int CURRENT_DEVICE_CODE = 2;

    /**
     * Built in init with this activity as the purchase listener; used later to query products,
     * launch purchase flows and acknowledge tokens.
     */
    private BillingClient billingClient;

    @Inject @Named("ShopViewModel") ViewModelProvider.Factory mViewModelFactory;
    ShopViewModel mShopViewModel;
    @Inject LinearLayoutManager mLayoutManager;
    @Inject ShopViewPagerAdapter mPagerAdapter;
    @Inject SessionPreferences sessionPreferences;

    private View layoutShopPreview;
    private ViewPager container;
    private CirclePageIndicator titles;
    private View layoutButtons;
    private View btnMonthlyPrice;
    private View btnYearly;
    private TextView textMonthlyPrice;
    private TextView textYearlyPrice;
    private View progressBar;
    private View viewError;
    private TextView textError;
    private Button buttonRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        layoutShopPreview = findViewById(R.id.layoutShopPreview);
        container = (ViewPager) findViewById(R.id.container);
        titles = (CirclePageIndicator) findViewById(R.id.titles);
        layoutButtons = findViewById(R.id.layoutButtons);
        btnMonthlyPrice = findViewById(R.id.btnMonthlyPrice);
        btnYearly = findViewById(R.id.btnYearly);
        textMonthlyPrice = (TextView) findViewById(R.id.textMonthlyPrice);
        textYearlyPrice = (TextView) findViewById(R.id.textYearlyPrice);
        progressBar = findViewById(R.id.progressBar);
        viewError = findViewById(R.id.viewError);
        textError = (TextView) findViewById(R.id.textError);
        buttonRetry = (Button) findViewById(R.id.buttonRetry);

        // The view model must exist before init runs, because every observer and click handler
        // registered there reads mShopViewModel.
        mShopViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ShopViewModel.class);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, not only the first, so products are fetched again each time the
        // screen comes back.
        mShopViewModel.fetchProducts();
    }

    /**
     * Called once from onCreate, after the views are bound and the view model is set.
     */
    private void init(){
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        container.setAdapter(mPagerAdapter);

        // The pager already has its adapter at this point; CirclePageIndicator rejects a pager
        // without one.
        titles.setViewPager(container);

        // This billing library requires enablePendingPurchases before build. setListener routes
        // purchase results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // Posts the store query as its own message on the Handler of the thread
                    // running this callback, so it does not run inside the setup callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            queryStore();
                        }
                    });
                } else {
                    Log.e(TAG, "onBillingSetupFinished: " + billingResult.getDebugMessage() + " code: " + billingResult.getResponseCode());
                    // A failed setup shows the library's debug message as the error text, and no
                    // products are queried.
                    mShopViewModel.showError(true, billingResult.getDebugMessage());
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // A lost connection only shows an error through the view model.
                mShopViewModel.showError(true, "Something went wrong, billing service has been disconnected.");
            }
        });

        mShopViewModel.getShopItemsObservalbleList().observe(this, skuDetails -> {

            // Prices are set only when the list holds at least two entries. A null or shorter list
            // leaves both labels unchanged.
            if (skuDetails != null && skuDetails.size() >= 2) {
                SkuDetails month= skuDetails.get(0);
                SkuDetails year = skuDetails.get(1);

                textMonthlyPrice.setText(month.getPrice());
                textYearlyPrice.setText(year.getPrice());
            }
        });

        // Each token the view model publishes is acknowledged. Progress is hidden when the answer
        // arrives, whatever the response code, which is only logged.
        mShopViewModel.getPurchaseToken().observe(this, message -> {
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder();
            acknowledgePurchaseParams.setPurchaseToken(message);
            AcknowledgePurchaseParams acknowledgePurchaseParams1 = acknowledgePurchaseParams.build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams1, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    mShopViewModel.showProgress(false);
                    Log.i(TAG, "onAcknowledgePurchaseResponse: "+billingResult.getResponseCode());
                }
            });
        });

        mShopViewModel.getViewErrorVisibility().observe(this, visibility -> {
            // Values go straight to setVisibility, so the view model publishes View visibility
            // constants.
            viewError.setVisibility(visibility);
        });
        mShopViewModel.getProgressBarVisibility().observe(this, visibility -> {
            progressBar.setVisibility(visibility);
        });
        mShopViewModel.getListShopItemsVisibility().observe(this, visibility -> {
            // One visibility value drives both the preview pager area and the price buttons.
            layoutShopPreview.setVisibility(visibility);
            layoutButtons.setVisibility(visibility);
        });
        mShopViewModel.getTextErrorMessage().observe(this, message -> {
            textError.setText(message);
        });

        btnMonthlyPrice.setOnClickListener(view -> {
            // When session preferences report a subscription, the dialog is shown instead of
            // buying list position 0.
            if(!sessionPreferences.isSubscribed()) {
                launchSubscriptionPurchaseFlow(mShopViewModel.getShopItemsObservalbleList().getValue().get(0));

            } else {
                showAlreadySubscribedDialog();
            }
        });

        btnYearly.setOnClickListener(view -> {
            // Unlike the monthly button, this button checks only hasYearlySubscription before
            // buying list position 1.
            if(!sessionPreferences.hasYearlySubscription()) {
                launchSubscriptionPurchaseFlow(mShopViewModel.getShopItemsObservalbleList().getValue().get(1));
            } else {
                showAlreadySubscribedDialog();
            }
        });
        Log.d(TAG, "shop init");
    }

    /**
     * Shows a dialog telling the user a subscription is already active, with a link to manage subscriptions.
     */
    private void showAlreadySubscribedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.shop_subscription_dialog_title));
        // The monthly text is used when hasMontlhySubscription is true; in every other case the
        // yearly text is used.
        if (sessionPreferences.hasMontlhySubscription()) {
            builder.setMessage(getString(R.string.shop_subscription_dialog_message_monthly));
        } else {
            builder.setMessage(getString(R.string.shop_subscription_dialog_message_yearly));
        }

        builder.setPositiveButton(getString(R.string.shop_subscription_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the store's subscription management page with ACTION_VIEW, so any app that
                // handles the URI can take it.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/account/subscriptions"));
                startActivity(browserIntent);
            }
        });

        builder.setNegativeButton(getString(R.string.shop_subscription_dialog_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        builder.create().show();
    }

    /**
     * Queries the store for the subscription products and hands them to the view model.
     */

    private void queryStore(){
        // Runs only after billing setup succeeds. Progress is shown first and hidden again on
        // every outcome of the query.
        Log.d(TAG, "shop queryStore ");

        List<String> skuList = new ArrayList<> ();
        skuList.add(ONEMONTHUPGRADE);
        skuList.add(ONEYEARUPGRADE);

        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        // Both ids are asked for as SUBS products in one request.
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        mShopViewModel.showProgress(true);

        billingClient.querySkuDetailsAsync( params.build() ,
                (BillingResult billingResult, List<SkuDetails> skuDetailsList) -> {

                    // 0 is BillingResponseCode.OK.
                    if(billingResult.getResponseCode() == 0){
                        // An empty result only hides progress. No products and no error are
                        // published, so the labels keep their previous text.
                        if(skuDetailsList.size() == 0){
                            mShopViewModel.showProgress(false);
                            return;
                        }

                        mShopViewModel.showProgress(false);
                        mShopViewModel.addPlayStoreProducts(skuDetailsList);
                    }else {
                        mShopViewModel.showProgress(false);
                        // The fixed message is shown to the user; the store's debug message and
                        // code go only to the log.
                        mShopViewModel.showError(true, "Something went wrong while obtaining inventory.");
                        Log.e(TAG, "onSkuDetailsResponse: " + billingResult.getDebugMessage() + " code: " + billingResult.getResponseCode());
                    }


                });
    }

    /**
     * @param productDetails - the subscription product to buy; replaces the current product if there is one
     */
    public void launchSubscriptionPurchaseFlow(SkuDetails productDetails){
        // A null product returns without launching anything.
        if (productDetails == null){
            return;
        }
        BillingFlowParams flowParams;
        ProductItemModel currentProduct = sessionPreferences.getProductItemModel();
        BillingFlowParams.Builder subscriptionCharge;
        subscriptionCharge = BillingFlowParams.newBuilder();
        // If session preferences hold a product, its Android product id is set as the old SKU, so
        // the store treats the purchase as a change to that subscription.
        if(currentProduct != null && currentProduct.getProduct() != null){
            Log.d(TAG, "launchSubscriptionPurchaseFlow: " + currentProduct.getProduct().getProductAndroidId());
            subscriptionCharge.setOldSku(currentProduct.getProduct().getProductAndroidId());
        }
        flowParams = subscriptionCharge.setSkuDetails(productDetails)
                .build();
        // The result arrives later through onPurchasesUpdated.
        billingClient.launchBillingFlow(this, flowParams);

    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // Purchases are forwarded only when the code is OK and the list is not null; each one goes
        // to the view model with CURRENT_DEVICE_CODE.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                mShopViewModel.onIabPurchaseFinished(purchase, CURRENT_DEVICE_CODE);
            }
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // A user cancelling the purchase flow is not reported as an error.
            mShopViewModel.showError(true, "An error happened while finalizing billing: " +result.getDebugMessage());
        }
    }
}
