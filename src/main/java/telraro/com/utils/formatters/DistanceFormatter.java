/*
 * Formats a Float as a distance with one decimal place and an "m" suffix, and implements
 * Parcelable so it can travel in an Android Parcel. It has no fields, so writeToParcel writes
 * nothing and the Parcel constructor reads nothing.
 */
package telraro.com.utils.formatters;

import android.os.Parcel;
import android.os.Parcelable;

public class DistanceFormatter implements IRowingFormatter<Float>, Parcelable {
    @Override
    public String format(Float value) {
        // Rounds to one decimal in the default locale: 1234.56 gives "1234.6m", and some locales
        // show a comma instead of a dot.
        return String.format("%.1fm", value);
    }

    public DistanceFormatter() {}

    protected DistanceFormatter(Parcel in) {}

    public static final Creator<DistanceFormatter> CREATOR = new Creator<DistanceFormatter>() {
        @Override
        public DistanceFormatter createFromParcel(Parcel in) {
            return new DistanceFormatter(in);
        }

        @Override
        public DistanceFormatter[] newArray(int size) {
            return new DistanceFormatter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
