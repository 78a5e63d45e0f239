/*
 * Runs the firmware download flow end to end against the test hosts. Opening the firmware screen
 * with an offered firmware item enqueues a download, and its reference is stored in the download
 * preferences under the file name. A notification-click broadcast carrying that reference must
 * reopen the firmware screen, and the reopened screen must enqueue a fresh download. Once that
 * download completes, the boot info layout shows, and a tap on the update button starts the DFU
 * service for the device.
 */
package telraro.com.data.local.broadcastreceiver;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import no.nordicsemi.android.dfu.DfuBaseService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.firmware.DFUService;
import telraro.com.host.SystemDownloads;
import telraro.com.ui.firmware.FirmwareActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** J26: a tap on the firmware download's notification opens the firmware screen, which takes up the download again and can flash the device. */
@RunWith(RobolectricTestRunner.class)
public class DownloadNotificationReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppTestHosts.start();
    }

    @Test
    public void notificationTapOpensTheFirmwareScreen() throws Exception {
        // The firmware is offered to a freshly signed-in user, and the nanosecond stamp in the
        // name keeps each run's file distinct.
        FirmwareItemModel firmware = AppTestHosts.offerFirmware(AppTestHosts.signIn("notify@example.com", "secret1"),
                "ergstick_" + System.nanoTime() + ".zip", new byte[]{1, 2, 3});
        firmware.setDeviceAddress("00:11:22:33:44:5F");
        firmware.setDeviceName("ErgStick 1");
        DownloadPreferences downloads = new DownloadPreferences(context, "float_pref");
        Intent offer = new Intent(context, FirmwareActivity.class).putExtra(FirmwareActivity.FIRMWARE_ITEM_MODEL_KEY, firmware);
        // setup() creates, starts and resumes the screen, and the rest of the chain closes it
        // again, so only the stored download reference is left to check.
        Robolectric.buildActivity(FirmwareActivity.class, offer).setup().pause().stop().destroy();
        long first = downloads.retrieveDownloadReference(firmware.getFilename());

        // what the system's download service sends to the app that enqueued the download
        context.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(context.getPackageName())
                .putExtra(DownloadManager.EXTRA_NOTIFICATION_CLICK_DOWNLOAD_IDS, new long[]{first}));
        // The receiver's work lands on the paused main looper, so no activity is started until
        // that looper is idled.
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(context).getNextStartedActivity();
        assertEquals(FirmwareActivity.class.getName(), opened.getComponent().getClassName());

        // The screen is rebuilt from the intent the receiver started, so it gets exactly the
        // extras the receiver put there.
        FirmwareActivity activity = Robolectric.buildActivity(FirmwareActivity.class, opened).setup().get();
        long resumed = downloads.retrieveDownloadReference(firmware.getFilename());
        // A resumed download gets a new enqueue and so a new id; an equal value would mean the
        // screen kept the first reference.
        assertNotEquals(first, resumed);
        // Finishing the download happens in the simulated download service, and the screen notices
        // it asynchronously, hence the polling wait on the boot info layout.
        SystemDownloads.complete(context, resumed);
        AppTestHosts.idleUntil("download done", () -> activity.findViewById(R.id.layoutBootInfo).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btnUpdate).performClick();
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(DFUService.class.getName(), service.getComponent().getClassName());
        // The service is expected to receive the device address raised by one in its last byte:
        // hex 5F plus 1 is 60, and the other bytes stay the same.
        assertEquals("00:11:22:33:44:60", service.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
    }
}
