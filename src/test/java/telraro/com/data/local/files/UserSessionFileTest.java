package telraro.com.data.local.files;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.data.CSVBRF;
import telraro.com.data.CSVSerializer;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.device.WorkoutState;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import telraro.com.ergsticksdk.device.services.recorder.PM5SessionDataRecorder;
import telraro.com.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 500 m piece recorded from PM5 samples is saved the way the rowing service saves it, then read
 * back and exported through FilesInteractor.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSessionFileTest {

    private Context context;
    private FilesInteractor filesInteractor;
    private UserSessionModel session;
    private File sessionFile;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SessionPreferences sessionPreferences = new SessionPreferences(context, "float_pref");
        UserModel user = new UserModel();
        user.setEmail("rower@example.com");
        sessionPreferences.saveUser(user);
        filesInteractor = new FilesInteractor(new FileHelper(context, sessionPreferences),
                new CSVSerializer(context), sessionPreferences);

        session = new UserSessionModel(recordPiece());
        sessionFile = IOUtils.saveLocalFile(context.getFilesDir(), session);
        IOUtils.saveToLocalJson(context, sessionPreferences.retrieveUserEmail(), session);
    }

    @Test
    public void savedSessionIsReadBackWithItsSamplesAndListedLocally() {
        assertTrue(sessionFile.getName().matches("pid0_wt2_\\d{4}-\\d+-\\d+-\\d+-\\d+-\\d+\\.json"));

        UserSessionModel read = await(filesInteractor.getUserSessionFile(sessionFile.getAbsolutePath()));
        assertEquals(session.getGuid(), read.getGuid());
        assertEquals("PM5 430000001", read.getDeviceIdentifier());
        assertEquals(500f, read.getEowDistance(), 0.01f);
        assertEquals(110.5f, read.getEowElapsedTime(), 0.01f);
        assertEquals(session.getCreatedAt().getTime() / 1000, read.getCreatedAt().getTime() / 1000);
        assertEquals(1, read.getIntervalList().size());
        assertEquals(5, read.getAllUserSessionDataSamplesList().size());
        assertEquals(250f, read.getAllUserSessionDataSamplesList().get(2).getDistance(), 0.01f);
        assertEquals(3, read.getStrokesList().size());

        ArrayList<UserSessionListModel> list = await(filesInteractor.fetchLocalUserSessions());
        assertEquals(1, list.size());
        assertEquals(session.getGuid(), list.get(0).getGuid());
        assertEquals(500f, list.get(0).getDistance(), 0.01f);
    }

    @Test
    public void csvExportHoldsOneLinePerSample() throws IOException {
        UserSessionModel read = await(filesInteractor.getUserSessionFile(sessionFile.getAbsolutePath()));
        CSVBRF csv = await(filesInteractor.getCSVSerialized(read));

        assertEquals("500m", csv.getSessionName());
        assertEquals(read.getCreatedAt(), csv.getSessionDateTime());
        File csvFile = new File(csv.getRownigData());
        assertEquals(new File(context.getFilesDir(), "brf"), csvFile.getParentFile());
        assertEquals(sessionFile.getName().replace(".json", ".csv"), csvFile.getName());

        List<String> lines = readLines(csvFile);
        assertEquals(6, lines.size());
        assertEquals(CSVSerializer.HEADER, lines.get(0));
        assertEquals("1,55.0,250.0,24,110.0,4.5,180.0,150.0,120.0", lines.get(3));
        assertEquals("1,110.5,500.0,25,108.0,4.6,185.0,150.0,120.0", lines.get(5));
    }

    /** Start, three strokes, samples every 125 m, the end-of-workout summary, stop. */
    private static RowingSession recordPiece() {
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

        recorder.start(sample(0f, 0f, 0, 0f, 0f, 0f));
        recorder.record(stroke(1));
        recorder.record(sample(27f, 125f, 23, 112f, 4.4f, 175f));
        recorder.record(stroke(2));
        recorder.record(sample(55f, 250f, 24, 110f, 4.5f, 180f));
        recorder.record(stroke(3));
        recorder.record(sample(83f, 375f, 24, 109f, 4.55f, 182f));
        recorder.record(sample(110.5f, 500f, 25, 108f, 4.6f, 185f));

        EOWData eow = new EOWData();
        eow.setEowElapsedTime(110.5f);
        eow.setEowDistance(500f);
        eow.setEowAvgPace(110.5f);
        eow.setEowAverageStrokeRate(24);
        recorder.endOfWorkout(eow);
        recorder.stop(WorkoutState.State.ENDED);
        assertNotNull(recorded.get());
        return recorded.get();
    }

    private static RowingData sample(float time, float distance, int strokeRate, float pace, float speed, float power) {
        RowingData data = new RowingData();
        data.setRowingState(1);
        data.setWorkoutType(EWorkoutType.WORKOUTTYPE_FIXEDDIST_NOSPLITS);
        data.setWorkoutDistance(500f);
        data.setElapsedTime(time);
        data.setDistance(distance);
        data.setStrokeRate(strokeRate);
        data.setCurrentPace(pace);
        data.setSpeed(speed);
        data.setSplitAveragePower(power);
        data.setCurrentHeartRate(time == 0f ? 0f : 150f);
        data.setDragFactor(120f);
        return data;
    }

    private static RowingStrokeData stroke(int id) {
        RowingStrokeData stroke = new RowingStrokeData();
        stroke.setStrokeId(id);
        stroke.setStrokePower(180f);
        return stroke;
    }

    private static List<String> readLines(File file) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** The interactors emit on the main thread: idle its looper until the value arrives. */
    private static <T> T await(Single<T> single) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        single.subscribe(value::set, error::set);
        long deadline = System.currentTimeMillis() + 5000;
        while (value.get() == null && error.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            Thread.yield();
        }
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        assertNotNull("no value within 5 s", value.get());
        return value.get();
    }
}
