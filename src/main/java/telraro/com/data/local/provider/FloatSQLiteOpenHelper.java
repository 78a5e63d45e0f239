/*
 * Opens or creates the float.db SQLite database for the provider and defines the brf_file table
 * that it creates on first open.
 */
package telraro.com.data.local.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class FloatSQLiteOpenHelper extends SQLiteOpenHelper {
	private static final String TAG = FloatSQLiteOpenHelper.class.getSimpleName();

	public static final String DATABASE_NAME = "float.db";
	/**
	 * SQLiteOpenHelper calls onUpgrade when the version stored in the database file is lower than
	 * this value.
	 */
	private static final int DATABASE_VERSION = 1;

    /**
     * IF NOT EXISTS lets this statement run against a file that already has the table without
     * failing.
     */
    private static final String SQL_CREATE_TABLE_BRF = "CREATE TABLE IF NOT EXISTS " + BRFColumns.TABLE_NAME + " ( "
            + BRFColumns._ID + " integer primary key autoincrement, "
            + BRFColumns.COLUMN_USER_ID + " integer, "
            + BRFColumns.COLUMN_FILENAME + " text, "
            + BRFColumns.COLUMN_REMOTE_SESSION_ID + " text, "
            + BRFColumns.COLUMN_IS_UPLOADED + " integer "
            + " );";

	
	public FloatSQLiteOpenHelper(Context context) {
		super(context, getDbName(context), null, DATABASE_VERSION);
	}

	public FloatSQLiteOpenHelper(Context context, String databaseName) {
		super(context, databaseName, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.d(TAG, "onCreate");
        db.execSQL(SQL_CREATE_TABLE_BRF);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only logs; existing tables and their data are left as they are.
		Log.d(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion);
	}

	/**
	 * Ignores the context and always returns float.db.
	 */
	private static String getDbName(Context context) {
		return DATABASE_NAME;
	}
}
