/*
 * Drives the launcher screen under Robolectric in two states, after starting the test hosts. With
 * a user signed in, it must hand off to the home screen. Signed out, it must stay open, show four
 * onboarding pages in its pager and route its two buttons to login and registration. The main
 * looper is idled after setup, so work the activity posts has run before anything is checked.
 */
package telraro.com.ui.auth.welcome;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.main.homepage.HomePageActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher routes a signed-in user home and shows a logged-out one the onboarding pages. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        AppTestHosts.start();
    }

    @Test
    public void signedIn_opensHome() throws Exception {
        AppTestHosts.signIn("anna@example.com", "secret1");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedOut_showsFourPagesThenSignInOrRegister() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        ViewPager pager = activity.findViewById(R.id.container);
        // The adapter count alone does not show which texts are shown, so the loop below also
        // reads the pages themselves.
        assertEquals(4, pager.getAdapter().getCount());
        Set<String> texts = new HashSet<>();
        // A ViewPager keeps only the current page and its neighbours as children, so the test
        // steps through every page and collects the text of whichever children exist; the set
        // absorbs pages seen more than once.
        for (int page = 0; page < 4; page++) {
            // Passing false skips the scroll animation, so the page change takes effect on the
            // next idle.
            pager.setCurrentItem(page, false);
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < pager.getChildCount(); i++) {
                texts.add(((TextView) pager.getChildAt(i).findViewById(R.id.textView2)).getText().toString());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(activity.getString(R.string.welcome_page_1),
                activity.getString(R.string.welcome_page_2), activity.getString(R.string.welcome_page_3),
                activity.getString(R.string.welcome_page_4))), texts);

        // Each button is an included layout, and the click is sent to its inner layoutContainer.
        activity.findViewById(R.id.btnSignUp).findViewById(R.id.layoutContainer).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting login also finishes the welcome screen, so it cannot be returned to.
        assertTrue(activity.isFinishing());

        // A second activity is built because the first one is already finishing after it started
        // login.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        again.findViewById(R.id.btnRegister).findViewById(R.id.layoutContainer).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
