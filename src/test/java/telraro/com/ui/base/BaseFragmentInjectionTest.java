/*
 * Checks that the registration screen still works after Robolectric re-creates it, the way a
 * rotation does, which reattaches its restored fragment during the activity's onCreate.
 */
package telraro.com.ui.base;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import telraro.com.R;
import telraro.com.ui.auth.register.RegisterActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentInjectionTest {

    /**
     * A fragment restored while its activity is re-created (a rotation) is attached inside
     * super.onCreate, so the activity must have been injected before that.
     */
    @Test
    public void restoredFragmentIsInjected() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        shadowOf(getMainLooper()).idle();

        // recreate runs the destroy and create cycle with saved state, so the fragment comes back
        // from state rather than being added fresh.
        controller.recreate();
        shadowOf(getMainLooper()).idle();

        RegisterActivity activity = controller.get();
        // Nothing is entered, so proceeding is expected to put the required-email error into
        // textError of the re-created activity.
        activity.findViewById(R.id.btnRegisterProceed).performClick();
        assertEquals(activity.getString(R.string.error_email_field_required),
                ((TextView) activity.findViewById(R.id.textError)).getText().toString());
    }
}
