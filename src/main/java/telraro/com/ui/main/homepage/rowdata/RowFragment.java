/*
 * Shows live rowing metrics and lets the user connect rowing and heart-rate devices. onCreateView
 * binds the metric cards and click handlers. onActivityCreated obtains the activity-scoped
 * RowViewModel and observes its screen model and firmware notices. setRowingScreen then copies
 * each update into the views, using carousels in portrait and separate cards otherwise. The
 * connect button either broadcasts a disconnect or opens a device picker, depending on the
 * ViewModel's state. A successful rower pick starts BluetoothRowingService. The host activity,
 * cast in onAttach, blurs the screen while a picker is open.
 */
package telraro.com.ui.main.homepage.rowdata;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import telraro.com.R;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.ergsticksdk.device.services.device.State;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.views.row.RowCardCarouselView;
import telraro.com.ui.views.row.RowCardView;
import telraro.com.ui.views.row.SplitRowCardView;
import telraro.com.utils.ActivityUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class RowFragment extends BaseFragment {

    public static final String TITLE = "Row";
    /**
     * Serves as the fragment manager tag, as the class name handed to instantiate, and as the log
     * tag.
     */
    public static final String TAG = RowFragment.class.getName();

    /**
     * The two request codes let onActivityResult tell the rower picker from the heart-rate picker;
     * only a successful rower pick starts the service.
     */
    private static final int REQUEST_PICK_PM5_DEVICE = 4317;
    private static final int REQUEST_PICK_HR_DEVICE = 4318;

    /**
     * The name qualifier selects the factory bound in RowFragmentModule.rowViewModelProvider.
     */
    @Inject
    @Named("RowViewModel")
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    LinearLayoutManager mLayoutManager;

    private RowViewModel mRowViewModel;
    private LinearLayout layoutNotConnected;
    private RelativeLayout layoututtonsContainer;
    private Button btnConnectDevice;
    private RowCardView viewCurrentRemaining;
    private RowCardView viewAveragePace;
    private SplitRowCardView viewCurrentPace;
    private RowCardView viewIntervalTime;
    private RowCardView viewHeartrate;
    private RowCardView viewRating;
    private RowCardView viewStrokeCount;

    private RowCardCarouselView viewCarousel1;
    private RowCardCarouselView viewCarousel2;

    private RowCardView viewDriveLengthLand;
    private RowCardView viewDriveRatioLand;
    private RowCardView viewStrokePowerLand;
    private RowCardView viewPeakForceLand;
    private RowCardView viewDriveTimeLand;
    private RowCardView viewDriveSpeedLand;

    private TextView textConnectionState;

    private ViewGroup coordinator;
    /**
     * Host activity, set in onAttach and cleared in onDetach; used to blur and unblur around the
     * pickers.
     */
    private IRowFragmentCallback callback;


    /**
     * Reuses a fragment already registered under TAG. Otherwise it creates one by class name,
     * which works because TAG is the class name. The new fragment is not added to the manager
     * here.
     */
    public static RowFragment getInstance(AppCompatActivity activity) {
        RowFragment fragment = (RowFragment) activity.getSupportFragmentManager().findFragmentByTag(RowFragment.TAG);

        return fragment == null ? (RowFragment) instantiate(activity, RowFragment.TAG) : fragment;
    }

    public static RowFragment newInstance() {
        Bundle args = new Bundle();

        RowFragment fragment = new RowFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_row, container, false);
        coordinator = rootView.findViewById(R.id.coordinator);
        viewCurrentRemaining = rootView.findViewById(R.id.viewCurrentRemaining);
        viewAveragePace = rootView.findViewById(R.id.viewAveragePace);

        viewCurrentPace = rootView.findViewById(R.id.viewCurrentPace);
        viewIntervalTime = rootView.findViewById(R.id.viewIntervalTime);
        viewHeartrate = rootView.findViewById(R.id.viewHeartrate);
        viewRating = rootView.findViewById(R.id.viewRating);
        viewStrokeCount = rootView.findViewById(R.id.viewStrokeCount);

        viewCarousel1 = rootView.findViewById(R.id.viewCarousel1);
        viewCarousel2 = rootView.findViewById(R.id.viewCarousel2);

        viewDriveLengthLand = rootView.findViewById(R.id.viewDriveLengthLand);
        viewDriveRatioLand = rootView.findViewById(R.id.viewDriveRatioLand);
        viewStrokePowerLand = rootView.findViewById(R.id.viewStrokePowerLand);
        viewPeakForceLand = rootView.findViewById(R.id.viewPeakForceLand);
        viewDriveTimeLand = rootView.findViewById(R.id.viewDriveTimeLand);
        viewDriveSpeedLand = rootView.findViewById(R.id.viewDriveSpeedLand);

        textConnectionState = rootView.findViewById(R.id.textConnectionState);
        layoututtonsContainer = rootView.findViewById(R.id.layout_buttons_container);
        layoutNotConnected = rootView.findViewById(R.id.layout_not_connected);
        btnConnectDevice = rootView.findViewById(R.id.btnConnectDevice);
        // The state is read when the button is clicked, so mRowViewModel is set by then. Any
        // non-null state other than NOT_CONNECTED or DISCONNECTED means disconnect. Example:
        // CONNECTED sends the disconnect broadcast, while a null state before the first value
        // opens the rower picker.
        btnConnectDevice.setOnClickListener(click -> {
            if (mRowViewModel.getCurrentStateLiveData().getValue() != null
                    && !mRowViewModel.getCurrentStateLiveData().getValue().equals(State.NOT_CONNECTED)
                    && !mRowViewModel.getCurrentStateLiveData().getValue().equals(State.DISCONNECTED))
                disconnectClick();
            else
                connectDeviceClick();
        });
        // Tapping the heart-rate card picks a belt; it is connected together with the next rower.
        viewHeartrate.setOnClickListener(click -> connectHRDeviceClick());

        return rootView;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstance) {
        super.onActivityCreated(savedInstance);


        // Scoping to the activity means the ViewModel survives re-creation of this fragment and is
        // shared with anything else in the activity that asks for RowViewModel. The injected
        // factory is needed because RowViewModel takes constructor arguments.
        mRowViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(RowViewModel.class);
        // Each firmware emission opens a new update dialog.
        mRowViewModel.getNewFirmwareVersion().observe(this, this::onNewFirmwareInfo);
        mRowViewModel.getRowScreenViewModel().observe(this, this::setRowingScreen);

        // If the service is already running when this fragment's activity is created, the
        // ViewModel is told CONNECTED so the screen shows the live state without a new connection.
        if (isRowingServiceRunning()) {
            mRowViewModel.handleState(State.CONNECTED);
        }
    }

    /**
     * The orientation is checked on every update. In portrait, each carousel receives eight
     * metrics; otherwise six landscape cards each receive one value. The connection title and the
     * button text are set in both cases.
     */
    private void setRowingScreen(RowScreenViewModel rowScreenViewModel) {
        viewCurrentRemaining.setMainText(rowScreenViewModel.getViewCurrentRemainingValue());
        viewCurrentRemaining.setLabel(rowScreenViewModel.getViewCurrentRemainingLabel());
        viewAveragePace.setMainText(rowScreenViewModel.getViewAveragePaceValue());

        viewCurrentPace.setValue(rowScreenViewModel.getViewCurrentPaceValue());
        viewIntervalTime.setMainText(rowScreenViewModel.getViewIntervalTimeValue());
        viewHeartrate.setMainText(rowScreenViewModel.getViewHeartRateValue());
        viewRating.setMainText(rowScreenViewModel.getViewRatingValue());
        viewStrokeCount.setMainText(rowScreenViewModel.getViewStrokeCountValue());
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            viewCarousel1.setAvgForce(rowScreenViewModel.getViewCarousel1AvgForce());
            viewCarousel1.setDragFactor(rowScreenViewModel.getViewCarousel1DragFactor());
            viewCarousel1.setDriveLength(rowScreenViewModel.getViewCarousel1DriveLength());
            viewCarousel1.setDriveRatio(rowScreenViewModel.getViewCarousel1DriveRatio());
            viewCarousel1.setDriveSpeed(rowScreenViewModel.getViewCarousel1DriveSpeed());
            viewCarousel1.setDriveTime(rowScreenViewModel.getViewCarousel1DriveTime());
            viewCarousel1.setPeakForce(rowScreenViewModel.getViewCarousel1PeakForce());
            viewCarousel1.setStrokePower(rowScreenViewModel.getViewCarousel1StrokePower());
            viewCarousel2.setAvgForce(rowScreenViewModel.getViewCarousel2AvgForce());
            viewCarousel2.setDragFactor(rowScreenViewModel.getViewCarousel2DragFactor());
            viewCarousel2.setDriveLength(rowScreenViewModel.getViewCarousel2DriveLength());
            viewCarousel2.setDriveRatio(rowScreenViewModel.getViewCarousel2DriveRatio());
            viewCarousel2.setDriveSpeed(rowScreenViewModel.getViewCarousel2DriveSpeed());
            viewCarousel2.setDriveTime(rowScreenViewModel.getViewCarousel2DriveTime());
            viewCarousel2.setPeakForce(rowScreenViewModel.getViewCarousel2PeakForce());
            viewCarousel2.setStrokePower(rowScreenViewModel.getViewCarousel2StrokePower());
        } else {
            viewDriveLengthLand.setMainText(rowScreenViewModel.getViewDriveLengthLandValue());
            viewDriveRatioLand.setMainText(rowScreenViewModel.getViewDriveRatioLandValue());
            viewStrokePowerLand.setMainText(rowScreenViewModel.getViewStrokePowerLandValue());
            viewPeakForceLand.setMainText(rowScreenViewModel.getViewPeakForceLandValue());
            viewDriveTimeLand.setMainText(rowScreenViewModel.getViewDriveTimeLandValue());
            viewDriveSpeedLand.setMainText(rowScreenViewModel.getViewDriveSpeedLandValue());
        }

        textConnectionState.setText(rowScreenViewModel.getConnectionStateTitleValue());
        btnConnectDevice.setText(rowScreenViewModel.getButtonConnectTitleValue());
    }


    /**
     * Opens the chooser with the flag set to true, which separates it from the rower picker.
     */
    public void connectHRDeviceClick() {
        callback.onBlur();
        ActivityUtils.startForResultChooseDeviceActivity(RowFragment.this, REQUEST_PICK_HR_DEVICE, true);
    }

    /**
     * Same path as the heart-rate picker but with the flag false; the result arrives in
     * onActivityResult under REQUEST_PICK_PM5_DEVICE.
     */
    public void connectDeviceClick() {
        callback.onBlur();
        ActivityUtils.startForResultChooseDeviceActivity(RowFragment.this, REQUEST_PICK_PM5_DEVICE, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement IRowFragmentCallback.
        callback = (IRowFragmentCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that the detached fragment holds no reference to the activity.
        callback = null;
    }

    /**
     * Disconnecting is requested only through an implicit broadcast with action
     * "ACTION_DISCONNECT". This fragment keeps no connection of its own, so whichever receiver is
     * registered for that action does the work.
     */
    public void disconnectClick() {
        Log.d(TAG, "disconnectClick");
        Intent intent = new Intent("ACTION_DISCONNECT");
        getActivity().sendBroadcast(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult");
        // Both picker codes remove the blur whatever the result; other request codes are not
        // handled here.
        if (requestCode == RowFragment.REQUEST_PICK_PM5_DEVICE || requestCode == RowFragment.REQUEST_PICK_HR_DEVICE) {
            callback.onUnBlur();
            // The service is started once a rower is picked (it connects a belt picked before it); a
            // cancelled picker only removes the blur.
            if (resultCode == Activity.RESULT_OK && requestCode == RowFragment.REQUEST_PICK_PM5_DEVICE) {
                startRowingService();
            }
        }
    }

    private void startRowingService() {
        Intent bluetoothRowingServiceIntent = new Intent(getActivity(), BluetoothRowingService.class);
        // From Android O on, starting a service that must keep running needs
        // startForegroundService. The service then has to call startForeground within the
        // platform's time limit.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            getActivity().startForegroundService(bluetoothRowingServiceIntent);
        } else {
            getActivity().startService(bluetoothRowingServiceIntent);
        }
    }


    public void onNewFirmwareInfo(FirmwareItemModel firmware) {
        Log.d(TAG, "onNewFirmwareInfo: " + firmware.getVersion());
        // The negative button only closes the dialog. The positive button first broadcasts the
        // disconnect action, then opens the firmware screen with the received firmware item.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.ergstick_update_message)
                .setNegativeButton(R.string.ergstick_update_no, null)
                .setPositiveButton(R.string.ergstick_update_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent("ACTION_DISCONNECT");
                        getActivity().sendBroadcast(intent);
                        ActivityUtils.startFirmwareActivity((AppCompatActivity) getActivity(), firmware);
                    }
                }).create().show();
    }

    /**
     * Looks for BluetoothRowingService by class name among the running services. Integer.MAX_VALUE
     * puts no cap on the list. On newer Android versions the call reports only the app's own
     * services, which covers this service.
     */
    private boolean isRowingServiceRunning() {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BluetoothRowingService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


}
