/*
 * Checks the shop screen against the test hosts and the TestStore billing double. Each test waits
 * for the plan buttons and the prices, then taps the monthly plan, once with no sale queued and
 * once with a sale queued. It reads the outcome back from the backend's product list for the user
 * and from the signed-in preferences. TestStore is driven only through static calls, so it is
 * reset both before and after each test.
 */
package telraro.com.ui.shop;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.TestStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: the shop shows the store's listed subscriptions, buys nothing unpaid, and registers a test's own sale with the backend. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /**
     * Set by each test's own sign-in, because each test uses a different account.
     */
    private SessionPreferences preferences;
    private ShopActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        TestStore.reset();
    }

    @After
    public void tearDown() {
        TestStore.reset();
    }

    /**
     * Waits for the button row to become visible as the sign that the shop has loaded; the tests
     * wait for the prices separately.
     */
    private void open() throws InterruptedException {
        activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        View buttons = activity.findViewById(R.id.layoutButtons);
        AppTestHosts.idleUntil("the shop", () -> buttons.getVisibility() == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listedPlans_showTheStorePrices_andAMonthlyTapBuysNothingUnpaid() throws Exception {
        preferences = AppTestHosts.signIn("window-shopper@example.com", "secret1");
        open();
        AppTestHosts.idleUntil("the prices", () -> "4.99".equals(text(R.id.textMonthlyPrice)));
        assertEquals("39.99", text(R.id.textYearlyPrice));

        // No sale was queued with TestStore, so this tap is expected to change nothing: no error
        // view, no subscription and no product on the backend.
        activity.findViewById(R.id.btnMonthlyPrice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.viewError).getVisibility());
        assertFalse(preferences.isSubscribed());
        assertEquals(0, AppTestHosts.BACKEND.userProducts("window-shopper@example.com").size());
    }

    @Test
    public void testsOwnSale_isRegisteredWithTheBackendAndAcknowledged() throws Exception {
        preferences = AppTestHosts.signIn("buyer@example.com", "secret1");
        open();
        AppTestHosts.idleUntil("the prices", () -> "4.99".equals(text(R.id.textMonthlyPrice)));

        // Queues the next purchase of the monthly product with a fixed token, so the tap below
        // completes a sale that can be looked up by that token.
        TestStore.sellNext(ShopActivity.ONEMONTHUPGRADE, "token-1");
        activity.findViewById(R.id.btnMonthlyPrice).performClick();
        // Waits for the store to report token-1 as acknowledged; the backend product, the saved
        // subscription and the hidden progress bar are asserted only after that.
        AppTestHosts.idleUntil("the acknowledged purchase", () -> TestStore.isAcknowledged("token-1"));
        assertEquals(1, AppTestHosts.BACKEND.userProducts("buyer@example.com").size());
        assertTrue(preferences.isSubscribed());
        assertTrue(preferences.hasMontlhySubscription());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // A second tap with an active monthly plan is expected to show the monthly subscription
        // dialog instead of buying again, which the product count staying at one confirms.
        activity.findViewById(R.id.btnMonthlyPrice).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.shop_subscription_dialog_message_monthly),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, AppTestHosts.BACKEND.userProducts("buyer@example.com").size());
    }
}
