/*
 * Opens the custom splits screen the way a user does, from a row of a saved session's splits tab,
 * and checks the header and split rows before and after re-splitting. openFromSplitsRow saves a
 * local session of the given workout type, opens its details, taps a row, checks the interval
 * number in the started intent and builds the splits screen from that intent. shown reads the
 * header and the split titles from the laid-out list, and splitBy taps a header button and picks
 * an entry in the dialog. The expected strings follow from the session RecordedSession saves.
 */
package telraro.com.ui.main.customsplits;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import telraro.com.AppTestHosts;
import telraro.com.R;
import telraro.com.RecordedSession;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J17: custom splits of a piece or of one interval, opened from a session's SPLITS tab, re-split by distance, time or strokes. */
@RunWith(RobolectricTestRunner.class)
public class CustomSplitsActivityTest {

    private SessionPreferences preferences;
    /**
     * Set by openFromSplitsRow and then used by shown and splitBy, so those helpers work only
     * after a screen has been opened.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        preferences = AppTestHosts.signIn("splits@example.com", "secret1");
    }

    /** Taps the row of the session's SPLITS tab and opens the custom splits screen it asks for. */
    private void openFromSplitsRow(int workoutType, int row, int expectedIntervalNumber) throws InterruptedException {
        String guid = RecordedSession.saveLocal(preferences, workoutType).getGuid();
        SessionDetailsActivity details = SessionDetailsActivityTest.open(guid, 0);
        SessionDetailsActivityTest.splitsList(details).getChildAt(row).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(CustomSplitsActivity.class.getName(), intent.getComponent().getClassName());
        // The default here is 0, so the whole-piece case passes only if -1 was actually put in the
        // extra.
        assertEquals(expectedIntervalNumber, intent.getIntExtra("intervalNumber", 0));
        CustomSplitsActivity activity = Robolectric.buildActivity(CustomSplitsActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.listShopItems);
        // Waits until the adapter holds at least one item before the tests read the list.
        AppTestHosts.idleUntil("the splits", () -> list.getAdapter().getItemCount() > 0);
    }

    /** Header values then the splits' titles, as shown. */
    private List<String> shown() {
        list.measure(0, 0);
        // A 4000-pixel height makes the list create a child for every row, here at most the header
        // and four splits.
        list.layout(0, 0, 1080, 4000);
        // Child 0 is the header; the loop below starts at 1 so that only split rows are read as
        // titles.
        View header = list.getChildAt(0);
        List<String> shown = new ArrayList<>(Arrays.asList(text(header, R.id.txtHeader), text(header, R.id.textPieceType),
                text(header, R.id.textDistance), text(header, R.id.textTime)));
        for (int i = 1; i < list.getChildCount(); i++) {
            shown.add(text(list.getChildAt(i), R.id.title_text_view));
        }
        return shown;
    }

    /** Taps a split button of the header and picks an item of the offered sizes. */
    private void splitBy(int button, int item) {
        list.getChildAt(0).findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void wholePiece_splitsBy500mFirst_thenByChosenDistanceAndStrokes() throws Exception {
        openFromSplitsRow(RecordedSession.PIECE, 4, -1);
        assertEquals(Arrays.asList("Splits (by 500m distance)", "Distance piece", "1000.0m", "03:40.0",
                "Split #1 - 1:50.0/500 m", "Split #2 - 1:45.5/500 m"), shown());
        // A distance piece hides the time button, so only distance and stroke re-splits are
        // offered.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.buttonSplitByTime).getVisibility());

        // Item 1 of the distance sizes is 250 m, which turns the two 500 m splits into four.
        splitBy(R.id.buttonSplitByDistance, 1);
        assertEquals(Arrays.asList("Splits (by 250m distance)", "Distance piece", "1000.0m", "03:40.0",
                "Split #1 - 1:51.0/500 m", "Split #2 - 1:48.5/500 m", "Split #3 - 1:46.5/500 m", "Split #4 - 1:44.5/500 m"), shown());

        // Item 0 of the stroke sizes is 5 strokes, which gives two splits for this piece.
        splitBy(R.id.buttonSplitByStroke, 0);
        assertEquals(Arrays.asList("Splits (by 5 strokes)", "Distance piece", "1000.0m", "03:40.0",
                "Split #1 - 1:49.5/500 m", "Split #2 - 1:45.0/500 m"), shown());
    }

    @Test
    public void oneInterval_ofAnIntervalWorkout_splitsByChosenTime() throws Exception {
        // Row 2 of an interval workout opens interval 1 alone, so the header shows that interval's
        // 500 m and 01:50.0 rather than the whole session.
        openFromSplitsRow(RecordedSession.INTERVALS, 2, 1);
        assertEquals(Arrays.asList("Splits (by 1200 seconds)", "Time piece", "500.0m", "01:50.0",
                "Time - 01:50.0"), shown());
        // A time piece hides the distance button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.buttonSplitByDistance).getVisibility());

        // Item 1 of the time sizes is 60 seconds; each split title shows the time at which that
        // split ends.
        splitBy(R.id.buttonSplitByTime, 1);
        assertEquals(Arrays.asList("Splits (by 60 seconds)", "Time piece", "500.0m", "01:50.0",
                "Time - 00:55.0", "Time - 01:50.0"), shown());
    }
}
