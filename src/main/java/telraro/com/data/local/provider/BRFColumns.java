/*
 * Stores and reads records of files in the brf_file table through the app's content resolver, so
 * every read and write goes through the provider registered for the telraro.com authority rather
 * than opening the database directly. Callers create a row with newFile, which marks it as not
 * uploaded, and later call setUploaded with the row id and a remote session id.
 */
package telraro.com.data.local.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class BRFColumns implements BaseColumns {

    public static final String TABLE_NAME = "brf_file";

    public static final Uri CONTENT_URI = Uri.parse(FloatProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);

    public static final String COLUMN__ID = _ID;
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_FILENAME = "filename";
    public static final String COLUMN_IS_UPLOADED = "is_uploaded";
    public static final String COLUMN_REMOTE_SESSION_ID = "remote_session_id";

    public static void insert(Context context, long userId, String filename, int is_uploaded) {
        ContentValues values = new ContentValues();
        values.put(BRFColumns.COLUMN_USER_ID, userId );
        values.put(BRFColumns.COLUMN_FILENAME, filename );
        values.put(BRFColumns.COLUMN_IS_UPLOADED, is_uploaded );
        context.getContentResolver().insert(BRFColumns.CONTENT_URI, values);
    }

    public static Cursor findAll(Context context) {
        // The remote session id is not in this projection, so callers must query it separately if
        // they need it.
        String[] projection = {BRFColumns.COLUMN__ID, BRFColumns.COLUMN_USER_ID, BRFColumns.COLUMN_FILENAME, BRFColumns.COLUMN_IS_UPLOADED};
        return context.getContentResolver().query(BRFColumns.CONTENT_URI, projection, null, null, null);
    }

    public static Cursor findById(Context context, String brf_file_id) {
        String[] projection = {BRFColumns.COLUMN_USER_ID, BRFColumns.COLUMN_FILENAME, BRFColumns.COLUMN_IS_UPLOADED};

        String selection = BRFColumns.COLUMN__ID + "=?";
        // Binding the id as an argument keeps it out of the SQL text; the provider only sees the
        // placeholder.
        String[] selectionArgs = { brf_file_id + "" };
        return context.getContentResolver().query(BRFColumns.CONTENT_URI, projection, selection, selectionArgs, null);
    }

    public static void newFile(Context context, String filename, long userId) {
        insert(context, userId, filename, 0);
    }

    public static void setUploaded(final long brf_file_id, String remoteId, Context context) {
        ContentValues v = new ContentValues();
        v.put(BRFColumns.COLUMN_IS_UPLOADED, 1);
        v.put(BRFColumns.COLUMN_REMOTE_SESSION_ID, remoteId);
        // Uses the directory URI with an inline id selection, so the provider's item-URI rewriting
        // is not involved and at most the one row with that primary key is updated.
        context.getContentResolver().update(BRFColumns.CONTENT_URI, v, " _id=" + brf_file_id, null);
    }
}
