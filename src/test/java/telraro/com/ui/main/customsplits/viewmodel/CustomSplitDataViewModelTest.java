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
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Custom splits of a whole piece (-1) by time run over every recorded split of the piece, not only
 * the first one (by distance and strokes: CustomSplitsActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomSplitDataViewModelTest {

    /**
     * A 1000 m piece recorded as two 500 m splits of five samples each: sample i is at
     * 100 * (i + 1) - 5 m, 20 * (i + 1) s, on stroke i.
     */
    private static UserSessionModel twoSplitPiece() {
        UserSessionModel session = new UserSessionModel();
        session.setWorkoutType(EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS);
        ArrayList<UserSessionIntervalModel> intervals = new ArrayList<>();
        ArrayList<UserSessionStrokeModel> strokes = new ArrayList<>();
        for (int split = 0; split < 2; split++) {
            List<UserSessionDataSampleModel> samples = new ArrayList<>();
            for (int i = split * 5; i < split * 5 + 5; i++) {
                UserSessionDataSampleModel sample = new UserSessionDataSampleModel();
                sample.setWorkoutState(EWorkoutState.WORKOUTSTATE_WORKOUT_ROW);
                sample.setDistance(100 * (i + 1) - 5);
                sample.setElapsedTime(20 * (i + 1));
                sample.setStrokeId(i);
                samples.add(sample);
                UserSessionStrokeModel stroke = new UserSessionStrokeModel(new RowingStrokeData());
                stroke.setInternalId(i);
                strokes.add(stroke);
            }
            UserSessionIntervalModel interval = new UserSessionIntervalModel();
            interval.setDataSamplesList(samples);
            intervals.add(interval);
        }
        session.setIntervalList(intervals);
        session.setStrokesList(strokes);
        return session;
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
}
