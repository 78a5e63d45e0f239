/*
 * Exercises the Sessions tab against a test backend and the user's local session file. Sessions
 * are seeded in one or both, the tab is opened by tapping the first bottom-navigation item, and
 * the tests wait for an expected row count. Header, session and load-more rows are then told apart
 * by the row's own view id, after the list is measured and laid out on a tall area so all rows
 * exist as children. Covered are merging and paging, sparklines built from pace samples, opening
 * details, and the empty state's button that switches to the Row page.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.utils.IOUtils;
import telraro.com.utils.JsonUtils;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: the Sessions tab merges the local list with the backend's pages, in month sections with sparklines. */
@RunWith(RobolectricTestRunner.class)
public class SessionHistoryFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private HomePageActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        AppTestHosts.start();
    }

    /**
     * Builds one session's JSON for both the backend and the local file. With withSamples, its
     * single interval gets two pace samples (120 at 1 s, 118 at 2 s); otherwise the samples list
     * is empty.
     */
    private static String session(String guid, String createdAt, boolean withSamples) {
        String samples = withSamples ? "{\"elapsed_time\":1,\"current_pace\":120},{\"elapsed_time\":2,\"current_pace\":118}" : "";
        return "{\"guid\":\"" + guid + "\",\"created_at\":\"" + createdAt + "\",\"program_id\":1,\"workout_type\":1,"
                + "\"distance\":2000,\"elapsed_time\":480,\"avg_pace\":120,\"intervals\":[{\"samples\":[" + samples + "]}]}";
    }

    /** Opens home on the Sessions tab, the way a user taps it. */
    private void openSessionsTab() {
        // A fresh activity each time; the list field is then pointed at its session list.
        activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((AHBottomNavigation) activity.findViewById(R.id.bottom_navigation)).getViewAtPosition(0).performClick();
        list = activity.findViewById(R.id.listSessions);
    }

    /** The list's rows (headers, sessions, "load more"), laid out tall enough to hold them all. */
    private List<View> rows() {
        // A RecyclerView creates no child views without a measure and layout pass. A 20000-pixel
        // height leaves room for every row, so the child count covers all of them, not just one
        // screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private List<String> headers() {
        List<String> headers = new ArrayList<>();
        for (View row : rows()) {
            // Headers are recognised by the row view's own id, not a child's.
            if (row.getId() == R.id.txtHeader) {
                headers.add(((TextView) row).getText().toString());
            }
        }
        return headers;
    }

    private View loadMore() {
        for (View row : rows()) {
            if (row.getId() == R.id.btnLoadMore) {
                return row;
            }
        }
        // Null means no load-more row, which the tests read as the last page having arrived.
        return null;
    }

    private int sessionRows() {
        int count = 0;
        for (View row : rows()) {
            // Each session row's root carries the layoutClickable id; headers and load-more do
            // not.
            count += row.getId() == R.id.layoutClickable ? 1 : 0;
        }
        return count;
    }

    @Test
    public void localAndRemotePagesMergeIntoMonthSections() throws Exception {
        String email = "history@example.com";
        AppTestHosts.signIn(email, "secret1");
        for (int day = 1; day <= 10; day++) {
            // Ten May sessions; only day 10 gets pace samples, so it alone should draw a
            // sparkline.
            AppTestHosts.BACKEND.addSession(email, session("may-" + day, String.format("2024-05-%02d 10:00:00", day), day == 10));
        }
        // One April session, older than all ten May ones.
        AppTestHosts.BACKEND.addSession(email, session("april", "2024-04-20 10:00:00", false));
        // a session recorded on this phone and not yet uploaded
        IOUtils.updateLocalJson(context, email, JsonUtils.getGsonBuilder().create()
                .fromJson(session("local", "2024-03-15 10:00:00", false), UserSessionListModel.class));

        openSessionsTab();
        // Eleven rows: the ten May sessions plus the local March one. The April session is not
        // shown yet; it arrives only with the second page.
        AppTestHosts.idleUntil("the first remote page", () -> sessionRows() == 11);
        // newest page first; the last section offers the next page
        assertEquals(Arrays.asList("May 2024", "March 2024"), headers());
        assertTrue(loadMore() != null);
        // The local file now holds the fetched sessions alongside the local one: 10 + 1 = 11.
        assertEquals(11, IOUtils.getUserSessionList(context, email).size());

        // the sparkline of the newest session holds its pace samples; one without samples shows none
        View newest = rows().get(1);
        assertEquals("2000m", ((TextView) newest.findViewById(R.id.textWorkoutType)).getText().toString());
        assertEquals(email, ((TextView) newest.findViewById(R.id.txtEmail)).getText().toString());
        assertFalse(((LineChart) newest.findViewById(R.id.chart)).isEmpty());
        // Row 2 is may-9, saved without samples, so its chart stays empty.
        assertTrue(((LineChart) rows().get(2).findViewById(R.id.chart)).isEmpty());

        loadMore().performClick();
        // The second page adds the April session: 11 + 1 = 12 rows.
        AppTestHosts.idleUntil("the second remote page", () -> sessionRows() == 12);
        // The new April section falls between May and March, keeping months newest first.
        assertEquals(Arrays.asList("May 2024", "April 2024", "March 2024"), headers());
        // With every backend session shown, the load-more row is gone.
        assertNull(loadMore());
        assertEquals(12, IOUtils.getUserSessionList(context, email).size());

        // tapping a session opens its details
        rows().get(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SessionDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("may-10", details.getStringExtra("guid"));
        // The backend keeps sessions in the order added, so index 9 is may-10; its backend id must
        // arrive as remoteId.
        assertEquals(AppTestHosts.BACKEND.sessions(email).get(9).get("id").getAsLong(), details.getLongExtra("remoteId", 0));
    }

    @Test
    public void localPagesAreFetchedWithoutAsking() throws Exception {
        String email = "history-paging@example.com";
        AppTestHosts.signIn(email, "secret1");
        ArrayList<UserSessionListModel> local = new ArrayList<>();
        // 25 backend sessions s-0 to s-24 on June 1 to 25; s-5 to s-24, 20 of them, are also saved
        // locally.
        for (int i = 0; i < 25; i++) {
            String guid = "s-" + i;
            String createdAt = String.format("2024-06-%02d 10:00:00", i + 1);
            AppTestHosts.BACKEND.addSession(email, session(guid, createdAt, false));
            if (i >= 5) {
                local.add(JsonUtils.getGsonBuilder().create().fromJson(session(guid, createdAt, false), UserSessionListModel.class));
            }
        }
        // 20 sessions kept on the phone span 3 pages: pages 1 and 2 come on their own, page 3 on request
        IOUtils.updateLocalJson(context, email, local);

        openSessionsTab();
        // The load-more row appearing means pages 1 and 2 arrived without any tap.
        AppTestHosts.idleUntil("pages 1 and 2", () -> loadMore() != null);
        // Exactly 20 rows must show before the tap.
        assertEquals(20, sessionRows());
        loadMore().performClick();
        // Page 3 completes all 25 backend sessions, after which load-more disappears.
        AppTestHosts.idleUntil("page 3", () -> sessionRows() == 25);
        assertNull(loadMore());
    }

    @Test
    public void noSessionsShowsRowNowWhichOpensTheRowTab() throws Exception {
        AppTestHosts.signIn("history-empty@example.com", "secret1");
        openSessionsTab();
        View empty = activity.findViewById(R.id.layoutEmpty);
        // With no sessions anywhere, loading must end in the empty layout.
        AppTestHosts.idleUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        // The list is removed from layout while the empty state shows.
        assertEquals(View.GONE, list.getVisibility());

        activity.findViewById(R.id.btnRowNow).performClick();
        shadowOf(getMainLooper()).idle();
        // Row Now must move the main pager to item 1 and hide the action bar.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertFalse(activity.getSupportActionBar().isShowing());
    }
}
