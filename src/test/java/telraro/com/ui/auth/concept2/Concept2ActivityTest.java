/*
 * Runs the logbook account link in the WebView and its unlink from the profile screen, against the
 * test hosts AppTestHosts starts. signInOnPage loads the WebView's authorize URL with OkHttp,
 * without following redirects, to get the app-scheme redirect. It then hands that redirect,
 * optionally with a replaced code, to the WebView client. The first test links from the profile
 * button, waits for the activity to finish and returns its result to the home screen by hand, then
 * unlinks through the confirmation dialog. The second checks that a refused code leaves the
 * activity open with an error and no stored login.
 */
package telraro.com.ui.auth.concept2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.profile.ProfileFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: link the logbook account from the More tab (OAuth in the WebView), then unlink it. */
@RunWith(RobolectricTestRunner.class)
public class Concept2ActivityTest {

    /**
     * Reads the same "float_pref" preferences the app writes, so the test can see the stored login
     * and token.
     */
    private LogbookSessionPreferences logbook;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        // The app is signed in to its own backend before each test; both tests then act as a
        // signed-in user.
        AppTestHosts.signIn("logbook@example.com", "secret1");
        logbook = new LogbookSessionPreferences(RuntimeEnvironment.getApplication(), "float_pref");
    }

    /** Opens the sign-in page and hands the WebView client the redirect that the logbook's page gives (with code). */
    private Concept2Activity signInOnPage(Intent intent, String code) throws Exception {
        Concept2Activity activity = Robolectric.buildActivity(Concept2Activity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        String location;
        Request authorize = new Request.Builder().url(shadowOf(webView).getLastLoadedUrl()).build();
        // Redirects are off, so the response's Location header is the redirect itself and not the
        // page it points to.
        try (Response page = new OkHttpClient.Builder().followRedirects(false).build().newCall(authorize).execute()) {
            location = page.header("Location");
        }
        assertTrue(location, location.startsWith("ergstick://concept2-logbook/auth?code="));
        // Replaces everything after the last '=' with the given code, e.g. "…auth?code=xyz"
        // becomes "…auth?code=not-a-code"; null keeps the code the page issued.
        if (code != null) {
            location = location.substring(0, location.lastIndexOf('=') + 1) + code;
        }
        // The client must claim the app-scheme URL (return true) instead of letting the WebView
        // load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location));
        return activity;
    }

    private static String logbookButtonText(Fragment profile) {
        // The button is an included layout; its label is the texView inside the loginToLogbook
        // view.
        return ((TextView) profile.getView().findViewById(R.id.loginToLogbook).findViewById(R.id.texView)).getText().toString();
    }

    @Test
    public void linkFromTheMoreTab_thenUnlink() throws Exception {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // Runs pending main-looper work so the home screen's fragments are attached before the
        // search.
        shadowOf(getMainLooper()).idle();
        Fragment profile = null;
        // Keeps the last ProfileFragment found; profile stays null if none is attached, and the
        // assertNotNull below catches that.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            profile = fragment instanceof ProfileFragment ? fragment : profile;
        }
        assertNotNull(profile);
        View button = profile.getView().findViewById(R.id.loginToLogbook).findViewById(R.id.layoutContainer);

        button.performClick();
        // Taken from the home shadow so the same intent can be answered with a result later.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Concept2Activity.class.getName(), started.intent.getComponent().getClassName());
        Concept2Activity concept2 = signInOnPage(started.intent, null);
        // The token exchange finishes asynchronously, so the test polls until the activity is
        // finishing.
        AppTestHosts.idleUntil("the logbook token", concept2::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(concept2).getResultCode());
        assertTrue(logbook.isLoggedIn());
        assertNotNull(logbook.retrieveAccessToken());
        // Robolectric does not deliver results between activities on its own, so RESULT_OK is
        // handed to the home activity here; only then does the label change.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(home.getString(R.string.disconnect_logbook), logbookButtonText(profile));

        // Once linked, the same button opens a confirmation dialog instead of starting the sign-in
        // activity.
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the unlink work run before the stored login and label are checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(logbook.isLoggedIn());
        assertEquals(home.getString(R.string.login_logbook), logbookButtonText(profile));
    }

    @Test
    public void refusedCode_showsTheErrorAndStaysOpen() throws Exception {
        // Started with a null intent; the page's real code is swapped for one the host refuses.
        Concept2Activity activity = signInOnPage(null, "not-a-code");
        // The error shows as a snackbar, whose text view exists only once it is displayed.
        AppTestHosts.idleUntil("the error", () -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals("Failed Authorizing logbook account. Please try again.",
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(activity.isFinishing());
        assertFalse(logbook.isLoggedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.webView).getVisibility());
    }
}
