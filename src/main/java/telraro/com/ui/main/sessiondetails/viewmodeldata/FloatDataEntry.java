/*
 * A chart entry whose parcelled form stores its data object as a float. It is used for chart
 * series whose data slot holds a Float distance, time or sample position.
 */
package telraro.com.ui.main.sessiondetails.viewmodeldata;

import android.os.Parcel;

import com.github.mikephil.charting.data.Entry;

public class FloatDataEntry extends Entry {

    public static final Creator<FloatDataEntry> CREATOR = new Creator<FloatDataEntry>() {
        @Override
        public FloatDataEntry createFromParcel(Parcel in) {
            return new FloatDataEntry(in);
        }

        @Override
        public FloatDataEntry[] newArray(int size) {
            return new FloatDataEntry[size];
        }
    };

    public FloatDataEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public FloatDataEntry(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(getX());
        dest.writeFloat(getY());
        // The data must be a Float or null, or the cast throws. A flag float of 1 or 0 tells a
        // reader whether a data float follows.
        if (getData() != null) {
            dest.writeFloat(1f);
            dest.writeFloat((Float) getData());
        } else {
            dest.writeFloat(0f);
        }
    }
}
