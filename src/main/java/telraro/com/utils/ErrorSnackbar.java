/*
 * Shows a Snackbar on the given view with its message text turned red, taking the message either
 * as a string or as a string resource id. Both overloads run the same steps. The duration is
 * passed through unchanged, so Snackbar's LENGTH constants and custom millisecond values, such as
 * the 3000 that BindingUtils passes, both work.
 */
package telraro.com.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import telraro.com.R;

public class ErrorSnackbar {

    /**
     * Custom snackbar, used to display error message instead of regular success/info snackbars
     */
    public static void show(View view, String errorText, int duration) {
        Snackbar snackbar = Snackbar.make(view, errorText, duration);
        View snackbarView = snackbar.getView();
        // snackbar_text is the id of the message TextView inside the material Snackbar layout;
        // recoloring it affects only this snackbar instance.
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);
        snackbar.show();
    }

    public static void show(View view, int errorTextResId, int duration) {
        // Snackbar.make resolves the resource id to text; the steps after it match the String
        // overload.
        Snackbar snackbar = Snackbar.make(view, errorTextResId, duration);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.RED);
        snackbar.show();
    }
}
