// Stand-in for MPAndroidChart's Entry, not the library: one (x, y) point of a chart with an optional payload.
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chart point. In a parcel it is x, y, then a float flag (1 or 0) and, when the flag is 1, the
 * payload as a float; a payload that is not a Float is not parcelled.
 */
public class Entry implements Parcelable {

    public static final Parcelable.Creator<Entry> CREATOR = new Parcelable.Creator<Entry>() {
        @Override
        public Entry createFromParcel(Parcel in) {
            return new Entry(in);
        }

        @Override
        public Entry[] newArray(int size) {
            return new Entry[size];
        }
    };

    private final float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    protected Entry(Parcel in) {
        x = in.readFloat();
        y = in.readFloat();
        if (in.readFloat() == 1f) {
            data = in.readFloat();
        }
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        // Only a Float payload survives here; the library parcels Parcelable payloads and throws
        // on others.
        if (data instanceof Float) {
            dest.writeFloat(1f);
            dest.writeFloat((Float) data);
        } else {
            dest.writeFloat(0f);
        }
    }
}
