/*
 * Exercises the home screen under Robolectric after the test hosts start, the shared workout state
 * is restarted and a user signs in. In portrait it checks the three-tab pager, which tabs show the
 * action bar and which title each tab sets. In landscape it checks a separate two-page pager
 * holding the row page and a force curve chart. It also checks that opening the screen adds the
 * sync account, turns on automatic sync for the app's authority and requests a sync.
 */
package telraro.com.ui.main.homepage;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the home shell, its tabs in portrait, its two pages in landscape, and the sync account it sets up. */
@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        // WorkoutState is reached through a shared instance, so it is restarted to keep state left
        // by another test out of this one.
        WorkoutState.getInsance().restart();
        AppTestHosts.signIn("home@example.com", "secret1");
    }

    @Test
    public void tabsSwitchPagesAndTitles() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.container);
        AHBottomNavigation tabs = activity.findViewById(R.id.bottom_navigation);
        TextView title = activity.findViewById(R.id.textTitle);

        // it opens on the Row tab, without an action bar
        assertEquals(1, pager.getCurrentItem());
        assertFalse(activity.getSupportActionBar().isShowing());
        // instantiateItem yields the fragment for each position, so the three classes fix the tab
        // order: history, row, profile.
        assertEquals(Arrays.asList(SessionHistoryFragment.class, RowFragment.class, ProfileFragment.class), Arrays.asList(
                pager.getAdapter().instantiateItem(pager, 0).getClass(),
                pager.getAdapter().instantiateItem(pager, 1).getClass(),
                pager.getAdapter().instantiateItem(pager, 2).getClass()));

        // Clicks go through the bottom navigation views, so the screen's own tab listener moves
        // the pager and sets the title.
        tabs.getViewAtPosition(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
        // The summaries tab shows the action bar that the row tab hides.
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(activity.getString(R.string.main_title_summaries), title.getText().toString());

        tabs.getViewAtPosition(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(activity.getString(R.string.main_title_more), title.getText().toString());

        tabs.getViewAtPosition(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Back on the row tab the action bar is hidden again, so the toggle works in both
        // directions.
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void syncAccountIsSetUpAndASyncRequested() {
        Robolectric.buildActivity(HomePageActivity.class).setup();
        shadowOf(getMainLooper()).idle();

        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        assertTrue(Arrays.asList(accounts.getAccountsByType(GenericAccountService.ACCOUNT_TYPE))
                .contains(GenericAccountService.getAccount()));
        assertTrue(ContentResolver.getSyncAutomatically(GenericAccountService.getAccount(), "telraro.com"));
        // Robolectric records sync requests per account and authority; a positive count shows the
        // screen asked for at least one sync.
        ShadowContentResolver.Status sync = ShadowContentResolver.getStatus(GenericAccountService.getAccount(), "telraro.com");
        assertTrue(sync.syncRequests > 0);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsRowAndForceCurvePages() {
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.container2);

        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(pager.getAdapter().instantiateItem(pager, 0) instanceof RowFragment);
        // Moving to page 1 and idling lets the pager resume that fragment, so its view and the
        // chart inside exist when checked.
        pager.setCurrentItem(1);
        shadowOf(getMainLooper()).idle();
        ForceCurveHomeChartFragment page = (ForceCurveHomeChartFragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(page.isResumed());
        assertTrue(page.getView().findViewById(R.id.chart) != null);
    }
}
