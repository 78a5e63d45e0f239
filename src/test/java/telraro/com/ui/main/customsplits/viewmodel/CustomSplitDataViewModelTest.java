package telraro.com.ui.main.customsplits.viewmodel;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionStrokeModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Custom splits of a whole piece (-1) by time run over every recorded split of the piece, not only
 * the first one (by distance and strokes: CustomSplitsActivityTest), and end at the piece's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomSplitDataViewModelTest {

    /**
     * A 1000 m piece of ten samples in the given number of intervals (of distance type): sample i is
     * at 100 * (i + 1) - shortfall m, 20 * (i + 1) s, on stroke i.
     */
    private static UserSessionModel piece(int workoutType, int intervalCount, int shortfall) {
        UserSessionModel session = new UserSessionModel();
        session.setWorkoutType(workoutType);
        ArrayList<UserSessionIntervalModel> intervals = new ArrayList<>();
        ArrayList<UserSessionStrokeModel> strokes = new ArrayList<>();
        // Only divisors of 10 use all ten samples: 2 intervals give 5 each, but 3 would give 3
        // each and drop the tenth sample.
        int perInterval = 10 / intervalCount;
        for (int split = 0; split < intervalCount; split++) {
            List<UserSessionDataSampleModel> samples = new ArrayList<>();
            for (int i = split * perInterval; i < (split + 1) * perInterval; i++) {
                UserSessionDataSampleModel sample = new UserSessionDataSampleModel();
                sample.setWorkoutState(EWorkoutState.WORKOUTSTATE_WORKOUT_ROW);
                // With shortfall 5 the samples sit at 95, 195, ..., 995 m, so none lands on a 100
                // m or 500 m mark.
                sample.setDistance(100 * (i + 1) - shortfall);
                sample.setElapsedTime(20 * (i + 1));
                sample.setStrokeId(i);
                samples.add(sample);
                UserSessionStrokeModel stroke = new UserSessionStrokeModel(new RowingStrokeData());
                // The stroke's internal id equals the sample's stroke id, so samples and strokes
                // can be matched.
                stroke.setInternalId(i);
                strokes.add(stroke);
            }
            UserSessionIntervalModel interval = new UserSessionIntervalModel();
            interval.setIntervalType(EIntervalType.INTERVALTYPE_DIST);
            interval.setDataSamplesList(samples);
            intervals.add(interval);
        }
        session.setIntervalList(intervals);
        session.setStrokesList(strokes);
        return session;
    }

    private static UserSessionModel twoSplitPiece() {
        // Two intervals of five samples each, ending at 100 s and 200 s, both 5 m short of the
        // marks.
        return piece(EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS, 2, 5);
    }

    private static void assertTwoSplits(CustomSplitDataViewModel model, String lastSplitText) {
        List<CustomSplitItemDataViewModel> splits = model.getSplits();
        assertEquals(2, splits.size());
        assertTrue(splits.get(0).getTitle().startsWith("Split #1"));
        assertTrue(splits.get(1).getTitle().startsWith("Split #2"));
        assertTrue(splits.get(1).getSubtitle(), splits.get(1).getSubtitle().contains(lastSplitText));
    }

    @Test
    public void splitsByTimeRunToTheEndOfThePiece() {
        // 120 s splits: the first closes at the sample at 120 s, the second ends at 200 s
        assertTwoSplits(new CustomSplitDataViewModel(twoSplitPiece(), 120,
                CustomSplitDataViewModel.SplitType.TIME, -1), "03:20.0");
    }

    @Test
    public void theLastSampleOnABoundaryClosesTheLastSplit() {
        // the last sample, at 1000 m, 03:20 and stroke 9, lands on a 500 m, a 100 s and a 3-stroke boundary
        int[][] cases = {{0, 500, 2}, {2, 100, 2}, {1, 3, 3}};
        for (int[] c : cases) {
            CustomSplitDataViewModel.SplitType type = CustomSplitDataViewModel.SplitType.fromInt(c[0]);
            List<CustomSplitItemDataViewModel> wholePiece = new CustomSplitDataViewModel(
                    piece(EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS, 1, 0), c[1], type, -1).getSplits();
            // A last sample that lands on a boundary closes the last split and must not open an
            // empty extra one.
            assertEquals(type.toString(), c[2], wholePiece.size());
            assertTrue(type + ": " + wholePiece.get(c[2] - 1).getSubtitle(),
                    wholePiece.get(c[2] - 1).getSubtitle().startsWith("1000.0 m - 03:20.0"));

            // The same check on interval 0 of an interval workout: its titles give the distance
            // and its subtitles start with the time.
            List<CustomSplitItemDataViewModel> interval = new CustomSplitDataViewModel(
                    piece(EWorkoutType.WORKOUTTYPE_FIXEDDIST_INTERVAL, 1, 0), c[1], type, 0).getSplits();
            assertEquals(type.toString(), c[2], interval.size());
            assertEquals("Distance - 1000.0 m", interval.get(c[2] - 1).getTitle());
            assertTrue(type + ": " + interval.get(c[2] - 1).getSubtitle(),
                    interval.get(c[2] - 1).getSubtitle().startsWith("03:20.0"));
        }
    }

    @Test
    public void strokeSplitsOfALaterIntervalCountFromItsFirstStroke() {
        // the second interval holds strokes 5 to 9: 3-stroke splits are 5-7 and 8-9
        List<CustomSplitItemDataViewModel> splits = new CustomSplitDataViewModel(
                piece(EWorkoutType.WORKOUTTYPE_FIXEDDIST_INTERVAL, 2, 0), 3,
                CustomSplitDataViewModel.SplitType.STROKE, 1).getSplits();
        // Counted from stroke 5, the splits are 5-7 and 8-9; counting from stroke 0 would not give
        // this split of the interval.
        assertEquals(2, splits.size());
    }
}
