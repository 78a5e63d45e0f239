/*
 * Formats a Float for display by passing it to TimeUtils.secondsToMMSSmsec, and implements
 * Parcelable so it can travel in a Parcel. With no fields, writeToParcel writes nothing and the
 * Parcel constructor reads nothing, so a round trip yields an equivalent formatter.
 */
package telraro.com.utils.formatters;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.utils.TimeUtils;

public class ElapsedTimeFormatter implements IRowingFormatter<Float>, Parcelable {
    @Override
    public String format(Float value) {
        return TimeUtils.secondsToMMSSmsec(value);
    }

    public ElapsedTimeFormatter() {
    }

    protected ElapsedTimeFormatter(Parcel in) {
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<ElapsedTimeFormatter> CREATOR = new Creator<ElapsedTimeFormatter>() {
        @Override
        public ElapsedTimeFormatter createFromParcel(Parcel in) {
            return new ElapsedTimeFormatter(in);
        }

        @Override
        public ElapsedTimeFormatter[] newArray(int size) {
            return new ElapsedTimeFormatter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
