/*
 * Splits a seconds value into hours, minutes, seconds and tenths, rounding to the nearest tenth
 * and carrying upward, for the adaptive formatters.
 */
package telraro.com.ergsticksdk.utils;

import java.util.concurrent.TimeUnit;

public class TimeKeeper {
    private long hr, min, sec, tenths;

    public static TimeKeeper createFromSeconds(float elapsedTime) {
        TimeKeeper keeper = new TimeKeeper();


        // The cast truncates anything below a millisecond.
        long millis = (long) (elapsedTime * 1000);

        long hr = TimeUnit.MILLISECONDS.toHours(millis);
        long min = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hr));
        long sec = TimeUnit.MILLISECONDS.toSeconds(
                millis -
                        TimeUnit.HOURS.toMillis(hr) -
                        TimeUnit.MINUTES.toMillis(min)
        );

        // Example: 59960 ms leaves 960 ms after whole seconds, and 960/100 rounds to 10 tenths,
        // which the checks below carry to 1 min 0 s 0 tenths.
        long tenths = Math.round(TimeUnit.MILLISECONDS.toMillis(millis -
                TimeUnit.HOURS.toMillis(hr) -
                TimeUnit.MINUTES.toMillis(min) -
                TimeUnit.SECONDS.toMillis(sec)) / 100f);

        // Each carry can trigger the next one, so the checks run from tenths upward.
        if (tenths > 9) {
            sec++;
            tenths = 0;
        }

        if (sec > 59) {
            min++;
            sec = 0;
        }

        if (min > 59) {
            hr++;
            min = 0;
        }

        keeper.hr = hr;
        keeper.min = min;
        keeper.sec = sec;
        keeper.tenths = tenths;

        return keeper;
    }

    private TimeKeeper() {
    }

    public long getHr() {
        return hr;
    }

    public long getMin() {
        return min;
    }

    public long getSec() {
        return sec;
    }

    public long getTenths() {
        return tenths;
    }
}
