// DFU device stand-in: an Ergstick restarted in its Nordic bootloader at one address; it takes a DFU service start and answers with the DFU library's progress and error broadcasts.
package telraro.com.host;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Receives the intent the app's DFU service was started with, as the library's service would
 * handle it: it connects only when the intent names this bootloader's address, reads the
 * application image (the ".bin" entry) from the zip at the intent's file path, writes it into its
 * flash in packets and reports each step with the library's local broadcasts.
 */
public class DfuBootloader {
    private static final int PACKET = 64;

    private final String address;
    private byte[] flash = new byte[0];

    public DfuBootloader(String address) {
        this.address = address;
    }

    /** The application image written by the last successful update. */
    public byte[] flash() {
        return flash.clone();
    }

    public void update(Context context, Intent serviceIntent) {
        String target = serviceIntent.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS);
        progress(context, target, DfuBaseService.PROGRESS_CONNECTING);
        if (!address.equals(target)) {
            // 133: the GATT error Android gives when nothing answers at the address
            error(context, target, DfuBaseService.ERROR_CONNECTION_STATE_MASK | 133, DfuBaseService.ERROR_TYPE_COMMUNICATION_STATE);
            return;
        }
        byte[] image;
        try {
            image = readImage(serviceIntent.getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        } catch (IOException e) {
            error(context, target, DfuBaseService.ERROR_FILE_NOT_FOUND, DfuBaseService.ERROR_TYPE_OTHER);
            return;
        }
        if (image == null) {
            error(context, target, DfuBaseService.ERROR_FILE_INVALID, DfuBaseService.ERROR_TYPE_OTHER);
            return;
        }
        progress(context, target, DfuBaseService.PROGRESS_STARTING);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        for (int offset = 0; offset < image.length; offset += PACKET) {
            written.write(image, offset, Math.min(PACKET, image.length - offset));
            progress(context, target, written.size() * 100 / image.length);
        }
        flash = written.toByteArray();
        progress(context, target, DfuBaseService.PROGRESS_DISCONNECTING);
        progress(context, target, DfuBaseService.PROGRESS_COMPLETED);
    }

    /** The ".bin" entry of the zip, or null when it has none. */
    private static byte[] readImage(String path) throws IOException {
        try (InputStream file = new FileInputStream(path); ZipInputStream zip = new ZipInputStream(file)) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Only the first entry ending in .bin is flashed, and a manifest or .dat init
                // packet in the zip is ignored here; the Nordic DFU library reads them and sends
                // the init packet.
                if (entry.getName().endsWith(".bin")) {
                    return StubHttp.readAll(zip);
                }
            }
        }
        return null;
    }

    private static void progress(Context context, String target, int progress) {
        send(context, new Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DATA, progress)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, target)
                .putExtra(DfuBaseService.EXTRA_PART_CURRENT, 1)
                .putExtra(DfuBaseService.EXTRA_PARTS_TOTAL, 1));
    }

    private static void error(Context context, String target, int error, int type) {
        send(context, new Intent(DfuBaseService.BROADCAST_ERROR)
                .putExtra(DfuBaseService.EXTRA_DATA, error)
                .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, type)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, target));
    }

    private static void send(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
