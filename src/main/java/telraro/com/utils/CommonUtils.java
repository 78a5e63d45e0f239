package telraro.com.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class CommonUtils {

    /**
     * Shows a spinning progress dialog that Back and outside taps do not close; the caller cancels
     * it.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // show() needs a window token, so the context must be an Activity, not the application.
        progressDialog.show();
        return progressDialog;
    }
}
