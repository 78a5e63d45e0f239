/*
 * Converts between epoch timestamps, Date and Calendar objects, and strings for display and for
 * exchange with the backend and database. Most methods build a new SimpleDateFormat on each call,
 * in the default time zone. The static DATE_TIME_FORMAT and DATE_FORMAT instances are shared by
 * parseDateTime, parseDate, formatDateTime and formatDate. Display patterns come from string
 * resources read through a Context. Failure handling differs by method: on bad input some return
 * null, some the current date, some an empty string or false, and fromString throws.
 */
package telraro.com.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import telraro.com.R;
import telraro.com.data.model.api.DateViewModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateTimeUtils {
    public final static String TAG = DateTimeUtils.class.getSimpleName();

    //yyyy-MM-dd HH:mm:ss
    public static final String DATE_TIME_FORMAT_STRING = "yyyy-MM-dd HH:mm:ss";

    //yyyy-MM-dd HH:mm:ss
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat(DATE_TIME_FORMAT_STRING);
    /**
     * Compact date with no separators, e.g. 1 March 2018 becomes "20180301".
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Plain concatenation with no checks; e.g. "2018-03-01", "11:37", "+0100" gives
     * "2018-03-01T11:37+0100".
     */
    public static String getFormattedDateTimeZone(String date, String time, String timeZone) {
        //"yyyy-MM-dd'T'HH:mmz"
        return date + "T" + time + timeZone;
    }

    public static String getFormattedDate(Context context, long timestamp) {
        Log.i(TAG, "getFormattedDate " + timestamp);
        String dateFormatTemplate = context.getString(R.string.date_format);
        // Values below 10^12 are taken as seconds and scaled to milliseconds, e.g. 1519904220
        // becomes 1519904220000; millisecond values from late 2001 on are already above the bound
        // and pass unchanged.
        long timestampResult = (timestamp < 1000000000000L) ? timestamp * 1000 : timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatTemplate, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampResult);
        return sdf.format(calendar.getTime());
    }

    public static Calendar parseBackendDateRemovedTime(String str) {
        // The 'T' is swapped for a space so the string fits the pattern below, which has a space
        // between date and time.
        String strNewDate = str.replace("T", " ");

        Date date = null;
        DateFormat formatter;

        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssz");

        try {
            date = formatter.parse(strNewDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance(); // creates calendar
        // If parsing failed, date is still null here, and Calendar.setTime(null) throws a
        // NullPointerException.
        calendar.setTime(date);   // assigns calendar to given date
        // Both HOUR_OF_DAY and HOUR (with AM_PM) are cleared so that neither can win when the time
        // is recomputed; the result is midnight of that day in the device's zone, which can differ
        // from the day in the string's own zone.
        calendar.clear(Calendar.HOUR_OF_DAY);
        calendar.clear(Calendar.HOUR);
        calendar.clear(Calendar.AM_PM);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        return calendar;
    }

    public static Calendar parseBackendDate(String str) {
        // Minute precision with a trailing zone, the same pattern getFormattedDateTimeZone()
        // writes; as in parseBackendDateRemovedTime, a failed parse leaves date null and setTime
        // throws.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmz");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance(); // creates calendar
        calendar.setTime(date);   // assigns calendar to given date

        return calendar;
    }

    public static String getFormattedDateTimeZone() {
        Calendar calendar = Calendar.getInstance();
        // Same pattern that parseBackendDate reads, so the two round-trip at minute precision.
        String value = "yyyy-MM-dd'T'HH:mmz";
        SimpleDateFormat sdf = new SimpleDateFormat(value);
        String formattedDate = sdf.format(calendar.getTime());
        Log.i(TAG, "getFormattedDateTimeZone " + formattedDate);
        return formattedDate;
    }

    public static String getFormattedDate(Date date) {
        // Writes the DATE_TIME_FORMAT_STRING pattern, the one parseDateString reads.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT_STRING);
        String formattedDate = sdf.format(date);
        Log.i(TAG, "getFormattedDateTimeZone " + formattedDate);
        return formattedDate;
    }

    public static Date parseDateString(String dateAsString) {
        Date date = null;

        Log.i(TAG, "parseDateString ");

        try {
            // On failure the current time is returned instead of null, so callers cannot tell a
            // bad string from "now".
            return fromString(dateAsString, DATE_TIME_FORMAT_STRING);
        } catch (ParseException e) {
            Log.e(TAG, e.getMessage());
            date = new Date();
        }

        return date;
    }

    public static Date fromString(String dateAsString, String formatString) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(formatString);
        // DateFormat.parse(String) may stop before the end of the text, so trailing characters
        // after a full match are accepted.
        return format.parse(dateAsString);
    }

    public static Date parseDateTime(String dateAsString) {
        try {
            // Unlike parseDateString, failure here yields null.
            return DATE_TIME_FORMAT.parse(dateAsString);
        } catch (ParseException e) {
        }

        return null;
    }

    public static Date parseDate(String dateAsString) {
        try {
            return DATE_FORMAT.parse(dateAsString);
        } catch (ParseException e) {
        }

        return null;
    }

    public static String formatDateTime(Date date) {
        if (date == null) {
            return "";
        }

        return DATE_TIME_FORMAT.format(date);
    }

    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }

        return DATE_FORMAT.format(date);
    }

    /**
     * Reads the default zone's offset at 15 ms after the epoch rather than at the current time,
     * wraps that millisecond count in a Date and formats it with the time_zone resource pattern.
     */
    public static String getTimeZoneOffset(Context context) {
        Calendar mCal = Calendar.getInstance();
        TimeZone mTz = mCal.getTimeZone();
        int mGMTOffset = mTz.getOffset(15L);
        Date date = new Date(mGMTOffset);
        String template = context.getString(R.string.time_zone);
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        return sdf.format(date);
    }

    public static String getTimeZoneUTCOffset(Context context) {
        TimeZone tz = TimeZone.getDefault();
        // The offset is taken at the current instant, so any daylight saving shift in force now is
        // included.
        int offsetInMillis = tz.getOffset(new Date().getTime());
        offsetInMillis /= 1000;
        Date date = new Date(offsetInMillis);
        String template = context.getString(R.string.time_zone);
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        return sdf.format(date);
    }

    public static String getTimeZoneGMTOffset() {
        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar cal = Calendar.getInstance(tz, Locale.getDefault());
        Date mDate = cal.getTime();

        // The formatter uses the default zone, not the GMT calendar's zone, so "Z" yields the
        // device's offset, e.g. "+0530".
        SimpleDateFormat dateFormat = new SimpleDateFormat("Z");
        String output = dateFormat.format(mDate);

        Log.i(TAG, "getTimeZoneGMTOffset " + output);

        // Splits off the last two characters and joins them with a colon: "+0530" gives "+05" and
        // "30", returned as "+05:30".
        String time1 = output.substring(0, output.length() - 2);
        String time2 = output.substring(time1.length());
        Log.i(TAG, "getTimeZoneGMTOffset " + time1 + ":" + time2);
        return time1 + ":" + time2;
    }

    public static String getTimeZoneJodaOffset() {
        DateTimeZone dateTimeZone = DateTimeZone.forTimeZone(TimeZone.getDefault());
        // getDisplayName() returns the zone's long name in the default locale, not a numeric
        // offset.
        return dateTimeZone.toTimeZone().getDisplayName();
    }

    public static String getFormattedCurrentDate(Context context) {
        // A null context yields null here; getFormattedCurrentTime has no such check.
        if (context == null) {
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        String template = context.getString(R.string.date_format);
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        return sdf.format(calendar.getTime());
    }

    public static String getFormattedCurrentTime(Context context) {
        Calendar calendar = Calendar.getInstance();
        String template = context.getString(R.string.time_format);
        SimpleDateFormat sdf = new SimpleDateFormat(template);
        return sdf.format(calendar.getTime());
    }

    public static long getDateMiliseconds(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    public static long getDateSeconds(int year, int month, int day, int hour, int minute, int second ) {
        Calendar calendar = Calendar.getInstance();
        // The month is passed unchanged, so it is 0-based (January is 0); milliseconds keep their
        // current value but are dropped by the division.
        calendar.set(year, month, day, hour, minute, second);

        return calendar.getTimeInMillis() / 1000;
    }

    public static long getDateSeconds(int year, int month, int day ) {
        Calendar calendar = Calendar.getInstance();
        // Unlike the six-argument overload, the month is 1-based; hour, minute and second keep the
        // current clock time, e.g. (2018, 3, 1) gives 1 March 2018 at the present time of day.
        calendar.set(year, month - 1, day);

        return calendar.getTimeInMillis() / 1000;
    }

    public static long getCurrentDateSecondsCalendar() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis() / 1000;
    }

    public static long getCurrentDateSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static DateViewModel getDateViewModel() {
        int year = 0;
        int month = 0;
        int day = 0;

        // Both branches yield a 0-based month.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = DateTime.now().getYear();
            // Joda months are 1-based; keep them 0-based like Calendar.MONTH
            month = DateTime.now().getMonthOfYear() - 1;
            day = DateTime.now().getDayOfMonth();
        }

        Log.i(TAG, "Date " + day + " " + month + " " + year);

        // Adding 1 gives DateViewModel a 1-based month, e.g. March: 2 becomes 3.
        return new DateViewModel(day, month + 1, year);
    }

    public static Date getDateTwoWeeksBefore() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting on DAY_OF_YEAR rolls across month and year boundaries and keeps the current
        // time of day.
        calendar.add(Calendar.DAY_OF_YEAR, -14);
        return calendar.getTime();
    }

    /**
     * A null, empty or unparsable date counts as expired.
     */
    public static boolean isExpired(String dueDate) {
        if (dueDate == null || dueDate.isEmpty()) {
            return true;
        }

        Date currentDate = Calendar.getInstance().getTime();

        Date dueDateDate = null;

        try {
            dueDateDate = DateTimeUtils.fromString(dueDate, DATE_TIME_FORMAT_STRING);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (dueDateDate == null) {
            return true;
        }

        // A due date equal to the current instant is not expired; only a strictly earlier one is.
        return dueDateDate.before(currentDate);
    }

    /**
     * Returns false for a null context, a null reference date or an unparsable record, so false
     * does not by itself mean the record is on or after the reference date.
     */
    public static boolean isBefore(Context context, String dbDateTime, Date referentDate) {
        if (context == null) {
            return false;
        }

        if (referentDate == null) {
            return false;
        }

        String dateFormatTemplate = context.getString(R.string.db_date_time_format);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatTemplate);
        Log.i(TAG, " isBefore dbDateTime " + dbDateTime);
        Date recordDate = null;

        try {
            recordDate = sdf.parse(dbDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (recordDate == null) {
            return false;
        }

        Log.i(TAG, " isBefore recordDate " + recordDate.toString() + " referentDate " + referentDate.toString());

        return recordDate.before(referentDate);
    }

    /*
    * Drops the fractional seconds between '.' and the zone offset before parsing, e.g.
    *
    * 2018-03-01T11:37:00.000000+00:00
    * 2018-03-01T11:37:00.000000-02:00
    * */
    public static String getCloseDateFormatted(Context context, String close) {
        if (close == null || close.isEmpty()) {
            return "";
        }

        // Trace for "2018-03-01T11:37:00.000000+00:00": after the swap, the last '-' is at 7,
        // before the '.' at 19, so the '+' at 26 is used instead.
        String close1 = close.replace("T", " ");

        int index = close1.lastIndexOf("-");

        if (index < close1.indexOf(".")) {
            index = close1.lastIndexOf("+");
        }

        String right = null;

        try {
            // For the trace, right becomes ".000000"; with no '.' at all, the start index is -1,
            // substring throws, and the method returns "".
            right = close1.substring(close1.indexOf("."), index);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }

        if (right == null) {
            return "";
        }

        // Gives "2018-03-01 11:37:00 +00:00", or "2018-03-01 11:37:00 -02:00" for the negative
        // example.
        String close2 = close1.replace(right, " ");

        Log.i(TAG, "getCloseDateFormatted " + close2);

        // The pattern uses HH (0 to 23), so no AM/PM field is needed.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");

        Date date = null;

        if (close2 != null && !close2.isEmpty()) {
            try {
                date = formatter.parse(close2);
            } catch (ParseException ex) {
                Log.e(TAG, ex.getMessage());
            }

            if (date != null) {
                // The parsed instant is rendered in the default zone with the due_date_time_format
                // resource pattern.
                String dateFormatTemplate = context.getString(R.string.due_date_time_format);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormatTemplate);
                return sdf.format(date);
            }
        }

        return "";
    }

    /*
    * Accepts values such as
    *
    * 2018-01-29T00:00:00+01:00
    * 2018-01-31T16:18:03+0100
    * */
    public static String getDueDateFormatted(Context context, String dueDate) {
        if (dueDate == null || dueDate.isEmpty()) {
            return "";
        }

        dueDate = dueDate.replace("T", " ");
        // Puts a space before a negative offset that follows ":00" and before a positive offset.
        String dueDate2 = dueDate.replace("00-", "00 -").replace("+", " +");

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");

        Date date = null;

        if (dueDate2 != null && !dueDate2.isEmpty()) {
            try {
                date = formatter.parse(dueDate2);
            } catch (ParseException ex) {
                Log.e(TAG, ex.getMessage());
            }

            if (date != null) {
                // Same output pattern as getCloseDateFormatted, in the default zone.
                String dateFormatTemplate = context.getString(R.string.due_date_time_format);
                SimpleDateFormat sdf = new SimpleDateFormat(dateFormatTemplate);
                return sdf.format(date);
            }
        }

        return "";
    }
}
