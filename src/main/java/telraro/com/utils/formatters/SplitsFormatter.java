/*
 * Formats a Float for display through TimeUtils.secondsToMSSmsec, a different helper from the one
 * ElapsedTimeFormatter uses. It implements Parcelable and has no fields to write or read.
 */
package telraro.com.utils.formatters;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.utils.TimeUtils;

public class SplitsFormatter implements IRowingFormatter<Float>, Parcelable {
    @Override
    public String format(Float value) {
        return TimeUtils.secondsToMSSmsec(value);
    }

    public SplitsFormatter() {
    }

    protected SplitsFormatter(Parcel in) {
    }

    public static final Creator<SplitsFormatter> CREATOR = new Creator<SplitsFormatter>() {
        @Override
        public SplitsFormatter createFromParcel(Parcel in) {
            return new SplitsFormatter(in);
        }

        @Override
        public SplitsFormatter[] newArray(int size) {
            return new SplitsFormatter[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
