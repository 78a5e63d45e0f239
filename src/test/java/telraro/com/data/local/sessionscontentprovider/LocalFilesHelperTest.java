/*
 * Exercises LocalFilesHelper over the app's default Realm configuration. The helper keeps one
 * record per guid, holding the owner's user id, the file path, the upload and uploading flags, the
 * creation date and a remote id. The tests cover ordering by date with the newest first, filtering
 * by user, and the uploading and uploaded flags. They also cover a second insert with the same
 * guid replacing the first, lookups by guid and by remote id, and a reset that clears the
 * uploading flags of one user only.
 */
package telraro.com.data.local.sessionscontentprovider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import telraro.com.data.model.realm.LocalFile;
import telraro.com.utils.RealmConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalFilesHelperTest {

    private static final long USER = 7;
    private static final long OTHER_USER = 8;

    private LocalFilesHelper helper;

    @Before
    public void setUp() {
        // Realm must be initialised with a context before the default configuration is set and any
        // helper call opens a Realm.
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(RealmConfig.defaultConfig());
        helper = new LocalFilesHelper();
    }

    @Test
    public void unuploadedFilesOfTheUserComeNewestFirst() {
        // The dates are inserted out of order (1000, 3000, 2000), so the expected order can only
        // come from sorting by date.
        helper.insert(USER, "/json/a.json", false, new Date(1000), "a", 0);
        helper.insert(USER, "/json/c.json", false, new Date(3000), "c", 0);
        helper.insert(USER, "/json/b.json", false, new Date(2000), "b", 0);
        helper.insert(USER, "/json/up.json", true, new Date(4000), "up", 41);
        helper.insert(OTHER_USER, "/json/x.json", false, new Date(5000), "x", 0);
        // Marking a file as uploading takes it out of the unuploaded list while its upload flag
        // stays false.
        helper.setIsUploading("b", true);

        // The result leaves out the uploaded file, the file being uploaded and the other user's
        // file, and lists the newest first: c (3000) before a (1000).
        assertEquals("[c, a]", guids(helper.findAllUnuploaded(USER)));
        // findAll keeps uploaded and uploading files but still only lists this user's files,
        // newest first.
        assertEquals("[up, c, b, a]", guids(helper.findAll(USER)));
    }

    @Test
    public void lookupByGuidAndSecondInsertReplacesTheFirst() {
        helper.insert(USER, "/json/first.json", false, new Date(1000), "g-1", 0);
        // This uses the same guid, so this record replaces the first one instead of adding a
        // second.
        helper.insert(USER, "/json/second.json", true, new Date(2000), "g-1", 55);

        LocalFile file = helper.findByGuid("g-1");
        assertEquals("/json/second.json", file.getFileName());
        assertTrue(file.isUploaded());
        assertEquals(55, file.getRemoteId());
        assertEquals(1, helper.findAll(USER).size());
        // Remote id 55 leads back to the same record.
        assertEquals("g-1", helper.findByRemoteId(55).getGuid());
        // An unknown guid gives null, not an exception.
        assertNull(helper.findByGuid("missing"));
    }

    @Test
    public void resetClearsOnlyThisUsersUploadingFlags() {
        helper.insert(USER, "/json/a.json", false, new Date(1000), "a", 0);
        helper.insert(USER, "/json/b.json", false, new Date(2000), "b", 0);
        helper.insert(OTHER_USER, "/json/x.json", false, new Date(3000), "x", 0);
        helper.setIsUploading("a", true);
        helper.setIsUploading("b", true);
        helper.setIsUploading("x", true);
        // Every unuploaded file of the user is marked uploading, so the list is empty.
        assertEquals("[]", guids(helper.findAllUnuploaded(USER)));

        helper.resetAllThatAreUploading(USER);

        // After the reset, both files are listed again, newest first.
        assertEquals("[b, a]", guids(helper.findAllUnuploaded(USER)));
        assertFalse(helper.findByGuid("a").isUploading());
        assertTrue(helper.findByGuid("x").isUploading());

        // Marking a file uploaded removes it from the unuploaded list for good.
        helper.setUploaded("a");
        assertEquals("[b]", guids(helper.findAllUnuploaded(USER)));
    }

    /**
     * Joins the guids in list order, so an assertion on the text also checks the order.
     */
    private static String guids(List<LocalFile> files) {
        List<String> guids = new ArrayList<>();
        for (LocalFile file : files) {
            guids.add(file.getGuid());
        }
        return guids.toString();
    }
}
