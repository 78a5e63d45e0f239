/*
 * Checks the Row tab's firmware offer against a backend that lists versions 41 and 40. A simulated
 * Ergstick connected through the rowing service leads to a dialog. Its positive button broadcasts
 * a disconnect and starts the firmware screen with version 41's file and the device's name and
 * address. A version report higher than both listed versions shows no dialog. setUp resets the
 * workout state, signs in, seeds the backend and builds the home activity last.
 */
package telraro.com.ui.main.homepage.rowdata;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import telraro.com.AppTestHosts;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.host.ble.SimulatedErgstick;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.main.homepage.HomePageActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: an Ergstick older than the backend's newest firmware gets an update offer on the Row tab. */
@RunWith(RobolectricTestRunner.class)
public class RowFragmentFirmwareTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomePageActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        WorkoutState.getInsance().restart();
        AppTestHosts.signIn("firmware@example.com", "secret1");
        // the newest listed first: it is the one offered
        AppTestHosts.BACKEND.addFirmware(41, "ergstick-41.zip", new byte[] {1});
        AppTestHosts.BACKEND.addFirmware(40, "ergstick-40.zip", new byte[] {2});
        // The activity is built after the backend holds firmware, so any fetch it makes sees both
        // entries.
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
    }

    @Test
    public void olderErgstickIsOfferedTheNewestFirmware() throws Exception {
        SimulatedErgstick ergstick = new SimulatedErgstick("ErgStick 1", "00:11:22:33:44:66", 5, 2);
        ergstick.advertise();
        // The simulated device is stored as the picked rower before the service receives its start
        // command.
        new RowingDevicePreferences(context, "float_pref")
                .devicePicked(new RowerDeviceModel(ergstick.getName(), ergstick.getAddress(), EDeviceType.ERGSTICK));
        Robolectric.buildService(BluetoothRowingService.class).create().startCommand(0, 1);
        // Two seconds of looper time let the service connect before the poll for the dialog
        // begins.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idles until a dialog exists; the label names what was awaited.
        AppTestHosts.idleUntil("the update offer", () -> ShadowDialog.getLatestDialog() != null);

        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the offer triggers both the disconnect broadcast and the firmware screen
        // checked below.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        boolean disconnected = false;
        // Every broadcast the application sent is scanned. Any disconnect among them sets the
        // flag, whatever its position.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            disconnected |= BluetoothRowingService.ACTION_DISCONNECT.equals(broadcast.getAction());
        }
        assertTrue(disconnected);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirmwareActivity.class.getName(), next.getComponent().getClassName());
        // The firmware travels as a parcelable extra under this key. Version 41 is expected, not
        // 40, because the first-listed entry is offered.
        FirmwareItemModel firmware = next.getParcelableExtra("FIRMWARE_ITEM_MODEL_KEY");
        assertEquals(41, firmware.getVersion());
        assertEquals("ergstick-41.zip", firmware.getFilename());
        assertEquals(ergstick.getAddress(), firmware.getDeviceAddress());
        assertEquals(ergstick.getName(), firmware.getDeviceName());
    }

    @Test
    public void upToDateErgstickGetsNoOffer() throws Exception {
        // No device is involved here: the version message goes straight onto the Row view model's
        // bus with 1000, above both listed versions 41 and 40.
        RowViewModel rowTab = ViewModelProviders.of(activity).get(RowViewModel.class);
        rowTab.rxBus.sendMessage(BluetoothRowingService.ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION, 1000);
        // the firmware list is fetched (a second at most here); nothing newer than the device is in it
        for (int i = 0; i < 100; i++) {
            // Real sleeps let the fetch finish on other threads, and idling runs what it posts to
            // the main looper. 100 rounds of 10 ms come to about one second.
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertNull(ShadowDialog.getLatestDialog());
    }
}
