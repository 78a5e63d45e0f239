/*
 * Wraps a stroke-data reply and returns one byte of it from getValue. Bundle and Parcel handling
 * carry only the raw byte array.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;

public class StrokeDataResponse extends CsafeResponse implements Parcelable {



    public StrokeDataResponse(byte[] data) {
        // Stores a reference to the caller's array, not a copy.
        this.data = data;
    }

    private byte[] data;

    @Override
    public int getValue() {
        // Returns index 5 as a signed byte in the range -128..127, unlike DragFactorResponse,
        // which converts the same offset with unsignedByteToInt. The array needs at least six
        // bytes.
        return data[5];
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();

        bundle.putParcelable("data", this);
        // Each response class tags its Bundle with its own class name under "type".
        bundle.putString("type", "StrokeDataResponse");

        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this array back with createByteArray, so these two methods
        // must stay in step.
        dest.writeByteArray(this.data);
    }

    protected StrokeDataResponse(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Parcelable.Creator<StrokeDataResponse> CREATOR = new Parcelable.Creator<StrokeDataResponse>() {
        @Override
        public StrokeDataResponse createFromParcel(Parcel source) {
            return new StrokeDataResponse(source);
        }

        @Override
        public StrokeDataResponse[] newArray(int size) {
            return new StrokeDataResponse[size];
        }
    };
}
