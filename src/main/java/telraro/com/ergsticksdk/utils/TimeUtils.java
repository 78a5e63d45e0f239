/*
 * Formats elapsed seconds as clock strings. The adaptive methods round to the nearest tenth
 * through TimeKeeper and leave out leading zero units. The fixed-field float methods floor tenths
 * instead. The remaining methods treat the seconds as an epoch offset and format that Date in UTC
 * with a SimpleDateFormat pattern, so hours wrap at 24 and patterns without hours wrap at 60
 * minutes.
 */
package telraro.com.ergsticksdk.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {

    /**
     * Picks the format from the rounded hours and minutes, so a value that carries to a minute
     * or hour shows that unit.
     */
    public static String secondsToHHMMSSAdaptive(float elapsedTime) {

        TimeKeeper keeper = TimeKeeper.createFromSeconds(elapsedTime);

        // Example: 65.4 s gives 1:05 and 3725 s gives 1:02:05, while under a minute the output
        // keeps a leading 0: with two-digit seconds.
        if (keeper.getHr() <= 0 && keeper.getMin() <= 0) {
            return String.format("0:%02d", keeper.getSec());
        } else if (keeper.getHr() <= 0) {
            return String.format("%d:%02d", keeper.getMin(), keeper.getSec());
        } else {
            return String.format("%d:%02d:%02d", keeper.getHr(), keeper.getMin(), keeper.getSec());
        }
    }

    public static String secondsToHHMMSSmsecAdaptive(float elapsedTime) {

        TimeKeeper keeper = TimeKeeper.createFromSeconds(elapsedTime);

        // As above, the format is picked from the rounded units so a carried minute or hour
        // is shown.
        if (keeper.getHr() <= 0 && keeper.getMin() <= 0) {
            // After the carry in TimeKeeper, tenths are 0 to 9, so one digit always fits.
            return String.format("0:%02d.%1d", keeper.getSec(), keeper.getTenths());
        } else if (keeper.getHr() <= 0) {
            return String.format("%d:%02d.%1d", keeper.getMin(), keeper.getSec(), keeper.getTenths());
        } else {
            return String.format("%d:%02d:%02d.%1d", keeper.getHr(), keeper.getMin(), keeper.getSec(), keeper.getTenths());
        }
    }

    /**
     * Tenths are floored, not rounded, and hours are computed but not printed: 3725.3 s gives
     * 2:05.3, with minutes unpadded.
     */
    public static String secondsToMSSmsec(float elapsedTime) {
        long millis = (long)(elapsedTime * 1000);

        long hrs = TimeUnit.MILLISECONDS.toHours(millis);
        long mins = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hrs));
        long secs = TimeUnit.MILLISECONDS.toSeconds(
                millis -
                        TimeUnit.HOURS.toMillis(hrs) -
                        TimeUnit.MINUTES.toMillis(mins)
        );
        // The remainder is under 1000 ms, so the floored tenths stay within 0 to 9 for
        // non-negative input and no carry is needed.
        long tenths = (long) Math.floor(TimeUnit.MILLISECONDS.toMillis(millis -
                TimeUnit.HOURS.toMillis(hrs) -
                TimeUnit.MINUTES.toMillis(mins) -
                TimeUnit.SECONDS.toMillis(secs)) / 100f);
        return String.format("%1d:%02d.%1d", mins, secs, tenths);
    }

    /**
     * Same split as above but with two-digit minutes: 65.4 s gives 01:05.4, and hours are still
     * not printed.
     */
    public static String secondsToMMSSmsec(float elapsedTime) {
        long millis = (long)(elapsedTime * 1000);

        long hrs = TimeUnit.MILLISECONDS.toHours(millis);
        long mins = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hrs));
        long secs = TimeUnit.MILLISECONDS.toSeconds(
                millis -
                        TimeUnit.HOURS.toMillis(hrs) -
                        TimeUnit.MINUTES.toMillis(mins)
        );
        long tenths = (long) Math.floor(TimeUnit.MILLISECONDS.toMillis(millis -
                TimeUnit.HOURS.toMillis(hrs) -
                TimeUnit.MINUTES.toMillis(mins) -
                TimeUnit.SECONDS.toMillis(secs)) / 100f);
        return String.format("%02d:%02d.%1d", mins, secs, tenths);
    }

    /**
     * Prints hours unpadded: 3725.3 s gives 1:02:05.3.
     */
    public static String secondsToHMMSSmsec(float elapsedTime) {
        long millis = (long)(elapsedTime * 1000);

        long hrs = TimeUnit.MILLISECONDS.toHours(millis);
        long mins = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hrs));
        long secs = TimeUnit.MILLISECONDS.toSeconds(
                millis -
                        TimeUnit.HOURS.toMillis(hrs) -
                        TimeUnit.MINUTES.toMillis(mins)
        );
        long tenths = (long) Math.floor(TimeUnit.MILLISECONDS.toMillis(millis -
                TimeUnit.HOURS.toMillis(hrs) -
                TimeUnit.MINUTES.toMillis(mins) -
                TimeUnit.SECONDS.toMillis(secs)) / 100f);
        return String.format("%1d:%02d:%02d.%1d", hrs, mins, secs, tenths);
    }

    /**
     * UTC keeps the local offset out of the result, and HH wraps past a day: 90000 s gives
     * 01:00:00.
     */
    public static String secondsToHHMMSS(float elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(tz);
        return df.format(new Date((long)(elapsedTime * 1000)));
    }

    public static String secondsToHHMMSS(long elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        df.setTimeZone(tz);
        return df.format(new Date(elapsedTime * 1000));
    }
    public static String secondsToHMMSS(long elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("H:mm:ss");
        df.setTimeZone(tz);
        return df.format(new Date(elapsedTime * 1000));
    }

    /**
     * Hours are not shown, so 3725 s gives 02:05.
     */
    public static String secondsToMMSS(long elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(tz);
        return df.format(new Date(elapsedTime * 1000));
    }

    /**
     * Minutes are unpadded: 65 s gives 1:05.
     */
    public static String secondsToMSS(long elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("m:ss");
        df.setTimeZone(tz);
        return df.format(new Date(elapsedTime * 1000));
    }

    /**
     * Fractional seconds are cut to whole milliseconds and then hidden by the pattern: 65.9 s
     * gives 01:05.
     */
    public static String secondsToMMSS(float elapsedTime) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        SimpleDateFormat df = new SimpleDateFormat("mm:ss");
        df.setTimeZone(tz);
        return df.format(new Date((long)(elapsedTime * 1000)));
    }
}
