// System download service stand-in: does for a DownloadManager request what Android's download provider does, where Robolectric's shadow only records the request.
package telraro.com.host;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowDownloadManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

public final class SystemDownloads {

    private SystemDownloads() {
    }

    /** The request enqueued under the id, as the app handed it to the DownloadManager. */
    public static DownloadManager.Request request(Context context, long id) {
        return shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
    }

    /**
     * Fetches the request's URL into its destination file, marks the download successful (failed
     * on an HTTP error) and broadcasts its completion to the app.
     */
    public static void complete(Context context, long id) throws IOException {
        ShadowDownloadManager.ShadowRequest request = shadowOf(request(context, id));
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        long size = 0;
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(request.getDestination().getPath())) {
                byte[] file = StubHttp.readAll(in);
                out.write(file);
                size = file.length;
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } else {
            // No reason is recorded, while Android's download provider stores the HTTP status code
            // as a failed download's reason.
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        connection.disconnect();
        request.setBytesSoFar(size);
        request.setTotalSize(size);
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(context.getPackageName())
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }
}
