/*
 * Wraps a raw drag-factor reply and reads one byte from it on demand. getBundle puts the object
 * itself into a Bundle with a type tag. The Parcelable pair writes and restores only the byte
 * array.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.utils.MathUtils;

public class DragFactorResponse extends CsafeResponse implements Parcelable {
    private static final String TAG = DragFactorResponse.class.getSimpleName();

    public DragFactorResponse(byte[] data) {
        // Stores a reference to the caller's array, not a copy. Nothing is decoded until getValue
        // runs.
        this.data = data;
    }

    private byte[] data;

    @Override
    public int getValue() {

        // should return drag factor
        return MathUtils.unsignedByteToInt(data[5]);
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", this);
        // Each response class puts its own class name under "type", which lets a receiver tell
        // which class the "data" Parcelable is.
        bundle.putString("type", "DragFactorResponse");

        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the byte array is parcelled. The Parcel constructor reads it back with
        // createByteArray, so the two methods must stay in step.
        dest.writeByteArray(this.data);
    }

    protected DragFactorResponse(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Parcelable.Creator<DragFactorResponse> CREATOR = new Parcelable.Creator<DragFactorResponse>() {
        @Override
        public DragFactorResponse createFromParcel(Parcel source) {
            return new DragFactorResponse(source);
        }

        @Override
        public DragFactorResponse[] newArray(int size) {
            return new DragFactorResponse[size];
        }
    };
}
