/*
 * Turns rowing-machine and heart-rate messages from an RxBus into display text held in one
 * RowScreenViewModel and published through LiveData, and checks whether newer Ergstick firmware
 * exists. The constructor seeds the screen model, zeroes its fields with resetForm, then
 * subscribes to four bus topics: device state, PM5 stroke and sample data, heart rate and firmware
 * version. Each display handler follows one pattern: read the current screen model, change fields
 * on that same instance and set it back so observers redraw. A firmware-version message triggers a
 * remote fetch whose result is compared with the stored device version, and a newer item is
 * published through a separate LiveData.
 */
package telraro.com.ui.main.homepage.rowdata;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.R;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.State;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.utils.ResourceProvider;

import java.util.List;

/**
 * Each bus subscription made here is handed to addDisposable from BaseViewModel.
 */
public class RowViewModel extends BaseViewModel {
    public static final String TAG = RowViewModel.class.getName();
    public RxBus<Object> rxBus;
    /**
     * Holds the single screen model that every display handler mutates; it gets a value in the
     * constructor before any subscription exists, since the handlers call getValue() and use the
     * result without a null check.
     */
    private MutableLiveData<RowScreenViewModel> rowScreenViewModel = new MutableLiveData<>();
    /**
     * Last device State received, published on its own so observers can react to the state itself
     * and not only to the formatted titles.
     */
    private final MutableLiveData<State> currentStateLiveData = new MutableLiveData<>();
    private RowingDevicePreferences rowingDevicePreferences;
    private ResourceProvider resourceProvider;
    /**
     * M_LABEL is used for distance readouts and for the zero fallback; R_LABEL is used only for
     * rest-interval time in onPm5SampleData.
     */
    private static final String M_LABEL = "m";
    private static final String R_LABEL = "r";

    private final MutableLiveData<FirmwareItemModel> newFirmwareVersion = new MutableLiveData<>();
    private FloatInteractor floatInteractor;
    /**
     * Version reported in the latest firmware-version message; it is set before the firmware list
     * is fetched so the fetch callback compares against it, and a later message overwrites it.
     */
    private Integer currentFirmwareVersion;

    public RowViewModel(RxBus rxBus, FloatInteractor floatInteractor, RowingDevicePreferences rowingDevicePreferences, ResourceProvider resourceProvider) {
        super();
        this.rxBus = rxBus;
        this.rowingDevicePreferences = rowingDevicePreferences;
        this.resourceProvider = resourceProvider;
        this.floatInteractor = floatInteractor;

        // Connection titles start in the same form handleState sets for NOT_CONNECTED and
        // DISCONNECTED.
        RowScreenViewModel rowScreenViewModel1 = new RowScreenViewModel();
        rowScreenViewModel1.setConnectionStateTitleValue(resourceProvider.getString(R.string.not_connected));
        rowScreenViewModel1.setButtonConnectTitleValue(resourceProvider.getString(R.string.connect_to_device_title));
        rowScreenViewModel.setValue(rowScreenViewModel1);

        // Must run after the seed value is set, because resetForm reads getValue() and fills
        // fields on that instance.
        resetForm();

        // Subscriptions come last so any message handled already finds a filled screen model.
        subscribeToDeviceState();
        subscribeToPm5Data();
        subscribeToHeartRateData();
        subscribeToErgstickFirmwareVersion();

    }

    public MutableLiveData<State> getCurrentStateLiveData() {
        return currentStateLiveData;
    }


    /**
     * Messages on this topic are cast to State; the error callback only logs, so a failed stream
     * shows nothing to the user.
     */
    public void subscribeToDeviceState() {
        addDisposable(rxBus.getMessages("ACTION_STATE_CHANGED")
                .subscribe(this::onStateChanged, this::onStateError));
    }

    public void subscribeToPm5Data() {
        addDisposable(rxBus.getMessages("ACTION_NOTIFY_PM5_DATA")
                .subscribe(this::onPm5BundleData, this::onPm5DataError));
    }

    public void subscribeToHeartRateData() {
        addDisposable(rxBus.getMessages("ACTION_NOTIFY_HEART_RATE_DATA")
                .subscribe(this::onHeartRateBundleData, this::onHeartRateDataError));
    }

    /**
     * Publishes a heart-rate value only when the parcelled model is a HeartRateValueModel; a
     * body-position model is only logged.
     */
    private void onHeartRateBundleData(Object o) {
        Bundle b = (Bundle) o;
        HeartRateDataModel heartRateDataModel = b.getParcelable("device_data");
        if (heartRateDataModel != null) {
            HeartRateBodyPositionDataModel heartRateBodyPositionDataModel = null;
            HeartRateValueModel heartRateValueModel = null;
            // Each cast is tried separately: when the object is not that subtype the
            // ClassCastException is caught and logged and the variable stays null, so only
            // branches whose cast succeeded run below.
            try {
                heartRateBodyPositionDataModel = (HeartRateBodyPositionDataModel) heartRateDataModel;
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            try {
                heartRateValueModel = (HeartRateValueModel) heartRateDataModel;
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
            if (heartRateBodyPositionDataModel != null) {
                Log.i(TAG, "heartRateBodyPositionDataModel " + heartRateBodyPositionDataModel.toString());
            }
            if (heartRateValueModel != null) {
                Log.i(TAG, "heartRateValueModel " + heartRateValueModel.toString());
                RowScreenViewModel rowScreenViewModel1 = rowScreenViewModel.getValue();
                // The raw value is shown as is, without the 1 to 254 filter that onPm5SampleData
                // applies to heart rate coming from the rower.
                rowScreenViewModel1.setViewHeartRateValue("" + heartRateValueModel.getHeartRateValue());
                rowScreenViewModel.setValue(rowScreenViewModel1);
            }
        }
    }

    private void onHeartRateDataError(Object o) {
        Throwable throwable = (Throwable) o;
        Log.i(TAG, "handleState onStateError onStateChanged " + throwable.getMessage());
    }

    public void onStateChanged(Object o) {
        State state = (State) o;
        Log.i(TAG, "handleState onStateChanged " + state.name());
        handleState(state);
    }

    public void onStateError(Object o) {
        Throwable throwable = (Throwable) o;
        Log.i(TAG, "handleState onStateError onStateChanged " + throwable.getMessage());
    }

    /**
     * Expects a Bundle whose "device_data" parcelable is a BRFSampleAndStroke, then passes it to
     * the overload that splits it into stroke and sample parts.
     */
    public void onPm5BundleData(Object o) {
        Log.i(TAG, "onPm5SampleData");
        Bundle b = (Bundle) o;
        BRFSampleAndStroke brfSampleAndStroke = b.getParcelable("device_data");
        onPm5StrokeData(brfSampleAndStroke);
    }

    public void onPm5DataError(Object o) {
        Throwable throwable = (Throwable) o;
        Log.i(TAG, "onPm5DataError " + throwable.getMessage());
    }

    /**
     * "%03d" of 0 gives "000" for remaining, heart rate, rating and stroke count; paces show
     * "0:00", interval time "0:00:00", every carousel and land value "0", and the label returns to
     * M_LABEL. It changes the existing instance and re-sets it, so a value must already be
     * present.
     */
    public void resetForm() {
        RowScreenViewModel rowScreenViewModel = this.rowScreenViewModel.getValue();
        rowScreenViewModel.setViewCurrentRemainingValue(String.format("%03d", 0));
        rowScreenViewModel.setViewCurrentRemainingLabel(M_LABEL);
        rowScreenViewModel.setViewAveragePaceValue("0:00");
        rowScreenViewModel.setViewCurrentPaceValue("0:00");
        rowScreenViewModel.setViewIntervalTimeValue("0:00:00");
        rowScreenViewModel.setViewHeartRateValue(String.format("%03d", 0));
        rowScreenViewModel.setViewRatingValue(String.format("%03d", 0));
        rowScreenViewModel.setViewStrokeCountValue(String.format("%03d", 0));

        rowScreenViewModel.setViewCarousel1DriveLength("0");
        rowScreenViewModel.setViewCarousel2DriveLength("0");
        rowScreenViewModel.setViewCarousel1DriveRatio("0");
        rowScreenViewModel.setViewCarousel2DriveRatio("0");
        rowScreenViewModel.setViewCarousel1StrokePower("0");
        rowScreenViewModel.setViewCarousel2StrokePower("0");
        rowScreenViewModel.setViewCarousel1AvgForce("0");
        rowScreenViewModel.setViewCarousel2AvgForce("0");
        rowScreenViewModel.setViewCarousel1PeakForce("0");
        rowScreenViewModel.setViewCarousel2PeakForce("0");
        rowScreenViewModel.setViewCarousel1DriveTime("0");
        rowScreenViewModel.setViewCarousel2DriveTime("0");
        rowScreenViewModel.setViewCarousel1DriveSpeed("0");
        rowScreenViewModel.setViewCarousel2DriveSpeed("0");
        rowScreenViewModel.setViewCarousel1DragFactor("0");
        rowScreenViewModel.setViewCarousel2DragFactor("0");

        rowScreenViewModel.setViewDriveLengthLandValue("0");
        rowScreenViewModel.setViewDriveRatioLandValue("0");
        rowScreenViewModel.setViewStrokePowerLandValue("0");
        rowScreenViewModel.setViewPeakForceLandValue("0");
        rowScreenViewModel.setViewDriveTimeLandValue("0");
        rowScreenViewModel.setViewDriveSpeedLandValue("0");

        this.rowScreenViewModel.setValue(rowScreenViewModel);
    }

    /**
     * Known states map to a connected flag, a status title and a button title: NOT_CONNECTED and
     * DISCONNECTED give the not-connected pair with the connect button; CONNECTED, READY_FOR_NEXT,
     * CONNECTING and STARTED mark connected and offer disconnect. Any other State still updates
     * currentStateLiveData and re-publishes the screen model, leaving its fields untouched.
     */
    public void handleState(State state) {
        Log.i(TAG, "handleState " + state.name());
        currentStateLiveData.setValue(state);
        RowScreenViewModel rowScreenViewModel = this.rowScreenViewModel.getValue();
        if (state == State.CONNECTED) {
            rowScreenViewModel.setBluetoothConnected(true);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.connected));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.disconnect_title));
        } else if (state == State.READY_FOR_NEXT) {
            rowScreenViewModel.setBluetoothConnected(true);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.ready_for_next_session));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.disconnect_title));
        } else if (state == State.CONNECTING) {
            rowScreenViewModel.setBluetoothConnected(true);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.connecting));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.disconnect_title));
        } else if (state == State.NOT_CONNECTED) {
            rowScreenViewModel.setBluetoothConnected(false);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.not_connected));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.connect_to_device_title));
        } else if (state == State.STARTED) {
            rowScreenViewModel.setBluetoothConnected(true);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.session_underway));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.disconnect_title));
        } else if (state == State.DISCONNECTED) {
            rowScreenViewModel.setBluetoothConnected(false);
            rowScreenViewModel.setConnectionStateTitleValue(resourceProvider.getString(R.string.not_connected));
            rowScreenViewModel.setButtonConnectTitleValue(resourceProvider.getString(R.string.connect_to_device_title));
        }
        this.rowScreenViewModel.setValue(rowScreenViewModel);
    }

    /**
     * A packet may carry a stroke part, a sample part, both or neither; each present part is
     * handled in turn, stroke first, and each publishes the screen model itself, so a packet with
     * both parts sets the LiveData twice.
     */
    public void onPm5StrokeData(BRFSampleAndStroke brfSampleAndStroke) {
        if (brfSampleAndStroke.getRowingStrokeData() != null) {
            onPm5StrokeData(brfSampleAndStroke.getRowingStrokeData());
        }
        if (brfSampleAndStroke.getRowingDataSample() != null) {
            onPm5SampleData(brfSampleAndStroke.getRowingDataSample());
        }
    }

    public void onPm5StrokeData(RowingStrokeData rowingStrokeData) {
        Log.i(TAG, "onPm5SampleData");
        RowScreenViewModel rowScreenViewModel = this.rowScreenViewModel.getValue();
        // Drive length is written only when positive, so a zero reading keeps the previous
        // stroke's value on screen.
        if (rowingStrokeData.getDriveLength() > 0) {
            rowScreenViewModel.setViewCarousel1DriveLength(String.format("%.2f", rowingStrokeData.getDriveLength()));
            rowScreenViewModel.setViewCarousel2DriveLength(String.format("%.2f", rowingStrokeData.getDriveLength()));
        }
        // Drive ratio is recovery time divided by drive time; the check skips it when drive time
        // is not positive, avoiding a division by zero. For recovery 2.4 and drive 0.8 the text is
        // "3.00".
        if (rowingStrokeData.getDriveTime() > 0) {
            rowScreenViewModel.setViewCarousel1DriveRatio(String.format("%.2f", rowingStrokeData.getStrokeRecoveryTime() / rowingStrokeData.getDriveTime()));
            rowScreenViewModel.setViewCarousel2DriveRatio(String.format("%.2f", rowingStrokeData.getStrokeRecoveryTime() / rowingStrokeData.getDriveTime()));
        }
        // Stroke power, forces and drive time are written even when zero; "%.0f" rounds power, so
        // 187.6 shows as "188".
        rowScreenViewModel.setViewCarousel1StrokePower(String.format("%.0f", rowingStrokeData.getStrokePower()));
        rowScreenViewModel.setViewCarousel2StrokePower(String.format("%.0f", rowingStrokeData.getStrokePower()));
        rowScreenViewModel.setViewCarousel1AvgForce(String.format("%.1f", rowingStrokeData.getAverageDriveForce()));
        rowScreenViewModel.setViewCarousel2AvgForce(String.format("%.1f", rowingStrokeData.getAverageDriveForce()));
        rowScreenViewModel.setViewCarousel1PeakForce(String.format("%.1f", rowingStrokeData.getPeakDriveForce()));
        rowScreenViewModel.setViewCarousel2PeakForce(String.format("%.1f", rowingStrokeData.getPeakDriveForce()));
        rowScreenViewModel.setViewCarousel1DriveTime(String.format("%.2f", rowingStrokeData.getDriveTime()));
        rowScreenViewModel.setViewCarousel2DriveTime(String.format("%.2f", rowingStrokeData.getDriveTime()));

        // The land fields repeat the carousel values with the same guards and formats.
        if (rowingStrokeData.getDriveLength() > 0) {
            rowScreenViewModel.setViewDriveLengthLandValue(String.format("%.2f", rowingStrokeData.getDriveLength()));
        }
        rowScreenViewModel.setViewCarousel1PeakForce(String.format("%.1f", rowingStrokeData.getPeakDriveForce()));
        rowScreenViewModel.setViewCarousel2PeakForce(String.format("%.1f", rowingStrokeData.getPeakDriveForce()));
        rowScreenViewModel.setViewPeakForceLandValue(String.format("%.1f", rowingStrokeData.getPeakDriveForce()));
        if (rowingStrokeData.getDriveTime() > 0) {
            rowScreenViewModel.setViewDriveRatioLandValue(String.format("%.2f", rowingStrokeData.getStrokeRecoveryTime() / rowingStrokeData.getDriveTime()));
        }
        rowScreenViewModel.setViewStrokePowerLandValue(String.format("%.0f", rowingStrokeData.getStrokePower()));
        rowScreenViewModel.setViewDriveTimeLandValue(String.format("%.2f", rowingStrokeData.getDriveTime()));

        this.rowScreenViewModel.setValue(rowScreenViewModel);
    }

    /**
     * Fills pace, time, heart rate, rating, stroke count, speed and drag factor, then lets workout
     * and interval type decide what the remaining field shows.
     */
    public void onPm5SampleData(RowingData brfSample) {
        RowScreenViewModel rowScreenViewModel = this.rowScreenViewModel.getValue();
        Log.i(TAG, "onPm5SampleData");
        // Written only when positive; for just-row workouts the block at the end is skipped, so
        // this is the only write to the remaining field.
        if (brfSample.getDistance() > 0) {
            rowScreenViewModel.setViewCurrentRemainingValue(String.format("%.0f", brfSample.getDistance()));
        }
        // Average pace goes to secondsToMSSmsec unchanged, while current pace and elapsed time are
        // cast to long first, dropping fractional seconds before formatting.
        rowScreenViewModel.setViewAveragePaceValue(TimeUtils.secondsToMSSmsec(brfSample.getAveragePace()));
        rowScreenViewModel.setViewCurrentPaceValue(TimeUtils.secondsToMSS(((long) brfSample.getCurrentPace())));
        rowScreenViewModel.setViewIntervalTimeValue(TimeUtils.secondsToHMMSS(((long) brfSample.getElapsedTime())));
        // Heart rate is shown only within 1 to 254, so readings of 0 or 255 leave the previous
        // value in place.
        if (brfSample.getCurrentHeartRate() > 0 && brfSample.getCurrentHeartRate() < 255) {
            rowScreenViewModel.setViewHeartRateValue("" + brfSample.getCurrentHeartRate());
        }
        rowScreenViewModel.setViewRatingValue("" + brfSample.getStrokeRate());
        // Stroke count updates only for positive stroke ids; rating is always written.
        if (brfSample.getStrokeId() > 0) {
            rowScreenViewModel.setViewStrokeCountValue("" + brfSample.getStrokeId());
        }

        rowScreenViewModel.setViewCarousel1DriveSpeed(String.format("%.1f", brfSample.getSpeed()));
        rowScreenViewModel.setViewCarousel2DriveSpeed(String.format("%.1f", brfSample.getSpeed()));
        rowScreenViewModel.setViewCarousel1DragFactor("" + brfSample.getDragFactor());
        rowScreenViewModel.setViewCarousel2DragFactor("" + brfSample.getDragFactor());

        rowScreenViewModel.setViewDriveSpeedLandValue(String.format("%.1f", brfSample.getSpeed()));

        // For workouts other than just-row, the interval type overrides the remaining field.
        // Distance intervals on an ERGSTICK show covered distance; other devices show workout
        // distance minus distance, so 2000 and 500 give "1500", falling back to covered distance
        // when workout distance is not positive. Time intervals show covered distance, rest
        // intervals show rest time with R_LABEL, any other type shows "000".
        if (!EWorkoutType.isJustRow(brfSample.getWorkoutType())) {
            if (EIntervalType.isDistanceBased(brfSample.getIntervalType())) {
                // The stored device type is read again for every distance-interval sample.
                if (rowingDevicePreferences.retrieveDeviceType().equals(EDeviceType.ERGSTICK))
                    rowScreenViewModel.setViewCurrentRemainingValue(String.format("%.0f", brfSample.getDistance()));
                else {
                    if (brfSample.getWorkoutDistance() > 0) {
                        rowScreenViewModel.setViewCurrentRemainingValue(String.format("%.0f", brfSample.getWorkoutDistance() - brfSample.getDistance()));
                    } else {
                        rowScreenViewModel.setViewCurrentRemainingValue(String.format("%.0f", brfSample.getDistance()));
                    }
                }
                // distance
                rowScreenViewModel.setViewCurrentRemainingLabel(M_LABEL);


            } else if (EIntervalType.isTimeBased(brfSample.getIntervalType())) {
                rowScreenViewModel.setViewCurrentRemainingValue(String.format("%.0f", brfSample.getDistance())); // show distance
                rowScreenViewModel.setViewCurrentRemainingLabel(M_LABEL);
            } else if (EIntervalType.isRestInterval(brfSample.getIntervalType())) {
                // Rest time is cast to long, dropping fractions before formatting.
                rowScreenViewModel.setViewCurrentRemainingValue(TimeUtils.secondsToHHMMSS((long) brfSample.getRestTime()));
                rowScreenViewModel.setViewCurrentRemainingLabel(R_LABEL);
            } else {
                rowScreenViewModel.setViewCurrentRemainingValue(String.format("%03d", 0));
                rowScreenViewModel.setViewCurrentRemainingLabel(M_LABEL);
            }
        }
        this.rowScreenViewModel.setValue(rowScreenViewModel);
    }

    public void subscribeToErgstickFirmwareVersion() {
        addDisposable(rxBus.getMessages("ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION")
                .subscribe(this::onErgstickFirmwareVersion, this::onErgstickFirmwareVersionError));
    }

    /**
     * Stores the reported version first, then fetches the published firmware list; the comparison
     * happens in onErgstickFirmwareVersionFetched when the fetch completes.
     */
    private void onErgstickFirmwareVersion(Object o) {
        currentFirmwareVersion = (Integer) o;
        addDisposable(floatInteractor.getFirmwares()
                .subscribe(this::onErgstickFirmwareVersionFetched, this::onErgstickFirmwareVersionFetchError));
    }

    private void onErgstickFirmwareVersionError(Object o) {
        Throwable throwable = (Throwable) o;
        Log.e(TAG, throwable.getMessage());
    }

    /**
     * Picks the item with the highest version; the strict comparison keeps the first of equal
     * versions. With versions 3, 5, 4 and a device at 4, the item at 5 is chosen, tagged with the
     * stored device address and name, and published; a device at 5 gets nothing.
     */
    private void onErgstickFirmwareVersionFetched(FloatResponseModel<List<FirmwareItemModel>> firmwareListResponse) {
        float maxVersion = -1;
        FirmwareItemModel selectedFirmwareItemModel = null;
        for (FirmwareItemModel item : firmwareListResponse.getResponseObject()) {
            if (maxVersion < item.getVersion()) {
                maxVersion = item.getVersion();
                selectedFirmwareItemModel = item;
            }
        }

        if (maxVersion > currentFirmwareVersion) {
            selectedFirmwareItemModel.setDeviceAddress(rowingDevicePreferences.retrieveDeviceAddress());
            selectedFirmwareItemModel.setDeviceName(rowingDevicePreferences.retrieveDeviceName());
            newFirmwareVersion.setValue(selectedFirmwareItemModel);
        }
    }


    /**
     * Receives a value only when the fetched list holds a version above the device's; otherwise
     * nothing is set.
     */
    public MutableLiveData<FirmwareItemModel> getNewFirmwareVersion() {
        return newFirmwareVersion;
    }

    private void onErgstickFirmwareVersionFetchError(Throwable throwable) {
        Log.e(TAG, throwable.getMessage());
    }

    /**
     * Observers receive the same instance each time, changed in place by the handlers.
     */
    public MutableLiveData<RowScreenViewModel> getRowScreenViewModel() {
        return rowScreenViewModel;
    }
}
