package telraro.com.data.local.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

public class ForecastColumns implements BaseColumns {

	public static final String TABLE_NAME = "forecast";

	/**
	 * Shadows BaseColumns._ID inside this class with an alias expression, so an unqualified _ID
	 * here is not a plain column name; COLUMN__ID names BaseColumns._ID explicitly to avoid that.
	 */
	public static final String _ID = "_id as " + BaseColumns._ID;
	public static final Uri CONTENT_URI = Uri.parse(FloatProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);

	public static final String COLUMN__ID = BaseColumns._ID;

	public static final String COLUMN_DATE = "date";
	public static final String COLUMN_TEMPERATURE = "temperature";
	public static final String COLUMN_HUMIDITY = "humidity";
	public static final String COLUMN_WINDSPEED = "windspeed";
	public static final String COLUMN_WEATHERTYPE = "weathertype";
	public static final String COLUMN_RAINAMOUNT = "rainamount";
	public static final String COLUMN_SNOWAMOUNT = "snowamount";
	public static final String COLUMN_CITY_ID = "cityid";

	public static void insert(Context context, String _id, String date, String temperature, String humidity, String windspeed, String weathertype, String rainamount, String snowamount, String city_id) {
		ContentValues values = new ContentValues();
		// The caller supplies the id; since the provider inserts with replace-on-conflict, a row
		// clashing on a unique key is replaced rather than rejected.
		values.put(ForecastColumns.COLUMN__ID, _id);
		values.put(ForecastColumns.COLUMN_DATE, date);
		values.put(ForecastColumns.COLUMN_TEMPERATURE, temperature);
		values.put(ForecastColumns.COLUMN_HUMIDITY, humidity);
		values.put(ForecastColumns.COLUMN_WINDSPEED, windspeed);
		values.put(ForecastColumns.COLUMN_WEATHERTYPE, weathertype);
		values.put(ForecastColumns.COLUMN_RAINAMOUNT, rainamount);
		values.put(ForecastColumns.COLUMN_SNOWAMOUNT, snowamount);
		values.put(ForecastColumns.COLUMN_CITY_ID, city_id);
		// The provider writes only if a table named forecast exists in the database; otherwise it
		// inserts nothing and returns an id of -1.
		context.getContentResolver().insert(ForecastColumns.CONTENT_URI, values);
	}

	public static Cursor findAll(Context context) {
		// Lists every column, including the id through COLUMN__ID, so the cursor can back list
		// adapters that need _id.
		String[] projection = { ForecastColumns.COLUMN__ID, ForecastColumns.COLUMN_DATE, ForecastColumns.COLUMN_TEMPERATURE, ForecastColumns.COLUMN_HUMIDITY, ForecastColumns.COLUMN_WINDSPEED, ForecastColumns.COLUMN_WEATHERTYPE, ForecastColumns.COLUMN_RAINAMOUNT,
				ForecastColumns.COLUMN_SNOWAMOUNT, ForecastColumns.COLUMN_CITY_ID };
		return context.getContentResolver().query(ForecastColumns.CONTENT_URI, projection, null, null, null);
	}

	public static Cursor findById(Context context, int forecast_id) {
		String[] projection = { ForecastColumns.COLUMN__ID, ForecastColumns.COLUMN_DATE, ForecastColumns.COLUMN_TEMPERATURE, ForecastColumns.COLUMN_HUMIDITY, ForecastColumns.COLUMN_WINDSPEED, ForecastColumns.COLUMN_WEATHERTYPE, ForecastColumns.COLUMN_RAINAMOUNT, ForecastColumns.COLUMN_SNOWAMOUNT, ForecastColumns.COLUMN_CITY_ID };

		String selection = ForecastColumns.COLUMN__ID + "=?";
		// forecast_id + "" turns the int into its decimal text, for example 42 becomes "42", which
		// is then bound to the placeholder.
		String[] selectionArgs = { forecast_id + "" };
		return context.getContentResolver().query(ForecastColumns.CONTENT_URI, projection, selection, selectionArgs, null);
	}

}
