/*
 * Drives the session details screen through its export paths against the test hosts that
 * AppTestHosts starts. It covers three cases: a CSV share for a subscribed user, the shop for a
 * user who is not subscribed, and an upload to the logbook host. Each test signs in, saves a
 * recorded session locally and opens it through openLocalSession, then clicks an export button. It
 * then polls with AppTestHosts.idleUntil until the expected effect shows up: a started activity, a
 * new logbook result or a snackbar text. The logbook test also plays the sign-in screen's part by
 * fetching the authorize URL itself and handing the redirect back to the WebView's client.
 */
package telraro.com.ui.main.sessiondetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.RecordedSession;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.shop.ShopActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: CSV export for subscribers, the shop for others. J15: upload to the logbook (weight class, sign-in, token renewal). */
@RunWith(RobolectricTestRunner.class)
public class SessionExportTest {

    /**
     * Holds the preferences from setUp's sign-in; the CSV test replaces them with a second sign-in
     * before the session is opened, so the session belongs to the subscribed account.
     */
    private SessionPreferences preferences;
    private SessionDetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        preferences = AppTestHosts.signIn("export@example.com", "secret1");
    }

    /**
     * Call this only after the sign-in that should own the session, because the session is saved
     * through whatever the preferences field holds at that moment.
     */
    private void openLocalSession() throws InterruptedException {
        UserSessionModel session = RecordedSession.saveLocal(preferences, RecordedSession.PIECE);
        activity = SessionDetailsActivityTest.open(session.getGuid(), 0);
    }

    @Test
    public void csvExport_subscriberSharesTheCsvThroughTheFileProvider() throws Exception {
        // Signs in another account and subscribes it before the session is opened, so the click
        // takes the subscriber path rather than opening the shop.
        preferences = AppTestHosts.signIn("subscriber@example.com", "secret1");
        AppTestHosts.subscribe(preferences);
        openLocalSession();

        activity.findViewById(R.id.buttonExportCsv).performClick();
        // peek leaves the intent queued, so the getNextStartedActivity call below still returns it
        // once the wait ends.
        AppTestHosts.idleUntil("the share chooser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and the assertions that follow
        // check that inner ACTION_SEND.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Rowing data for '1000m (splits)' session done on "));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("telraro.com.fileprovider", uri.getAuthority());
        // The URI path is resolved under the app's files directory, so this relies on the file
        // provider exposing that directory with the file's relative path unchanged.
        File csv = new File(activity.getFilesDir(), uri.getPath());
        assertTrue(csv.getName().endsWith(".csv"));
        try (BufferedReader reader = new BufferedReader(new FileReader(csv))) {
            int lines = 0;
            // Counts every line the reader returns, the first one included, so the check below is
            // on the file's whole line count.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines++;
            }
            assertEquals(1 + 9, lines);
        }
    }

    @Test
    public void csvExport_withoutSubscriptionOpensTheShop() throws Exception {
        // Uses only setUp's sign-in with no subscribe call, so the click is expected to open the
        // shop instead of exporting.
        openLocalSession();
        activity.findViewById(R.id.buttonExportCsv).performClick();
        // This is checked without idling the main looper, so the shop must already be started
        // while performClick runs.
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logbookUpload_asksWeightClassThenSignsInThenUploads_renewingAnExpiredToken() throws Exception {
        openLocalSession();
        // Records the count before the upload, so the wait below looks for growth rather than a
        // fixed size.
        int before = AppTestHosts.LOGBOOK.results().size();

        activity.findViewById(R.id.buttonExportToLogbook).performClick();
        AlertDialog weightDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first weight-class entry; the upload is later expected to carry weight_class L
        // for this choice.
        weightDialog.getListView().performItemClick(null, 0, 0);
        AlertDialog loginDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the login dialog is expected to start Concept2Activity for a result, and
        // idling the looper lets that start be recorded before it is read.
        loginDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Concept2Activity.class.getName(), signIn.getComponent().getClassName());

        // Robolectric only records started activities, so the test builds the sign-in screen from
        // the captured intent and drives it itself.
        Concept2Activity concept2 = Robolectric.buildActivity(Concept2Activity.class, signIn).setup().get();
        WebView webView = concept2.findViewById(R.id.webView);
        Request authorize = new Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build();
        // Redirects are not followed, so the Location header is available to hand to the WebView
        // client as though the WebView were navigating there.
        try (Response page = new OkHttpClient.Builder().followRedirects(false).build().newCall(authorize).execute()) {
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, page.header("Location"));
        }
        AppTestHosts.idleUntil("the logbook sign-in", concept2::isFinishing);
        assertEquals(RESULT_OK, shadowOf(concept2).getResultCode());

        // Returns the sign-in result to the details screen with the same intent that started it;
        // the upload is expected to follow from this.
        shadowOf(activity).receiveResult(signIn, RESULT_OK, null);
        AppTestHosts.idleUntil("the upload", () -> AppTestHosts.LOGBOOK.results().size() > before);
        List<JsonObject> results = AppTestHosts.LOGBOOK.results();
        // The newest result is taken as the one this upload created.
        JsonObject result = results.get(results.size() - 1);
        assertEquals("L", result.get("weight_class").getAsString());
        assertEquals(1000, result.get("distance").getAsInt());
        // snackbarText gives an empty string while no snackbar is shown, so this can be polled
        // from the start.
        AppTestHosts.idleUntil("the upload message", () -> "Workout uploaded.".equals(snackbarText()));

        // Every issued access token is now expired, so a second export reaches the logbook only if
        // the app renews its token. No dialog is answered this time, so the upload must proceed
        // without asking again.
        AppTestHosts.LOGBOOK.expireAccessTokens();
        activity.findViewById(R.id.buttonExportToLogbook).performClick();
        // Expects exactly one more result than the list read after the first upload held.
        AppTestHosts.idleUntil("the upload with a renewed token", () -> AppTestHosts.LOGBOOK.results().size() == results.size() + 1);
    }

    /**
     * Returns an empty string when no snackbar text view is in the window, so a caller polling it
     * never has to handle null.
     */
    private String snackbarText() {
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : text.getText().toString();
    }
}
