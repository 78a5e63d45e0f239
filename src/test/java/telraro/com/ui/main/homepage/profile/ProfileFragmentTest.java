/*
 * Drives the home page's third bottom-navigation tab as a signed-in user. Each button must start
 * the expected link, screen or mail chooser. The weight spinner must show the stored weight class
 * and save a new choice, and logout must end the session. setUp signs in before any activity is
 * built, and each test opens the tab first, because tap and view use the activity field that
 * openMoreTab sets.
 */
package telraro.com.ui.main.homepage.profile;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.shop.ShopActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the More tab's weight class and the screens, links and mail each button opens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * The preference file name the weight test opens, so it reads the same store the app writes.
     */
    private static final String PREFS = "float_pref";

    /**
     * The Robolectric application supplies preferences, string resources and package info.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept so the logout test can check this same session after the tap.
     */
    private SessionPreferences session;
    private HomePageActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        session = AppTestHosts.signIn("more@example.com", "secret1");
    }

    private void openMoreTab() {
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((AHBottomNavigation) activity.findViewById(R.id.bottom_navigation)).getViewAtPosition(2).performClick();
        // Idling lets the tab switch finish before the buttons are looked up.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps the part of a More button that the user sees and touches; returns what it started. */
    private Intent tap(int button) {
        // The click goes to the button's inner layoutContainer, not to the button's root view.
        activity.findViewById(button).findViewById(R.id.layoutContainer).performClick();
        shadowOf(getMainLooper()).idle();
        // Robolectric returns null here when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String view(int button) {
        // Only ACTION_VIEW intents pass, and their URI is returned as a string, so each line below
        // compares just the address.
        Intent intent = tap(button);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void buttonsOpenTheirLinksAndScreens() {
        openMoreTab();
        assertEquals("https://app.ludum.com/", view(R.id.btnConnectToRowers));
        assertEquals("http://play.google.com/store/account/subscriptions", view(R.id.btnProAccount));
        assertEquals("https://www.facebook.com/exampleapp", view(R.id.btnFacebook));
        assertEquals("https://twitter.com/exampleapp", view(R.id.btnTwitter));
        assertEquals("https://www.instagram.com/exampleapp", view(R.id.btnInstagram));
        assertEquals("https://app.example/privacy", view(R.id.btnPrivacyPolicy));
        assertEquals("https://app.example/terms", view(R.id.btnTermsOfUse));
        // This button starts an explicit intent, so its target class is checked instead of a URI.
        assertEquals(HowToErgstickActivity.class.getName(), tap(R.id.btnHowToUseErgstick).getComponent().getClassName());

        // These two layouts are clicked directly, not through tap's inner container.
        activity.findViewById(R.id.layoutBuyErgstick).performClick();
        assertEquals("https://shop.example/product/item/", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.layoutUpgradePro).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportIssueWritesToSupportWithUserAndVersion() throws Exception {
        openMoreTab();
        // The report button starts a chooser wrapping the real mail intent, which is unwrapped
        // from EXTRA_INTENT.
        Intent chooser = tap(R.id.btnReportIssue);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(context.getString(R.string.send_mail_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // For a mailto URI, the scheme-specific part is just the address.
        assertEquals("support@app.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Float Issue", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The version is read from the package manager. The expected body is the app's pattern
        // filled with the profile's name and that version.
        String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        assertEquals(String.format(context.getString(R.string.logbook_email_pattern), "Anna Berg", version),
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void weightClassIsShownAndSaved() {
        // The weight class is stored before the tab opens, so the spinner picks it up on creation.
        ProfilePreferences profile = new ProfilePreferences(context, PREFS);
        profile.saveWeightCategory(context.getString(R.string.heavy_weight_mark));
        openMoreTab();
        Spinner spinner = activity.findViewById(R.id.weightSpinner);
        // position 0 is the spinner's hint; heavy weight is 1, light weight 2
        assertEquals(1, spinner.getSelectedItemPosition());

        // Choosing light weight and idling must write the light-weight mark back into the same
        // preference file.
        spinner.setSelection(2);
        shadowOf(getMainLooper()).idle();
        assertEquals("L", profile.retrieveWeightCategory());
    }

    @Test
    public void logoutSignsOutAndReturnsToWelcome() {
        openMoreTab();
        // The logout tap must start the welcome screen, finish the home activity and clear the
        // signed-in state.
        Intent next = tap(R.id.btnLogout);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertFalse(session.isLoggedIn());
    }
}
