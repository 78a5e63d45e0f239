/*
 * Listens on the event bus for device data bundles and turns each new stroke's force plot into
 * chart data for the fragment, while also exposing whether the user is subscribed. Samples and
 * strokes arrive in separate messages, so the latest sample is kept in a field and paired with the
 * next stroke. The id of the last published stroke filters out repeated messages for the same
 * stroke. The bus subscription starts in the constructor and is registered with addDisposable.
 */
package telraro.com.ui.main.homepage.forcecurve;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.ui.main.homepage.forcecurve.viewmodeldata.ForceCurveViewModelData;

public class ForceCurveHomeChartViewModel extends BaseViewModel {

    public static final String TAG = ForceCurveHomeChartViewModel.class.getName();

    SessionPreferences sessionPreferences;

    private MutableLiveData<ForceCurveViewModelData> chartData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSubscribed = new MutableLiveData<>();
    /**
     * Starts at -1, so the first stroke is published unless its id is also -1.
     */
    private int previousStrokeId = -1;
    /**
     * Stays null until the first sample arrives, so a stroke seen before any sample is passed a
     * null sample.
     */
    private RowingData lastRowingData;
    public RxBus<Object> rxBus;

    public ForceCurveHomeChartViewModel(SessionPreferences sessionPreferences,
                                        RxBus rxBus) {
        this.sessionPreferences = sessionPreferences;
        this.rxBus = rxBus;

        subscribeToPm5Data();

        // Read once at construction; later preference changes show up only if something sets this
        // value again.
        isSubscribed.setValue(sessionPreferences.isSubscribed());
    }

    public void subscribeToPm5Data() {
        Log.i(TAG, "ForceCurveChart subscribeToPm5Data");

        addDisposable(rxBus
                .getMessages("ACTION_NOTIFY_PM5_DATA")
                .subscribe(this::onPm5BundleData, this::onPm5DataError));
    }

    public void onPm5BundleData(Object data) {

        // The message must be a Bundle holding a parcel under "device_data"; any other object
        // fails the cast, and a missing parcel fails on the next call.
        Bundle bundle = (Bundle) data;
        BRFSampleAndStroke response = bundle.getParcelable("device_data");
        RowingStrokeData strokeData = response.getRowingStrokeData();
        // An Ergstick sends samples and strokes apart, so a stroke is drawn with the last sample.
        if (response.getRowingDataSample() != null) {
            lastRowingData = response.getRowingDataSample();
        }

        // only publish a new curve once per stroke
        if (strokeData != null && previousStrokeId != strokeData.getStrokeId() && strokeData.isForcePlotDataUpdate()) {

            // Example: flagged messages with ids 5, 5 and 6 publish curves for 5 and 6 only. An
            // unflagged message leaves the stored id unchanged, so a later flagged message with
            // the same id still publishes.
            chartData.setValue(ForceCurveViewModelData.createModel(lastRowingData, strokeData.getForceCurvePlot()));

            previousStrokeId = strokeData.getStrokeId();
        }
    }

    public void onPm5DataError(Object data) {
        // Errors are only logged; an RxJava stream ends after its error callback, so this
        // subscription delivers no further data.
        Throwable error = (Throwable) data;

        Log.i(TAG, "ForceCurveChart onPm5DataError " + error.getMessage());
    }

    public MutableLiveData<Boolean> getIsSubscribed() {
        return isSubscribed;
    }

    public MutableLiveData<ForceCurveViewModelData> getChartData() {
        return chartData;
    }
}
