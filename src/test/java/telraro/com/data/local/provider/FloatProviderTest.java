/*
 * Works on the app's content provider only through the application's ContentResolver, so each call
 * must be routed by the provider's URI matching. Rows are inserted through the BRFColumns helper
 * and through plain inserts. The test then reads them, marks one uploaded with a remote id,
 * deletes by user and checks the item MIME type. A second test shows that a table URI with no
 * route is refused.
 */
package telraro.com.data.local.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25: the app's provider, as the manifest registers it under content://telraro.com, through the app's ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class FloatProviderTest {

    private Context context;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        resolver = context.getContentResolver();
    }

    @Test
    public void brfFileRowsAreInsertedQueriedUpdatedAndDeleted() {
        // This row is for user 12, and the two inserts below add a second row for user 12 and one
        // for user 13, so three rows exist.
        BRFColumns.newFile(context, "pid1_wt2_2024-2-5-9-7-3.brf", 12);
        Uri second = resolver.insert(BRFColumns.CONTENT_URI, values(12, "second.brf"));
        resolver.insert(BRFColumns.CONTENT_URI, values(13, "other.brf"));
        // The insert returns the item URI, and its last segment is the new row id.
        long secondId = ContentUris.parseId(second);

        try (Cursor all = BRFColumns.findAll(context)) {
            assertEquals(3, all.getCount());
            assertTrue(all.moveToFirst());
            // The helper's row comes first in the cursor.
            assertEquals("pid1_wt2_2024-2-5-9-7-3.brf", all.getString(all.getColumnIndex(BRFColumns.COLUMN_FILENAME)));
            // newFile creates the row as not uploaded, stored as 0.
            assertEquals(0, all.getInt(all.getColumnIndex(BRFColumns.COLUMN_IS_UPLOADED)));
        }

        // Marks the second row uploaded and stores the remote session id as text.
        BRFColumns.setUploaded(secondId, "981", context);
        // The item URI picks the row by id, and the selection must still match user 12 for it to
        // be returned.
        try (Cursor row = resolver.query(ContentUris.withAppendedId(BRFColumns.CONTENT_URI, secondId), null,
                BRFColumns.COLUMN_USER_ID + "=?", new String[]{"12"}, null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals("second.brf", row.getString(row.getColumnIndex(BRFColumns.COLUMN_FILENAME)));
            assertEquals(1, row.getInt(row.getColumnIndex(BRFColumns.COLUMN_IS_UPLOADED)));
            assertEquals("981", row.getString(row.getColumnIndex(BRFColumns.COLUMN_REMOTE_SESSION_ID)));
        }

        // Deleting by user 12 removes both of that user's rows and returns 2, which leaves the row
        // of user 13.
        assertEquals(2, resolver.delete(BRFColumns.CONTENT_URI, BRFColumns.COLUMN_USER_ID + "=?", new String[]{"12"}));
        try (Cursor left = BRFColumns.findAll(context)) {
            assertEquals(1, left.getCount());
        }
        // Item URIs report the single-row cursor type for the brf_file table.
        assertEquals("vnd.android.cursor.item/brf_file",
                resolver.getType(ContentUris.withAppendedId(BRFColumns.CONTENT_URI, secondId)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aTableWithoutRouteIsRefused() {
        // The provider has no route for this table's URI and throws IllegalArgumentException
        // instead of returning a cursor.
        resolver.query(ForecastColumns.CONTENT_URI, null, null, null, null);
    }

    /**
     * Builds a row that is not yet uploaded, for the given user and file name.
     */
    private static ContentValues values(long userId, String filename) {
        ContentValues values = new ContentValues();
        values.put(BRFColumns.COLUMN_USER_ID, userId);
        values.put(BRFColumns.COLUMN_FILENAME, filename);
        values.put(BRFColumns.COLUMN_IS_UPLOADED, 0);
        return values;
    }
}
