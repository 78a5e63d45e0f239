/*
 * Runs a device-picker screen: it scans for devices, lists them and returns the chosen one to the
 * hosting activity. onCreate builds the DeviceDiscoveryService with this fragment as its listener.
 * onActivityCreated gets the view model, observes its device list into the adapter, then calls
 * init to ask for Bluetooth and location permissions and start scanning. Each detected device goes
 * to the view model, which feeds the observed list. If Bluetooth is off, the fragment asks the
 * system to enable it and either resumes scanning or closes the activity. A tapped row is stored
 * through the view model, and the activity finishes with RESULT_OK. onStop stops the scan.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import telraro.com.R;
import telraro.com.ergsticksdk.device.DeviceDiscoveryListener;
import telraro.com.ergsticksdk.device.DeviceDiscoveryService;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ui.base.BaseFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class ChooseDeviceFragment extends BaseFragment implements DeviceDiscoveryListener, ChooseDeviceListener {
    public static final String BLUETOOTH_UUID = "CE060000-43E5-11E4-916C-0800200C9A66";

    public static final String TAG = ChooseDeviceFragment.class.getName();
    public static final String PM_5 = "pm5";
    public static final String ERG = "erg";
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 45343;
    private static final int REQUEST_ENABLE_BT = 59735;

    @Inject
    @Named("ChooseDeviceViewModel")
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    ChooseDeviceAdapter mChooseDeviceAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;

    @Inject
    RxPermissions rxPermissions;

    private RecyclerView listDevices;
    private ChooseDeviceViewModel viewModel;
    private ImageButton btnClose;
    DeviceDiscoveryService discoveryService;

    /**
     * setIsHeartRate must be called before onActivityCreated, since init reads this flag only
     * once, there.
     */
    private boolean isHeartRate;

    /**
     * Returns the ChooseDeviceFragment, either restoring an existing instance that is managed by the
     * {@link androidx.fragment.app.FragmentManager} or instantiating a new one.
     *
     * @param activity the parent activity
     * @return a new or restored instance
     */
    public static ChooseDeviceFragment getInstance(AppCompatActivity activity) {
        // TAG is the fully qualified class name, so it serves both as the fragment-manager tag and
        // as the class name passed to instantiate.
        ChooseDeviceFragment fragment = (ChooseDeviceFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChooseDeviceFragment.TAG);

        if (fragment == null) {
            fragment = (ChooseDeviceFragment) instantiate(activity,
                    ChooseDeviceFragment.TAG);
        }

        return fragment;
    }

    public static ChooseDeviceFragment newInstance() {
        Bundle args = new Bundle();
        ChooseDeviceFragment fragment = new ChooseDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so it already exists when init starts it and when onStop stops it.
        discoveryService = new DeviceDiscoveryService(getActivity(), this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_choose_device, container, false);
        listDevices = v.findViewById(R.id.listDevices);
        btnClose = v.findViewById(R.id.btnClose);

        return v;
    }

    private void setUp() {
        Log.d(TAG, "setUp");
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        listDevices.setLayoutManager(mLayoutManager);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getContext(),
                LinearLayoutManager.VERTICAL
        );
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.choose_device_devider));
        listDevices.addItemDecoration(mDividerItemDecoration);
        listDevices.setItemAnimator(new DefaultItemAnimator());
        listDevices.setAdapter(mChooseDeviceAdapter);
        // Routes row taps from the adapter to onItemClick below.
        mChooseDeviceAdapter.setListener(this);
        btnClose.setOnClickListener((View view) -> {
            getActivity().finish();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel =
                ViewModelProviders.of(this, mViewModelFactory).get(ChooseDeviceViewModel.class);
        // Each list the view model emits replaces the adapter's whole contents. The observation is
        // tied to this fragment's lifecycle.
        viewModel.getDevicesList().observe(this, items -> mChooseDeviceAdapter.setDeviceList(items));

        Log.d(TAG, "onActivityCreated");
        // viewModel must be assigned above before init runs, because init calls it straight away.
        init();
        setUp();
    }

    private void init() {
        Log.d(TAG, "init");
        viewModel.setIsHeartRateDevice(isHeartRate);
        discoveryService.setHeartRate(isHeartRate);
        rxPermissions.request(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    Log.d(TAG, "granted");

                    // If permission is denied, the scan is not started and the screen stays open
                    // with an empty list.
                    if (granted) {
                        // A zero delay still queues start() on the current thread's Looper, so it
                        // runs after this callback returns rather than inside it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                discoveryService.start();
                            }
                        }, 0);
                    }

                });
    }


    @Override
    public void onItemClick(RowerDeviceModel device) {
        // The choice is stored before the activity finishes, so the caller can read it once it
        // receives RESULT_OK.
        viewModel.devicePicked(device);
        getActivity().setResult(RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_ENABLE_BT is handled. Declining to enable Bluetooth closes the screen, and
        // accepting starts the scan through the same zero-delay post used in init.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_CANCELED) {
            getActivity().finish();
        } else if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            new Handler().postDelayed(() ->discoveryService.start(), 0);

        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // The scan is started only from init and from the Bluetooth-enable result. Nothing in this
        // class starts it again after onStop.
        discoveryService.stop();
    }

    public void setIsHeartRate(boolean heartRate) {
        isHeartRate = heartRate;
    }

    @Override
    public void onBluetoothDisabled() {
        // Opens the system prompt to turn Bluetooth on. The user's answer returns through
        // onActivityResult with REQUEST_ENABLE_BT.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Override
    public void onDeviceDetected(RowerDeviceModel device) {
        // Duplicate detections are left to the view model. Changes reach the adapter through the
        // list observed in onActivityCreated.
        viewModel.addIfNotPresent(device);
    }
}
