/*
 * Runs LoginActivity against local test hosts through three paths: input checks that fail before
 * any request, a wrong and then a right password for an existing account, and an HTML 502 from a
 * throwaway gateway. Backend replies arrive asynchronously, so those cases poll with
 * AppTestHosts.idleUntil instead of reading the error once.
 */
package telraro.com.ui.auth.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.BaseUrls;
import telraro.com.ui.main.homepage.HomePageActivity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: e-mail login against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        // The hosts are started before the activity is built, and again after the gateway test
        // changes the backend address.
        AppTestHosts.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Returns the error text right after the click, so it holds the result only for checks made
     * synchronously; backend answers have to be waited for.
     */
    private String submit(String email, String password) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.email_sign_in_button).performClick();
        return ((TextView) activity.findViewById(R.id.textErrorMessage)).getText().toString();
    }

    @Test
    public void formChecks_stopBeforeTheBackend() {
        // An empty e-mail, an address without @, and an empty password each give their own
        // message.
        assertEquals(activity.getString(R.string.error_field_required), submit("", "secret1"));
        assertEquals(activity.getString(R.string.error_invalid_email), submit("anna.example.com", "secret1"));
        assertEquals(activity.getString(R.string.error_invalid_password), submit("anna@example.com", ""));
        // None of the three attempts started another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsError_rightOneOpensHome() throws Exception {
        // Leaves an account with these credentials on the backend, then logs out so the test
        // begins logged out.
        SessionPreferences preferences = AppTestHosts.signIn("login@example.com", "secret1");
        preferences.logout();

        submit("login@example.com", "wrong");
        String invalid = activity.getString(R.string.error_invalid_credentials);
        TextView error = activity.findViewById(R.id.textErrorMessage);
        AppTestHosts.idleUntil("the 422 message", () -> invalid.equals(error.getText().toString()));
        // The failed attempt leaves the preferences logged out and the form visible.
        assertFalse(preferences.isLoggedIn());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.email_login_form).getVisibility());

        submit("login@example.com", "secret1");
        // Waits until the activity finishes as it hands over to HomePageActivity.
        AppTestHosts.idleUntil("home", activity::isFinishing);
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preferences.isLoggedIn());
        assertEquals("login@example.com", preferences.retrieveUserEmail());
    }

    @Test
    public void anErrorPageInsteadOfJsonShowsItsHttpStatus() throws Exception {
        // Port 0 lets the system pick a free loopback port, which is read back when the backend
        // address is set.
        HttpServer gateway = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] page = "<html>Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            // A 502 with an HTML body instead of JSON.
            exchange.sendResponseHeaders(502, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        System.setProperty(BaseUrls.BACKEND_PROPERTY, "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
        try {
            // Rebuilt so that the login runs in an activity created after the address points at
            // the gateway.
            activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            submit("login@example.com", "secret1");
            TextView error = activity.findViewById(R.id.textErrorMessage);
            // The expected text is the status phrase, not the page's markup.
            AppTestHosts.idleUntil("the gateway's status", () -> "Bad Gateway".equals(error.getText().toString()));
        } finally {
            // Stops the gateway and starts the hosts again even if the wait fails.
            gateway.stop(0);
            AppTestHosts.start();
        }
    }
}
