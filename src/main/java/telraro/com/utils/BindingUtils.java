/*
 * Pushes values into views: a progress bar, error snackbars anchored to a view, and a line chart's
 * data. The snackbar helpers share one rule. A non-empty message is shown for 3000 ms and the view
 * requests focus, while null or empty text hides the soft keyboard instead. The RelativeLayout
 * overloads only log and delegate to the View versions.
 */
package telraro.com.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.google.android.material.snackbar.Snackbar;

public final class BindingUtils {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private BindingUtils() {}
    public static final String TAG = BindingUtils.class.getName();

    public static void bindProgressBar(ProgressBar progressBar, int progress) {
        Log.i(TAG, "setProgress " + progress);
        progressBar.setProgress(progress);
    }

    public static void showSnackBarError(View view, String errorText) {
        Log.i(TAG, "snackLoginErrorMessage");

        if (errorText != null && !errorText.isEmpty()) {
            // ErrorSnackbar colors the text red; 3000 is a custom duration in milliseconds, which
            // Snackbar accepts in place of its LENGTH constants.
            ErrorSnackbar.show(view, errorText, 3000);
            view.requestFocus();
        } else {
            // With no error to show, the keyboard is dismissed using the view's window token.
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSnackBarErrorClickListener(View view, String errorText, String actionText, View.OnClickListener onClickListener) {
        Log.i(TAG, "snackLoginErrorMessage");

        if (errorText != null && !errorText.isEmpty()) {
            // Unlike showSnackBarError, this uses a plain Snackbar, so the text keeps its default
            // color; tapping the action button runs onClickListener.
            Snackbar.make(view, errorText, 3000)
                    .setAction(actionText, onClickListener)
                    .show();
            view.requestFocus();
        } else {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void bindRelativeLayoutSnackBarError(RelativeLayout relativeLayout, String error) {
        Log.i(TAG, "snackLoginErrorMessage");
        showSnackBarError(relativeLayout, error);
    }

    public static void bindRelativeLayoutSnackBarError(RelativeLayout relativeLayout, String error, String actionText, View.OnClickListener listener) {
        Log.i(TAG, "snackLoginErrorMessage");
        showSnackBarErrorClickListener(relativeLayout, error, actionText, listener);
    }

    public static void setData(LineChart chart, LineData data) {
        Log.i(TAG, "chartData");

        // Old data is cleared first, so a null or empty new data set leaves an empty chart rather
        // than the previous lines.
        if (!chart.isEmpty()) {
            chart.clear();
        }

        if (data == null || data.getDataSetCount() == 0) {
            return;
        }

        Log.i(TAG, "chartData getDataSetCount " + data.getDataSetCount());

        if (data.getDataSetCount() > 0) {
            Log.i(TAG, "chartData setData " + data.getDataSets());

            chart.setData(data);
            // invalidate forces a redraw so the new data shows at once.
            chart.invalidate();
        }
    }
}
