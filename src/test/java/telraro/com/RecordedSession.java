package telraro.com;

import android.content.Context;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import telraro.com.ergsticksdk.device.services.recorder.PM5SessionDataRecorder;
import telraro.com.utils.IOUtils;
import telraro.com.utils.JsonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A PM5 workout of 1000 m in 3:40 (samples every 125 m less 5 m and 27.5 s, one stroke with a
 * force curve before each, split data after 4 samples): a 1000 m piece with 500 m splits, or two
 * 1:50 intervals (time and distance counted from each interval's start). Recorded and kept as the app keeps it: saved as the rowing service saves it, or
 * stored in the backend replacement as a sync upload stores it.
 */
public final class RecordedSession {

    public static final int PIECE = EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS;
    public static final int INTERVALS = EWorkoutType.WORKOUTTYPE_FIXEDTIME_INTERVAL;

    private RecordedSession() {
    }

    public static UserSessionModel record(int workoutType) {
        // The same interval type feeds both the samples and the split data, so distance-based
        // types get distance splits and the others get time intervals.
        int intervalType = EWorkoutType.isDistanceBased(workoutType) ? EIntervalType.INTERVALTYPE_DIST : EIntervalType.INTERVALTYPE_TIME;
        // onWorkoutEnd fills this; the anonymous listener can write to an AtomicReference but not
        // to a local variable.
        AtomicReference<RowingSession> recorded = new AtomicReference<>();
        PM5SessionDataRecorder recorder = new PM5SessionDataRecorder(new RowingDataListener() {
            @Override
            public void onDataSample(BRFSampleAndStroke sample) {
            }

            @Override
            public void onWorkoutEnd(RowingSession rowingSession) {
                recorded.set(rowingSession);
            }

            @Override
            public void firmwareVersionRead(Integer firmwareVersion) {
            }

            @Override
            public void hardwareVersionRead(Integer hardwareVersion) {
            }

            @Override
            public void onHeartRateData(HeartRateValueModel hrModel, HeartRateBodyPositionDataModel bodyPosModel) {
            }
        }, new RowerDeviceModel("PM5 430000001", "00:11:22:33:44:55", EDeviceType.PM5));

        // Sample 0 opens the workout at 0 m, 0 s and heart rate 0.
        recorder.start(sample(0, workoutType, intervalType));
        // Eight rounds of stroke then sample give 9 samples and 8 strokes. Sample i is at 27.5·i s
        // and 125·i − 5 m, so sample 8 of a piece is at 220 s and 995 m.
        for (int i = 1; i <= 8; i++) {
            RowingStrokeData stroke = new RowingStrokeData();
            stroke.setStrokeId(i);
            stroke.setStrokePower(180f);
            stroke.setDriveLength(1.4f);
            stroke.setForcePlotDataUpdate(true);
            stroke.setForceCurvePlot(new ArrayList<>(Arrays.asList(10f, 60f, 90f, 40f)));
            recorder.record(stroke);
            recorder.record(sample(i, workoutType, intervalType));
            // Split data after samples 4 and 8 gives two splits or two intervals.
            if (i % 4 == 0) {
                recorder.onSplitData(split(intervalType));
            }
        }
        // These totals agree with the workout distance and duration that every sample carries:
        // 1000 m and 220 s.
        EOWData eow = new EOWData();
        eow.setEowElapsedTime(220f);
        eow.setEowDistance(1000f);
        eow.setEowAvgPace(110f);
        eow.setEowAverageStrokeRate(24);
        recorder.endOfWorkout(eow);
        // The session is read only after the workout has ended and stopped, since onWorkoutEnd is
        // what supplies it.
        recorder.stop(WorkoutState.State.ENDED);
        return new UserSessionModel(recorded.get());
    }

    /** The PM5's record of each split or interval. */
    private static SplitOrIntervalData split(int intervalType) {
        SplitOrIntervalData split = new SplitOrIntervalData();
        split.setSplitIntervalType(intervalType);
        split.setSplitIntervalDistance(500f);
        split.setSplitIntervalTime(110f);
        split.setSplitIntervalAveragePace(110f);
        split.setSplitIntervalAverageStrokeRate(24);
        split.setSplitIntervalPower(180f);
        split.setSplitIntervalWorkHeartrate(150);
        // Each split plans its own length, 500 m or 110 s; two of them make the 1000 m or 220 s of
        // the workout.
        split.setPlannedDistanceOrTime(intervalType == EIntervalType.INTERVALTYPE_DIST ? 500f : 110f);
        return split;
    }

    /** Sample i of the workout. */
    private static RowingData sample(int i, int workoutType, int intervalType) {
        RowingData data = new RowingData();
        data.setRowingState(1);
        data.setWorkoutState(EWorkoutState.WORKOUTSTATE_WORKOUT_ROW);
        data.setWorkoutType(workoutType);
        data.setIntervalType(intervalType);
        data.setSplitIntervalType(intervalType);
        data.setWorkoutDistance(1000f);
        data.setWorkoutDuration(220f);
        // The monitor counts an interval's time and distance from the interval's start.
        int n = EWorkoutType.isIntervalBased(workoutType) && i > 4 ? i - 4 : i;
        data.setElapsedTime(27.5f * n);
        // Taking off 5 m keeps sample 4 at 495 m, just short of the 500 m split, while sample 0
        // stays at 0.
        data.setDistance(n == 0 ? 0f : 125f * n - 5f);
        data.setStrokeRate(24);
        // Pace falls by 1 s per sample, from 112 at sample 0 to 104 at sample 8.
        data.setCurrentPace(112f - i);
        data.setSpeed(4.5f);
        data.setSplitAveragePower(180f);
        data.setCurrentHeartRate(i == 0 ? 0f : 150f);
        data.setDragFactor(120f);
        return data;
    }

    /** Saves the workout as the rowing service does at a workout's end: session file, local record, list entry. */
    public static UserSessionModel saveLocal(SessionPreferences preferences, int workoutType) {
        Context context = RuntimeEnvironment.getApplication();
        UserSessionModel session = record(workoutType);
        // The file is written first because the local record below points at it by its absolute
        // path.
        File file = IOUtils.saveLocalFile(context.getFilesDir(), session);
        new LocalFilesHelper().insert(preferences.retrieveUserId(), file.getAbsolutePath(), false,
                session.getCreatedAt(), session.getGuid(), 0L);
        // The list entry is kept under the user's email, so that email must already be saved.
        IOUtils.saveToLocalJson(context, preferences.retrieveUserEmail(), session);
        return session;
    }

    /** Stores the piece for the user in the backend replacement only (as uploaded from another device); returns its id. */
    public static long saveRemote(String email) {
        // Only a piece is stored remotely, serialized with the app's own Gson settings.
        JsonObject stored = AppTestHosts.BACKEND.addSession(email, JsonUtils.getGsonBuilder().create().toJson(record(PIECE)));
        return stored.get("id").getAsLong();
    }
}
