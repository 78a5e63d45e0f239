/*
 * Wraps a raw force-curve reply. getValue returns the reply's byte count, and getForceCurveValue
 * decodes the bytes after it, two bytes per step, into floats. Bundle and Parcel handling follow
 * the same pattern as the other response classes: only the byte array crosses the Parcel.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;
import telraro.com.ergsticksdk.utils.MathUtils;

import java.util.ArrayList;

public class ForceCurveResponse extends CsafeResponse implements Parcelable {

    private static final String TAG = ForceCurveResponse.class.getSimpleName();

    private byte[] data;
    /**
     * This list is rebuilt on every getForceCurveValue call and is not written to the Parcel, so
     * after unparcelling it stays null until that method runs.
     */
    private ArrayList<Float> forceCurveBuffer;

    public ForceCurveResponse(byte[] data){
        this.data = data;
    }

    @Override
    public int getValue() {
        Log.d(TAG, "ForceCurveCheck ForceCurveResponse parseData: " + data[5]);

        // Returns index 5 as a signed byte, the same count that getForceCurveValue loops over.
        // Bytes of 0x80 and above come back negative.
        return data[5];
    }

    public ArrayList<Float> getForceCurveValue() {
        Log.d(TAG, "ForceCurveCheck ForceCurveResponse parseData: " + Csafe.toString(data));

        forceCurveBuffer = new ArrayList<Float>();

        // Samples start at index 6 and the loop advances two bytes per step. With data[5] = 32, i
        // takes the values 6, 8, … 36, giving 16 floats. A data[5] of zero or less skips the loop
        // and returns an empty list.
        for (int i = 6; i < (data[5]+6); i+=2){
            float newSample = MathUtils.floatFromLoHi(data, i, 1.0f);
            forceCurveBuffer.add(newSample);
        }

        Log.d(TAG, "ForceCurveCheck ForceCurveResponse data: " + forceCurveBuffer.toString());
        return forceCurveBuffer;
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();
        bundle.putParcelable("data", this);
        bundle.putString("type", "ForceCurveResponse");

        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written. forceCurveBuffer is derived from it and is recomputed on demand.
        dest.writeByteArray(this.data);
    }

    protected ForceCurveResponse(Parcel in) {
        this.data = in.createByteArray();
    }

    public static final Parcelable.Creator<ForceCurveResponse> CREATOR = new Parcelable.Creator<ForceCurveResponse>() {
        @Override
        public ForceCurveResponse createFromParcel(Parcel source) {
            return new ForceCurveResponse(source);
        }

        @Override
        public ForceCurveResponse[] newArray(int size) {
            return new ForceCurveResponse[size];
        }
    };
}
