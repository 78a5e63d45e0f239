/*
 * Wraps a rowing-state reply and returns one byte of it from getValue. Bundle and Parcel handling
 * carry only the raw byte array.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;

public class RowingStateResponse extends CsafeResponse implements Parcelable {

    public RowingStateResponse(byte[] data) {
        // Stores a reference to the caller's array. Decoding waits until getValue.
        this.data = data;

    }

    private byte[] data;

    @Override
    public int getValue() {
        // Index 5 is returned as a signed Java byte, so a raw 0x80 or above comes back negative.
        // The array needs at least six bytes.
        return data[5];
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();

        bundle.putParcelable("data", this);
        // This class name is the tag a Bundle receiver sees under "type", alongside the object
        // stored under "data".
        bundle.putString("type", "RowingStateResponse");

        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the raw array is parcelled. getValue decodes it again after unparcelling.
        dest.writeByteArray(this.data);
    }

    protected RowingStateResponse(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Parcelable.Creator<RowingStateResponse> CREATOR = new Parcelable.Creator<RowingStateResponse>() {
        @Override
        public RowingStateResponse createFromParcel(Parcel source) {
            return new RowingStateResponse(source);
        }

        @Override
        public RowingStateResponse[] newArray(int size) {
            return new RowingStateResponse[size];
        }
    };
}
