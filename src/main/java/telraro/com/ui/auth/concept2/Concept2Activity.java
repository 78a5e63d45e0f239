/*
 * Runs a logbook OAuth sign-in inside a WebView and closes with RESULT_OK once the view model
 * reports that the access token was stored. onCreate binds the two views and then calls init. init
 * obtains the view model through the injected factory, observes its service status and loads the
 * authorize URL. The web view client is given this activity as its IUrlCallback, and onUrlRead
 * forwards each reported URL to the view model, whose status then drives the progress overlay, an
 * error snackbar or finishing.
 */
package telraro.com.ui.auth.concept2;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;

import telraro.com.R;
import telraro.com.data.remote.BaseUrls;
import telraro.com.data.remote.IUrlCallback;
import telraro.com.data.remote.conceptapi.Concept2WebViewClient;
import telraro.com.ui.base.BaseActivity;
import telraro.com.utils.ErrorSnackbar;
import telraro.com.utils.ServiceStatus;

import javax.inject.Inject;

public class Concept2Activity extends BaseActivity implements IUrlCallback {
    private static final String TAG = Concept2Activity.class.getSimpleName();
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    Concept2ViewModel mConcept2ViewModel;

    private WebView webView;
    private View layoutProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_concept2_login);
        webView = findViewById(R.id.webView);
        layoutProgress = findViewById(R.id.layoutProgress);
        // init must run after both findViewById calls, because the status observer and the web
        // view client setup use webView and layoutProgress.
        init();

    }


    void init() {
        mConcept2ViewModel = ViewModelProviders.of(this, mViewModelFactory).get(Concept2ViewModel.class);
        mConcept2ViewModel.getServiceStatus().observe(this, serviceStatus -> {
            // While LOADING, the WebView is INVISIBLE, so it keeps its layout space, and the
            // progress overlay shows; any other status reverses this, with the overlay GONE.
            webView.setVisibility(ServiceStatus.LOADING.equals(serviceStatus) ? View.INVISIBLE : View.VISIBLE);
            layoutProgress.setVisibility(ServiceStatus.LOADING.equals(serviceStatus) ? View.VISIBLE : View.GONE);
            if (ServiceStatus.FINISHED_AND_CLOSE.equals(serviceStatus)) {
                setResult(RESULT_OK);
                finish();

            } else if (ServiceStatus.ERROR.equals(serviceStatus)) {
                ErrorSnackbar.show(webView, "Failed Authorizing logbook account. Please try again.", Snackbar.LENGTH_LONG);
            }
        });

        webView.setWebViewClient(new Concept2WebViewClient(this));
        webView.loadUrl(BaseUrls.logbook() + "/oauth/authorize?client_id=YOUR_CONCEPT2_CLIENT_ID&scope=user:read,results:write&response_type=code&redirect_uri=ergstick://concept2-logbook/auth");

    }


    @Override
    public void onUrlRead(String urls) {
        mConcept2ViewModel.onUrlRead(urls);
    }
}
