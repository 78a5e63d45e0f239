/*
 * Implemented by the activity hosting RowFragment to blur and unblur it around device pickers.
 */
package telraro.com.ui.main.homepage.rowdata;

public interface IRowFragmentCallback {
    void onBlur();

    void onUnBlur();
}
