/*
 * Saves a recorded piece the way the rowing service does: as a session file under the files
 * directory and as an entry in the per-user JSON list. It then reads the piece back through
 * FilesInteractor. One test checks that the parsed session keeps its totals, intervals, samples
 * and strokes, and that the local list shows exactly this session. The other exports the session
 * to CSV and checks the file's place, name and lines. Both tests consume the interactor's Single
 * results through the await helper, which drives the main looper until a value or error arrives.
 */
package telraro.com.data.local.files;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.RecordedSession;
import telraro.com.data.CSVBRF;
import telraro.com.data.CSVSerializer;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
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
 * A 1000 m piece recorded from PM5 samples ({@link RecordedSession}) is saved the way the rowing service saves it, then read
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
        // The preferences hold the signed-in user's email, which both the file helper and the JSON
        // list use to find this user's data.
        SessionPreferences sessionPreferences = new SessionPreferences(context, "float_pref");
        UserModel user = new UserModel();
        user.setEmail("rower@example.com");
        sessionPreferences.saveUser(user);
        filesInteractor = new FilesInteractor(new FileHelper(context, sessionPreferences),
                new CSVSerializer(context), sessionPreferences);

        session = RecordedSession.record(RecordedSession.PIECE);
        // The file name comes from the session itself, and the first test checks its shape.
        sessionFile = IOUtils.saveLocalFile(context.getFilesDir(), session);
        // This adds the session to the local list that fetchLocalUserSessions reads back later.
        IOUtils.saveToLocalJson(context, sessionPreferences.retrieveUserEmail(), session);
    }

    @Test
    public void savedSessionIsReadBackWithItsSamplesAndListedLocally() {
        // The name is a fixed prefix followed by six dash-separated numbers, the first of them
        // four digits, and ends in .json.
        assertTrue(sessionFile.getName().matches("pid0_wt3_\\d{4}-\\d+-\\d+-\\d+-\\d+-\\d+\\.json"));

        UserSessionModel read = await(filesInteractor.getUserSessionFile(sessionFile.getAbsolutePath()));
        assertEquals(session.getGuid(), read.getGuid());
        assertEquals("PM5 430000001", read.getDeviceIdentifier());
        assertEquals(1000f, read.getEowDistance(), 0.01f);
        assertEquals(220f, read.getEowElapsedTime(), 0.01f);
        // Both times are cut to whole seconds before the comparison, so the check still holds if
        // the saved form keeps no milliseconds.
        assertEquals(session.getCreatedAt().getTime() / 1000, read.getCreatedAt().getTime() / 1000);
        assertEquals(2, read.getIntervalList().size());
        assertEquals(9, read.getAllUserSessionDataSamplesList().size());
        assertEquals(245f, read.getAllUserSessionDataSamplesList().get(2).getDistance(), 0.01f);
        assertEquals(8, read.getStrokesList().size());

        // There must be exactly one entry, so the JSON list must not hold duplicates of the
        // session saved in setUp.
        ArrayList<UserSessionListModel> list = await(filesInteractor.fetchLocalUserSessions());
        assertEquals(1, list.size());
        assertEquals(session.getGuid(), list.get(0).getGuid());
        assertEquals(1000f, list.get(0).getDistance(), 0.01f);
    }

    @Test
    public void csvExportHoldsOneLinePerSample() throws IOException {
        UserSessionModel read = await(filesInteractor.getUserSessionFile(sessionFile.getAbsolutePath()));
        CSVBRF csv = await(filesInteractor.getCSVSerialized(read));

        assertEquals("1000m (splits)", csv.getSessionName());
        assertEquals(read.getCreatedAt(), csv.getSessionDateTime());
        File csvFile = new File(csv.getCsvFilePath());
        // The CSV goes into a brf folder inside the app's files directory, next to the session
        // files.
        assertEquals(new File(context.getFilesDir(), "brf"), csvFile.getParentFile());
        // The CSV is named after the session file, with only the extension swapped.
        assertEquals(sessionFile.getName().replace(".json", ".csv"), csvFile.getName());

        List<String> lines = readLines(csvFile);
        // There is one header line plus one line per sample: 1 + 9 = 10.
        assertEquals(10, lines.size());
        assertEquals(CSVSerializer.HEADER, lines.get(0));
        assertEquals("1,55.0,245.0,24,110.0,4.5,180.0,150.0,120.0", lines.get(3));
        // The last line belongs to the second interval and ends the piece at 995 m, while the
        // session's total is 1000 m.
        assertEquals("2,220.0,995.0,24,104.0,4.5,180.0,150.0,120.0", lines.get(9));
    }

    private static List<String> readLines(File file) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            // Reads until readLine returns null at end of file, so a blank last line would still
            // count as a line.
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
