/*
 * Reports whether the device has an active network that is connected, as ConnectivityManager sees
 * it.
 */
package telraro.com.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; that case is reported as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Both no active network and an active network that is not yet connected give false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
