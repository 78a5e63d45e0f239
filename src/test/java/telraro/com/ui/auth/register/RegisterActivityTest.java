/*
 * Drives RegisterActivity through both registration steps against the test backend from
 * AppTestHosts. proceed fills in the credentials step, clicks it, idles the main looper and
 * returns the error text shown. registerPersonal fills in the personal step, sets the date through
 * the picker dialog and submits. The tests cover the local credential checks and back navigation,
 * and a successful sign-up that ends at login. They also check that the backend's error for an
 * email already in use is shown.
 */
package telraro.com.ui.auth.register;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.auth.welcome.WelcomeActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: two-step registration (credentials, then personal details) against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void setUp() {
        AppTestHosts.start();
        // Every test starts on the credentials step of a freshly set-up activity.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /**
     * Returns the text of textError after the click; an empty string means the credentials were
     * accepted.
     */
    private String proceed(String email, String password) {
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(R.id.btnRegisterProceed).performClick();
        shadowOf(getMainLooper()).idle();
        return error();
    }

    private String error() {
        return ((TextView) activity.findViewById(R.id.textError)).getText().toString();
    }

    private void registerPersonal(String first, String last) {
        ((EditText) activity.findViewById(R.id.firstName)).setText(first);
        ((EditText) activity.findViewById(R.id.lastName)).setText(last);
        activity.findViewById(R.id.radioMale).performClick();
        // The date is not typed; clicking editDob opens a DatePickerDialog, fetched as the latest
        // dialog.
        activity.findViewById(R.id.datePicker).findViewById(R.id.editDob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so (1990, 2, 5) is 5 March 1990, stored as "1990-03-05".
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the picked date reaches the form before Register is clicked.
        shadowOf(getMainLooper()).idle();
        // No idle after submitting; callers wait on the asynchronous request with idleUntil.
        activity.findViewById(R.id.btnRegister).performClick();
    }

    @Test
    public void credentialChecks_andBackLeavesForWelcome() {
        // One failing case per message, in order: empty email, email without '@', empty password,
        // then a five-character password; "secret1" passes all the checks.
        assertEquals(activity.getString(R.string.error_email_field_required), proceed("", "secret1"));
        assertEquals(activity.getString(R.string.error_invalid_email), proceed("erik.example.com", "secret1"));
        assertEquals(activity.getString(R.string.error_invalid_password), proceed("erik@example.com", ""));
        assertEquals(activity.getString(R.string.error_invalid_password2), proceed("erik@example.com", "12345"));
        // After each rejection the personal-details fragment has not been added.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RegisterPersonalFragment.TAG));

        // Back on the first step opens the welcome screen and finishes this activity.
        activity.onBackPressed();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bothSteps_registerTheUser_thenSignInIsNext() throws Exception {
        assertEquals("", proceed("erik@example.com", "secret1"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(RegisterPersonalFragment.TAG));
        registerPersonal("Erik", "Lund");
        // Registration runs asynchronously, so the test waits until the activity is finishing.
        AppTestHosts.idleUntil("registered", activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The backend now knows the user with this password and these details.
        AppTestHosts.signIn("erik@example.com", "secret1");
        String user = RuntimeEnvironment.getApplication().getSharedPreferences("float_pref", 0).getString("user", "");
        assertTrue(user, user.contains("\"first_name\":\"Erik\"") && user.contains("\"date_of_birth\":\"1990-03-05\""));
    }

    @Test
    public void takenEmail_showsTheBackendsMessage() throws Exception {
        // Signing in first leaves this email known to the backend, so registering it again is
        // refused.
        AppTestHosts.signIn("taken@example.com", "secret1");
        // The first step accepts the email; the clash is reported only when both steps are
        // submitted.
        proceed("taken@example.com", "secret2");
        registerPersonal("Eva", "Lund");
        // Waits for the backend's reply to fill textError, then expects its message unchanged and
        // the activity still open.
        AppTestHosts.idleUntil("the error", () -> !error().isEmpty());
        assertEquals("The email has already been taken.", error());
        assertFalse(activity.isFinishing());
    }
}
