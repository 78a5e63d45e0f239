/*
 * Checks under Robolectric how the home screen handles an expired access token. Each test starts
 * the test hosts, signs a user in, adds one session for that user on the backend and then expires
 * the access tokens, so the home screen's first remote call meets a stale token. One test lets the
 * renewal succeed and waits for the session list to appear. The other also revokes refresh tokens,
 * so the renewal is refused and the home screen must close and open the welcome screen on a fresh
 * task.
 */
package telraro.com.ui.auth.welcome;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.main.homepage.HomePageActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J4: an expired token is renewed once and the call retried; a refused renewal sends the user to the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    /**
     * One address serves both for signing in and as the owner of the session added on the backend.
     */
    private static final String EMAIL = "expiry@example.com";

    private SessionPreferences preferences;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        preferences = AppTestHosts.signIn(EMAIL, "secret1");
        AppTestHosts.BACKEND.addSession(EMAIL, "{\"guid\":\"guid-exp\",\"workout_type\":1,\"distance\":2000,"
                + "\"elapsed_time\":480.5,\"created_at\":\"2024-05-01 10:00:00\",\"intervals\":[]}");
        // Expiry comes after signIn and addSession, so the token stored in preferences is already
        // stale when the activity starts.
        AppTestHosts.BACKEND.expireAccessTokens();
    }

    @Test
    public void expiredToken_isRenewedAndTheSessionsArrive() throws Exception {
        // Read before the activity starts, so a different value afterwards shows that a renewed
        // token was stored.
        String expired = preferences.retrieveAccessToken();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        View list = home.findViewById(R.id.listSessions);
        // The list turning visible is the sign that the retried call came back; the label names
        // what is being waited for.
        AppTestHosts.idleUntil("the remote session list", () -> list.getVisibility() == View.VISIBLE);
        assertNotEquals(expired, preferences.retrieveAccessToken());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void refusedRenewal_logsOutToWelcome() throws Exception {
        // The access token is already expired, and revoking the refresh tokens makes the renewal
        // itself fail.
        AppTestHosts.BACKEND.revokeRefreshTokens();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        AppTestHosts.idleUntil("the home screen to close", home::isFinishing);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // The two flags together start the welcome screen in a new task that replaces the old one,
        // so back cannot return to the home screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(preferences.isLoggedIn());
    }
}
