/*
 * Follows a firmware update end to end under Robolectric. setUp signs in, zips one 300-byte image
 * and has the backend offer it. downloadAndUpdate then opens the firmware screen with that offer,
 * checks and completes the system download, taps update and returns the intent that starts the DFU
 * service. One test hands that intent to a bootloader at BOOTLOADER and compares the flashed bytes
 * with the image. The other hands it to the ERGSTICK address, where the update fails and the
 * screen returns to the boot instructions. Small helpers read visibility, progress and text by
 * view id.
 */
package telraro.com.ui.firmware;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import telraro.com.host.DfuBootloader;
import telraro.com.host.SystemDownloads;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import no.nordicsemi.android.dfu.DfuBaseService;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the firmware the backend offers is downloaded, then flashed over DFU to the Ergstick in bootloader mode. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareActivityTest {
    private static final String ERGSTICK = "00:11:22:33:44:5F";
    /**
     * Differs from ERGSTICK only in its last byte; only the success test builds its bootloader at
     * this address.
     */
    private static final String BOOTLOADER = "00:11:22:33:44:60";

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Filled with (byte) i, so bytes 0 to 255 run through every value and 256 to 299 wrap to 0 to
     * 43; a shifted or truncated flash fails assertArrayEquals.
     */
    private final byte[] image = new byte[300];
    private FirmwareItemModel firmware;
    private FirmwareActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) i;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the zip stream, which finishes the archive, before toByteArray
        // reads it below.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("ergstick_app.bin"));
            out.write(image);
        }
        firmware = AppTestHosts.offerFirmware(AppTestHosts.signIn("fw@example.com", "secret1"),
                "ergstick_" + System.nanoTime() + ".zip", bytes.toByteArray());
        firmware.setDeviceAddress(ERGSTICK);
        firmware.setDeviceName("ErgStick 1");
    }

    /** Opens the screen as the Row tab's dialog does and lets the system finish the download; returns the DFU service start. */
    private Intent downloadAndUpdate() throws Exception {
        Intent start = new Intent(context, FirmwareActivity.class).putExtra(FirmwareActivity.FIRMWARE_ITEM_MODEL_KEY, firmware);
        activity = Robolectric.buildActivity(FirmwareActivity.class, start).setup().get();
        // The activity keeps the download id under the file name, and reading it back is how the
        // test finds the request to inspect and complete.
        long id = new DownloadPreferences(context, "float_pref").retrieveDownloadReference(firmware.getFilename());
        File destination = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), firmware.getFilename());
        assertEquals(firmware.getFileDownloadUrl(), shadowOf(SystemDownloads.request(context, id)).getUri().toString());
        assertEquals(destination.getPath(), shadowOf(SystemDownloads.request(context, id)).getDestination().getPath());

        // Completing the download is what moves the screen from the downloading layout to the boot
        // instructions.
        SystemDownloads.complete(context, id);
        AppTestHosts.idleUntil("download done", () -> visible(R.id.layoutBootInfo));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDownloading).getVisibility());
        assertEquals(100, progress(R.id.progressDownloadFirmware));

        activity.findViewById(R.id.btnUpdate).performClick();
        AppTestHosts.idleUntil("updating", () -> visible(R.id.layoutUpdating));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutBootInfo).getVisibility());
        // The latest service start recorded on the application is expected to be the DFU start
        // caused by the update tap, carrying the downloaded file's path.
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(DFUService.class.getName(), service.getComponent().getClassName());
        assertEquals(destination.getPath(), service.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        return service;
    }

    @Test
    public void downloadedFirmwareIsFlashedToTheBootloader() throws Exception {
        Intent service = downloadAndUpdate();
        DfuBootloader bootloader = new DfuBootloader(BOOTLOADER);
        bootloader.update(context, service);
        // Success is read from the status text reaching the finished string, not from the progress
        // bar alone.
        AppTestHosts.idleUntil("update finished", () -> context.getString(R.string.finished).equals(text(R.id.textFirmwareUpdate)));
        assertEquals(100, progress(R.id.progressUpdateFirmware));
        assertArrayEquals(image, bootloader.flash());
    }

    @Test
    public void failedUpdateGoesBackToTheBootInstructions() throws Exception {
        Intent service = downloadAndUpdate();
        // the Ergstick did not restart in bootloader mode: nothing answers at the address after its own
        new DfuBootloader(ERGSTICK).update(context, service);
        AppTestHosts.idleUntil("update failed", () -> visible(R.id.layoutBootInfo));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutUpdating).getVisibility());
        assertTrue(shows(activity.getWindow().getDecorView(), context.getString(R.string.dfu_update_failed)));
    }

    private boolean visible(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int progress(int id) {
        return ((ProgressBar) activity.findViewById(id)).getProgress();
    }

    private String text(int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /**
     * Walks the view tree depth first and returns at the first TextView whose text equals the
     * string, so the failure message is found in any view of the window, not just a known id.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
