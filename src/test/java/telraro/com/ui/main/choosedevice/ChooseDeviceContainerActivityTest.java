/*
 * Checks the device picker under Robolectric against three simulated devices that advertise over
 * BLE: two rowers and one heart-rate belt. scanAndPick opens the picker in rower or heart-rate
 * mode, lays out the device list by hand, records every name shown and clicks the one asked for.
 * Each test then reads back from preferences which address, and for rowers which type, the picker
 * stored. Rower mode must list only the two rowers, and heart-rate mode only the belt.
 */
package telraro.com.ui.main.choosedevice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.R;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.host.ble.SimulatedErgstick;
import telraro.com.host.ble.SimulatedHeartRateBelt;
import telraro.com.host.ble.SimulatedPm5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job J7: the scan lists the nearby rowers or belts, and the picked one is stored. */
@RunWith(RobolectricTestRunner.class)
public class ChooseDeviceContainerActivityTest {
    /**
     * Name of the preferences file that the stored device is read back from.
     */
    private static final String PREFS = "float_pref";

    private SimulatedPm5 pm5;
    private SimulatedErgstick ergstick;
    private SimulatedHeartRateBelt belt;

    @Before
    public void setUp() {
        // Bluetooth and coarse location are granted before any activity starts, so they are
        // already held when the picker scans.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION);
        pm5 = new SimulatedPm5("PM5 430000001", "00:11:22:33:44:55", 0);
        ergstick = new SimulatedErgstick("ErgStick 1", "00:11:22:33:44:66", 5, 2);
        belt = new SimulatedHeartRateBelt("HRM Belt", "00:11:22:33:44:77");
        // All three advertise in every test, so the mode passed to the picker alone decides which
        // of them may be listed.
        pm5.advertise();
        ergstick.advertise();
        belt.advertise();
    }

    /** Opens the screen, waits for the scan and taps the listed device named pick; returns the listed names. */
    private List<String> scanAndPick(boolean heartRate, String pick) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDeviceContainerActivity.class)
                .putExtra(ChooseDeviceContainerActivity.IS_HEART_RATE, heartRate);
        Activity activity = Robolectric.buildActivity(ChooseDeviceContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listDevices);
        // The RecyclerView only creates its rows when laid out, so it is measured and laid out on
        // a 1080 by 1920 area before its children are read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txtDeviceName);
            names.add(name.getText().toString());
            if (pick.equals(name.getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // Both modes must finish the picker with RESULT_OK once a device is tapped.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return names;
    }

    @Test
    public void rowersAreListedAndThePickedOneIsStored() {
        // Sets compare the listed names without depending on the order the scan found them.
        assertEquals(new HashSet<>(Arrays.asList(pm5.getName(), ergstick.getName())), new HashSet<>(scanAndPick(false, ergstick.getName())));

        RowingDevicePreferences rower = new RowingDevicePreferences(RuntimeEnvironment.getApplication(), PREFS);
        assertEquals(ergstick.getAddress(), rower.retrieveDeviceAddress());
        assertEquals(EDeviceType.ERGSTICK, rower.retrieveDeviceType());
    }

    @Test
    public void heartRateBeltsAreListedAndThePickedOneIsStored() {
        // A plain list is compared here because with one belt the order cannot vary.
        assertEquals(Arrays.asList(belt.getName()), scanAndPick(true, belt.getName()));

        assertEquals(belt.getAddress(), new HeartRateMonitorDevicePreferences(RuntimeEnvironment.getApplication(), PREFS).retrieveDeviceAddress());
        // The rower address reads back empty, showing the belt was stored only in the heart-rate
        // preferences.
        assertEquals("", new RowingDevicePreferences(RuntimeEnvironment.getApplication(), PREFS).retrieveDeviceAddress());
    }
}
