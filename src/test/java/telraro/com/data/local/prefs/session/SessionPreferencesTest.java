/*
 * Saves users whose products arrive as JSON through the app's Gson setup, then asks the session
 * preferences about the subscription. Two expiry times are computed once, one in the future and
 * one in the past, in the same text pattern the products carry. Each saveUser call replaces the
 * stored user, so each group of assertions sees only the products saved just before it.
 */
package telraro.com.data.local.prefs.session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.data.model.api.UserModel;
import telraro.com.utils.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The saved user's products decide the subscription: the last active, not removed product counts
 * while it has not expired; product "1" is monthly, "2" yearly.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionPreferencesTest {

    /**
     * These are computed once when the class loads: 30 days ahead and one day back, measured from
     * the current clock.
     */
    private static final String FUTURE = at(30);
    private static final String PAST = at(-1);

    private SessionPreferences preferences;

    @Before
    public void setUp() {
        preferences = new SessionPreferences(RuntimeEnvironment.getApplication(), "float_pref");
    }

    @Test
    public void activeMonthlyAndYearlyProducts() {
        saveUser(product("1", 1, 0, FUTURE));
        assertTrue(preferences.isSubscribed());
        assertTrue(preferences.hasMontlhySubscription());
        assertFalse(preferences.hasYearlySubscription());

        // The third product is removed, so the last active product that is not removed is the
        // yearly one, and the monthly check turns false.
        saveUser(product("1", 1, 0, FUTURE) + "," + product("2", 1, 0, FUTURE) + "," + product("1", 1, 1, FUTURE));
        assertTrue(preferences.isSubscribed());
        assertFalse(preferences.hasMontlhySubscription());
        assertTrue(preferences.hasYearlySubscription());
        assertEquals("2", preferences.getProductItemModel().getProductId());
    }

    @Test
    public void expiredInactiveOrMissingProductsDoNotSubscribe() {
        saveUser(product("2", 1, 0, PAST));
        assertFalse(preferences.isSubscribed());
        assertFalse(preferences.hasYearlySubscription());

        // The text "never" is no date in the expected pattern, so a product with it does not count
        // as active.
        saveUser(product("1", 1, 0, "never"));
        assertFalse(preferences.isSubscribed());
        assertFalse(preferences.hasMontlhySubscription());

        // Only an active value of 1 counts; 2 is treated as not active.
        saveUser(product("2", 2, 0, FUTURE));
        assertFalse(preferences.isSubscribed());

        saveUser(product("1", 1, 0, FUTURE));
        // An empty products array replaces the earlier subscribed user, so no product remains and
        // the subscription is gone.
        saveUser("");
        assertFalse(preferences.isSubscribed());
        assertFalse(preferences.hasMontlhySubscription());
    }

    private void saveUser(String products) {
        String json = "{\"id\":5,\"email\":\"rower@example.com\",\"first_name\":\"Ann\",\"products\":[" + products + "]}";
        // Parsing goes through the app's own Gson builder, so the product fields are mapped as the
        // app maps them.
        preferences.saveUser(JsonUtils.getGsonBuilder().create().fromJson(json, UserModel.class));
    }

    private static String product(String productId, int active, int removed, String expiresAt) {
        return "{\"id\":3,\"product_id\":\"" + productId + "\",\"active\":" + active + ",\"removed\":" + removed
                + ",\"expires_at\":\"" + expiresAt + "\"}";
    }

    private static String at(int days) {
        // The pattern is applied in the default time zone, the same zone as the current time it is
        // compared against.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
    }
}
