/*
 * Exposes the local SQLite database as a content provider under the telraro.com authority. URIs
 * are matched to codes when the class loads, and getQueryParams turns a code into either the
 * brf_file table with an optional id-restricted selection or a raw SQL statement from
 * CustomQueryManager; query, update and delete run against that result. insert and bulkInsert
 * instead take the table from the URI's last path segment and first check that it exists. Each
 * successful write notifies observers of the URI unless its QUERY_NOTIFY parameter is something
 * other than "true", and query cursors watch the same URI.
 */
package telraro.com.data.local.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import telraro.com.data.local.provider.custom.CustomQueryManager;

public class FloatProvider extends ContentProvider {
    private static final String TAG = FloatProvider.class.getSimpleName();

	private static final int URI_TYPE_BRF = 0;
	private static final int URI_TYPE_BRF_ID = 1;

	private static final String TYPE_CURSOR_ITEM = "vnd.android.cursor.item/";
	private static final String TYPE_CURSOR_DIR = "vnd.android.cursor.dir/";

    public static final String AUTHORITY = "telraro.com";
	
	public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;	
	public static final String QUERY_GROUP_BY = "QUERY_GROUP_BY";	
	public static final String QUERY_NOTIFY = "QUERY_NOTIFY";
	
	/**
	 * Filled once in the static block; URIs matching no pattern give NO_MATCH (-1).
	 */
	private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

	private enum QueryType { PLAIN, RAW };
	
	/**
	 * When queryType is RAW, table holds the SQL statement itself rather than a table name.
	 */
	private static class QueryParams {
		public QueryType queryType;
		public String table;
		public String selection;
		public String orderBy;
	}

	static {
        URI_MATCHER.addURI(AUTHORITY, BRFColumns.TABLE_NAME, URI_TYPE_BRF);
        URI_MATCHER.addURI(AUTHORITY, BRFColumns.TABLE_NAME + "/#", URI_TYPE_BRF_ID);
		
		CustomQueryManager.registerAditionalQueries(URI_MATCHER);
	}
	
	private FloatSQLiteOpenHelper mOpenHelper;

	@Override
	public boolean onCreate() {
		resetDatabase();
		return true;
	}

	/**
	 * Replaces the helper; resetDatabase(String) switches to a named database file, and later
	 * calls use the new helper.
	 */
	public void resetDatabase() {
		mOpenHelper = new FloatSQLiteOpenHelper(getContext());
	}

	public void resetDatabase(String databaseName) {
		mOpenHelper = new FloatSQLiteOpenHelper(getContext(),
				databaseName);
	}

	public String getDbName() {
		return mOpenHelper.getDatabaseName();
	}

	@Override
	public String getType(Uri uri) {
		String type = null;
		switch (URI_MATCHER.match(uri)) {
			case URI_TYPE_BRF: type = TYPE_CURSOR_DIR + BRFColumns.TABLE_NAME; break;
			case URI_TYPE_BRF_ID: type = TYPE_CURSOR_ITEM + BRFColumns.TABLE_NAME; break;
		}
		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Log.d(TAG, "insert uri=" + uri + " values=" + values);
		String table = uri.getLastPathSegment();
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// CONFLICT_REPLACE removes a row that clashes on a unique key and inserts the new one, so
		// re-inserting an existing _id overwrites it.
		long rowId = isTable(db, table)
				? db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE)
				: -1;
		if (rowId != -1) {
			String notify = uri.getQueryParameter(QUERY_NOTIFY);
			if (notify == null || "true".equals(notify)) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		}
		return uri.buildUpon().appendEncodedPath(String.valueOf(rowId)).build();
	}

	@Override
	public int bulkInsert(Uri uri, ContentValues[] values) {
		Log.d(TAG, "bulkInsert uri=" + uri + " values.length=" + values.length);
		int numInserted = 0;
		String table = uri.getLastPathSegment();
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		if (!isTable(db, table)) {
			return 0;
		}
		// One transaction commits the whole batch together; rows that return -1 are left out of
		// the count but do not stop the loop.
		db.beginTransaction();
		try {
		  for (ContentValues v : values) {
			long id = db.insertWithOnConflict(table, null, v,
					SQLiteDatabase.CONFLICT_REPLACE);
			if (id != -1) {
			  numInserted++;
			}
		  }
		  db.setTransactionSuccessful();
		} finally {
		  db.endTransaction();
		}
		// Nothing is notified when no row was inserted, including for an empty array.
		if (numInserted != 0) {
		  String notify = uri.getQueryParameter(QUERY_NOTIFY);
		  if (notify == null || "true".equals(notify)) {
			getContext().getContentResolver().notifyChange(uri, null);
		  }
		}
		return numInserted;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		Log.d(TAG, "update uri=" + uri + " values=" + values + " selection=" + selection);
		QueryParams queryParams = getQueryParams(uri, selection);
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		int updates = db.update(queryParams.table, values, queryParams.selection, selectionArgs);
		if (updates != 0) {
			String notify = uri.getQueryParameter(QUERY_NOTIFY);
			if (notify == null || "true".equals(notify)) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		}
		return updates;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		Log.d(TAG, "delete uri=" + uri + " selection=" + selection);
		QueryParams queryParams = getQueryParams(uri, selection);
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		int rows = db.delete(queryParams.table, queryParams.selection, selectionArgs); 
		if (rows != 0) {
			String notify = uri.getQueryParameter(QUERY_NOTIFY);
			if (notify == null || "true".equals(notify)) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		}
		return rows;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// ContentResolver.query has no group-by argument, so GROUP BY travels as a URI parameter;
		// see groupBy().
		String groupBy = uri.getQueryParameter(QUERY_GROUP_BY);
		Log.d(TAG, "query uri=" + uri + " selection=" + selection + " sortOrder=" + sortOrder + " groupBy=" + groupBy);
		QueryParams queryParams = getQueryParams(uri, selection);
		Cursor result;
		if (queryParams.queryType == QueryType.PLAIN) {
			result = mOpenHelper.getReadableDatabase().query(queryParams.table, projection, 
					queryParams.selection, selectionArgs, groupBy, null, (sortOrder == null ? queryParams.orderBy : sortOrder));
		} else {
			// On the raw path the selection string is not applied; selectionArgs bind to
			// placeholders in the stored SQL, and a sort order is appended as ORDER BY.
			if (sortOrder == null) {
				result = mOpenHelper.getReadableDatabase().rawQuery(queryParams.table, selectionArgs);
			} else {
				result = mOpenHelper.getReadableDatabase().rawQuery(queryParams.table + " ORDER BY " + sortOrder, selectionArgs);
			}
		}
		// The cursor reloads when a write on this URI calls notifyChange.
		result.setNotificationUri(getContext().getContentResolver(), uri);		
		return result;
	}

	private QueryParams getQueryParams(Uri uri, String selection) {
		QueryParams res = new QueryParams();
		res.queryType = QueryType.PLAIN;
		int uriType = URI_MATCHER.match(uri);
		// Checked before the built-in codes, so a URI that CustomQueryManager maps to SQL returns
		// early with the caller's selection unchanged.
		String rawQuery = CustomQueryManager.getQueryParams(uriType);
		if (rawQuery != null) {
			res.table = rawQuery;
			res.selection = selection;
			res.queryType = QueryType.RAW;
			return res;
		} else {
			switch (uriType) {
				case URI_TYPE_BRF:
				case URI_TYPE_BRF_ID:
					break;

				default:
					throw new IllegalArgumentException("The uri '" + uri + "' is not supported by this ContentProvider");
			}
			res.table = BRFColumns.TABLE_NAME;
		}

        // Item URIs restrict the selection to the row id from the path
        String brf_file_id = null;
        if (uriType == URI_TYPE_BRF_ID) {
            brf_file_id = uri.getLastPathSegment();
        }
        if (brf_file_id != null) {
            if (selection != null) {
                // Example: brf_file/7 with "is_uploaded=0 or user_id=3" becomes "_id=7 and
                // (is_uploaded=0 or user_id=3)"; the parentheses keep the OR from escaping the id
                // restriction.
                res.selection = BRFColumns._ID + "=" + brf_file_id + " and (" + selection + ")";
            } else {
                res.selection = BRFColumns._ID + "=" + brf_file_id;
            }
        } else {
            res.selection = selection;
        }
		return res;
	}
	
	private static boolean isTable(SQLiteDatabase db, String table) {
		if (table == null) {
			return false;
		}
		// The name is bound, not concatenated; any matching row in sqlite_master means the table
		// exists.
		Cursor c = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type='table' AND name=?", new String[] { table });
		try {
			return c.moveToFirst();
		} finally {
			c.close();
		}
	}

	/**
	 * Appending notify=false suppresses notifyChange for writes made on the returned URI.
	 */
	public static Uri notify(Uri uri, boolean notify) {
		return uri.buildUpon().appendQueryParameter(FloatProvider.QUERY_NOTIFY, String.valueOf(notify)).build();
	}
	
	public static Uri groupBy(Uri uri, String columns) {
		return uri.buildUpon().appendQueryParameter(FloatProvider.QUERY_GROUP_BY, columns).build();
	}
}
