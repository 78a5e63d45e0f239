/*
 * Formats a Float with one decimal place and no unit, and implements Parcelable with no state to
 * write or read.
 */
package telraro.com.utils.formatters;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatFormatter implements IRowingFormatter<Float>, Parcelable {
    @Override
    public String format(Float value) {
        // String.format uses the default locale, so 12.34 shows as "12.3", or with a comma in some
        // locales.
        return String.format("%.1f", value);
    }

    public FloatFormatter() {}

    protected FloatFormatter(Parcel in) {}

    public static final Creator<FloatFormatter> CREATOR = new Creator<FloatFormatter>() {
        @Override
        public FloatFormatter createFromParcel(Parcel in) {
            return new FloatFormatter(in);
        }

        @Override
        public FloatFormatter[] newArray(int size) {
            return new FloatFormatter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
