/*
 * Opens the session details activity with the guid and remoteId extras that the history list
 * sends, for a locally recorded file, a session held only on the backend, or a file moved away. It
 * then checks what shows: the portrait summary with DATA and SPLITS tabs, the reload layout, or in
 * landscape the six-page chart pager with its stats. open waits until either the content or the
 * reload layout is visible, so assertions run only once loading has ended one way or the other.
 * open, splitsList and text are static and not private, so other tests in the package can call
 * them.
 */
package telraro.com.ui.main.sessiondetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.RecordedSession;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ui.shop.ShopActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: a session's summary, data and splits (portrait) and charts with stats (landscape), from a local file or the backend. */
@RunWith(RobolectricTestRunner.class)
public class SessionDetailsActivityTest {

    /**
     * The summary's email field must show this same signed-in address.
     */
    private static final String EMAIL = "details@example.com";

    /**
     * The session returned by sign-in, handed to RecordedSession.saveLocal to write the session
     * file.
     */
    private SessionPreferences preferences;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        preferences = AppTestHosts.signIn(EMAIL, "secret1");
    }

    /** Opens the details of a session as the history list does and waits until they or the reload offer show. */
    public static SessionDetailsActivity open(String guid, long remoteId) throws InterruptedException {
        // guid selects a local record and remoteId a backend one; the local-only tests pass 0 as
        // remoteId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionDetailsActivity.class)
                .putExtra("guid", guid).putExtra("remoteId", remoteId);
        SessionDetailsActivity activity = Robolectric.buildActivity(SessionDetailsActivity.class, intent).setup().get();
        View content = activity.findViewById(R.id.layoutContent);
        View reload = activity.findViewById(R.id.layoutReload);
        // Either layout ends the wait, so one helper serves both the success and the reload cases;
        // each caller checks which one showed.
        AppTestHosts.idleUntil("the session", () -> content.getVisibility() == View.VISIBLE || reload.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The SPLITS tab's list, laid out. */
    public static RecyclerView splitsList(SessionDetailsActivity activity) {
        RecyclerView list = activity.findViewById(R.id.layoutSplitsContainer);
        // measure(0, 0) passes UNSPECIFIED specs of size 0. The fixed 1080 by 1920 layout that
        // follows makes the list create its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads a TextView's text by id under the given view; the overload below does the same within
     * an activity.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void localFile_showsSummaryDataAndSplitsTabs() throws Exception {
        UserSessionModel session = RecordedSession.saveLocal(preferences, RecordedSession.PIECE);
        // A guid with remoteId 0 takes the local-file path.
        SessionDetailsActivity activity = open(session.getGuid(), 0);

        assertEquals(EMAIL, text(activity, R.id.txtEmail));
        assertEquals("1000.0m", text(activity, R.id.textDistance));
        assertEquals("03:40.0", text(activity, R.id.textTime));
        // The piece is 1000 m in 3:40, that is 220 s; per 500 m that is 110 s, shown as 1:50.0.
        assertEquals("1:50.0/500m", text(activity, R.id.textPace));
        assertEquals("8", text(activity, R.id.textStrokes));
        assertFalse(((LineChart) activity.findViewById(R.id.chart)).isEmpty());

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("DATA", tabs.getTabAt(0).getText().toString());
        assertEquals("SPLITS", tabs.getTabAt(1).getText().toString());
        // With even splits, the average split equals the piece's pace.
        assertEquals("1:50.0", text(activity, R.id.viewAverageSplit));
        assertEquals("8", text(activity, R.id.viewTotalStrokes));
        assertEquals("1.40", text(activity, R.id.viewAverageDriveLength));

        RecyclerView list = splitsList(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows are told apart by having a txtHeader. Other rows give title and subtitle
            // joined by " | ".
            rows.add(row.findViewById(R.id.txtHeader) != null ? text(row, R.id.txtHeader)
                    : text(row, R.id.title_text_view) + " | " + text(row, R.id.subtitle_text_view));
        }
        // Two 500 m splits of 1:50.0 each add up to the piece's 1000 m in 3:40.0. The piece line
        // shows power unknown, while each split shows 180 W.
        assertEquals(Arrays.asList("Splits",
                "Split #1 - 1:50.0/500 m | 500.0 m - 01:50.0 - 180 W - 24 spm",
                "Split #2 - 1:50.0/500 m | 500.0 m - 01:50.0 - 180 W - 24 spm",
                "Pieces",
                "Distance - 1000.0 m | 03:40.0 - 1:50.0/500m - power unknown - 24 spm"), rows);
    }

    @Test
    public void remoteSession_loadsFromTheBackend_unreadableEverywhereOffersReload() throws Exception {
        // saveRemote returns the backend id. The guid matches no local record, so the distance can
        // only come from the backend.
        long remoteId = RecordedSession.saveRemote(EMAIL);
        assertEquals("1000.0m", text(open("no-local-record", remoteId), R.id.textDistance));

        UserSessionModel local = RecordedSession.saveLocal(preferences, RecordedSession.PIECE);
        // The local file found by guid is renamed away, and remoteId is 0, so loading finds
        // nothing readable and must offer a reload.
        File file = new File(new LocalFilesHelper().findByGuid(local.getGuid()).getFileName());
        File away = new File(file.getPath() + ".away");
        assertTrue(file.renameTo(away));
        SessionDetailsActivity activity = open(local.getGuid(), 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutReload).getVisibility());
        // The content stays INVISIBLE while the reload offer shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutContent).getVisibility());

        // The file goes back before Reload is pressed, so the retry can read it from the same
        // path.
        assertTrue(away.renameTo(file));
        activity.findViewById(R.id.btnReload).performClick();
        View content = activity.findViewById(R.id.layoutContent);
        AppTestHosts.idleUntil("the reloaded session", () -> content.getVisibility() == View.VISIBLE);
        assertEquals("1000.0m", text(activity, R.id.textDistance));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscape_pagesThroughChartsWithStats_proChartsLockedForUnsubscribed() throws Exception {
        UserSessionModel session = RecordedSession.saveLocal(preferences, RecordedSession.PIECE);
        SessionDetailsActivity activity = open(session.getGuid(), 0);
        ViewPager charts = activity.findViewById(R.id.session_data_landscape_view_pager);
        // The landscape pager holds six chart pages and starts on page 0.
        assertEquals(6, charts.getAdapter().getCount());

        assertEquals(0, charts.getCurrentItem());
        // The first stats page shows min, max and average pace. contains is used because the stats
        // pager may hold more than one page as children.
        assertTrue(shownStats(activity).contains("1:44.0 1:52.0 1:50.0"));
        View pace = chartPage(activity, 0);
        // The pace chart is open even to this unsubscribed user.
        assertEquals(View.GONE, pace.findViewById(R.id.layoutPro).getVisibility());
        assertFalse(((LineChart) pace.findViewById(R.id.chart)).isEmpty());

        // Prev on the first page leaves the pager at 0.
        activity.findViewById(R.id.buttonPrevChart).performClick();
        assertEquals(0, charts.getCurrentItem());
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.buttonNextChart).performClick();
        }
        // After three Next clicks and an idle, the chart, stats and non-swipeable pagers must all
        // stand at page 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, charts.getCurrentItem());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewStats)).getCurrentItem());
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.nonSwipeablePager)).getCurrentItem());
        // Locked stats show dashes in place of values.
        assertTrue(shownStats(activity).contains("- - -"));
        View watts = chartPage(activity, 3);
        // Page 3 is locked for the unsubscribed user, and tapping its pro layout starts the shop.
        assertEquals(View.VISIBLE, watts.findViewById(R.id.layoutPro).getVisibility());
        watts.findViewById(R.id.layoutPro).performClick();
        assertEquals(ShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Three more clicks from page 3 would reach 6, past the last index, so the pager must stop
        // at 5.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.buttonNextChart).performClick();
        }
        assertEquals(5, charts.getCurrentItem());
    }

    private static View chartPage(SessionDetailsActivity activity, int position) {
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.session_data_landscape_view_pager + ":" + position);
        return page.getView();
    }

    /** "min max avg" of each stats page the stats pager holds. */
    private static List<String> shownStats(SessionDetailsActivity activity) {
        ViewGroup stats = activity.findViewById(R.id.viewStats);
        List<String> shown = new ArrayList<>();
        // Only the stats pages currently attached as children of the stats pager are read.
        for (int i = 0; i < stats.getChildCount(); i++) {
            View page = stats.getChildAt(i);
            shown.add(text(page, R.id.textMinValue) + " " + text(page, R.id.textMaxValue) + " " + text(page, R.id.textAvgValue));
        }
        return shown;
    }
}
