/*
 * Watches WebView navigation for the app's auth redirect URI and passes that URL to an
 * IUrlCallback instead of loading it. Every other URL is loaded in the same view.
 */
package telraro.com.data.remote.conceptapi;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import telraro.com.data.remote.IUrlCallback;

public class Concept2WebViewClient extends WebViewClient {

    private static final String TAG = Concept2WebViewClient.class.getSimpleName();

    private IUrlCallback iUrlCallback;

    public Concept2WebViewClient(IUrlCallback urlCallback) {
        this.iUrlCallback = urlCallback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d(TAG, "shouldOverrideUrlLoading: " + url);
        // This is a plain prefix test, so the redirect still matches with query parameters
        // appended, and the whole URL goes to the callback.
        if (url.startsWith("ergstick://concept2-logbook/auth")) {
            iUrlCallback.onUrlRead(url);
            return true;
        }
        // Loading the URL here and returning true keeps every other navigation inside this
        // WebView.
        view.loadUrl(url);
        return true;
    }

}
