/*
 * Wraps a program-id reply and returns one byte of it from getValue. Bundle and Parcel handling
 * carry only the raw byte array.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;

public class ProgramIdResponse extends CsafeResponse implements Parcelable {

    public ProgramIdResponse(byte[] data) {
        this.data = data;
    }

    private byte[] data;

    @Override
    public int getValue() {
        // Reads index 3, one offset earlier than the other single-value responses, as a signed
        // byte in the range -128..127. The array needs at least four bytes.
        return data[3];
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", this);
        bundle.putString("type", "ProgramIdResponse");

        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor below reads this array back with createByteArray, so any field
        // added here must be read there in the same order.
        dest.writeByteArray(this.data);
    }

    protected ProgramIdResponse(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Parcelable.Creator<ProgramIdResponse> CREATOR = new Parcelable.Creator<ProgramIdResponse>() {
        @Override
        public ProgramIdResponse createFromParcel(Parcel source) {
            return new ProgramIdResponse(source);
        }

        @Override
        public ProgramIdResponse[] newArray(int size) {
            return new ProgramIdResponse[size];
        }
    };
}
