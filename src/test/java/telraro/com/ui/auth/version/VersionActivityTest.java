/*
 * Checks the unsupported-version path. When the backend's minimum app version is above
 * TeapotInterceptor.APP_VERSION, the home screen replaces its task with VersionActivity. The
 * version dialog's two buttons either just close the screen or start an update link. The update
 * link is a market: URI when something resolves it, and an https page otherwise. tap builds the
 * version screen, checks the dialog text, clicks one button and expects the activity to finish.
 */
package telraro.com.ui.auth.version;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.ui.main.homepage.HomePageActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: a backend that no longer supports this version (418) sends the user to the version screen; close or update. */
@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Before
    public void setUp() {
        AppTestHosts.start();
    }

    /**
     * The backend's minimum version is shared across tests, so it is reset to 0 to keep later
     * tests off this path.
     */
    @After
    public void tearDown() {
        AppTestHosts.BACKEND.setMinimumAppVersion(0);
    }

    /** Opens the version screen and taps one of its dialog's buttons. */
    private VersionActivity tap(Intent intent, int button) {
        VersionActivity activity = Robolectric.buildActivity(VersionActivity.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.version_not_supported_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void teapot_opensVersionScreen_closeFinishesIt() throws Exception {
        AppTestHosts.signIn("version@example.com", "secret1");
        // One above the app's own version puts the app below the backend's minimum.
        AppTestHosts.BACKEND.setMinimumAppVersion(TeapotInterceptor.APP_VERSION + 1);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The switch happens after a backend call, so the test polls until home has started an
        // activity.
        AppTestHosts.idleUntil("the version screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VersionActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags: the version screen starts a new task and clears the old one, so
        // back cannot return to home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        VersionActivity version = tap(next, DialogInterface.BUTTON_NEGATIVE);
        // The negative button finishes the screen without starting anything.
        assertNull(shadowOf(version).getNextStartedActivity());
    }

    @Test
    public void update_opensTheStore_orItsWebPageWithoutAStoreApp() {
        // By default Robolectric starts intents even when nothing resolves them, so the market:
        // URI is taken here.
        VersionActivity withStore = tap(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse("market://details?id=telraro.com"), shadowOf(withStore).getNextStartedActivity().getData());

        // Without an app for market: links the web page opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registers one activity that handles https VIEW intents in the default category, so the
        // https fallback has a target.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addActivityIfNotPresent(new ComponentName("browser", "browser.Main"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName("browser", "browser.Main"), web);
        VersionActivity withoutStore = tap(null, DialogInterface.BUTTON_POSITIVE);
        // With no market: handler, the update button opens the https page carrying the same
        // package id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=telraro.com"),
                shadowOf(withoutStore).getNextStartedActivity().getData());
    }
}
