/*
 * Decodes four one-byte fields from fixed offsets of a raw reply once, in the constructor, and
 * exposes them through getters instead of getValue. The Parcelable pair carries both the raw array
 * and the decoded ints.
 */
package telraro.com.ergsticksdk.device.services.pm5.response;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.ergsticksdk.device.services.csafe.CsafeResponse;

public class PM5CommandResponse extends CsafeResponse implements Parcelable {

    private static final String TAG = PM5CommandResponse.class.getSimpleName();

    private byte[] data;
    private int programId;
    private int dragFactor;
    private int rowingState;
    private int stroke;

    public PM5CommandResponse(byte[] data) {

        this.data = data;

        // Each field is masked with 0xff, so it reads as 0..255 rather than as a signed byte; for
        // example, a byte of 0xc8 gives 200. The highest offset read is 15, so data needs at least
        // 16 bytes or the constructor throws ArrayIndexOutOfBoundsException.
        programId = this.data[15] & 0xff;

        dragFactor = this.data[4] & 0xff;

        rowingState = this.data[7] & 0xff;

        stroke = this.data[12] & 0xff;
    }


    @Override
    public int getValue() {
        // This class has no single value to return, so getValue always throws. Callers use the
        // four getters below.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle getBundle() {

        Bundle bundle = new Bundle();

        bundle.putParcelable("data", this);
        bundle.putString("type", "PM5CommandResponse");

        return bundle;
    }

    public int getProgramId() {
        return programId;
    }

    public int getDragFactor() {
        return dragFactor;
    }

    public int getRowingState() {
        return rowingState;
    }

    public int getStroke() {
        return stroke;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields are positional. The order here (array, programId, dragFactor, rowingState,
        // stroke) must match the reads in the Parcel constructor.
        dest.writeByteArray(this.data);
        dest.writeInt(this.programId);
        dest.writeInt(this.dragFactor);
        dest.writeInt(this.rowingState);
        dest.writeInt(this.stroke);
    }


    /**
     * The stored ints are restored directly instead of being decoded again from data, so this path
     * does no offset reads.
     */
    protected PM5CommandResponse(Parcel in) {
        this.data = in.createByteArray();
        this.programId = in.readInt();
        this.dragFactor = in.readInt();
        this.rowingState = in.readInt();
        this.stroke = in.readInt();
    }

    public static final Creator<PM5CommandResponse> CREATOR = new Creator<PM5CommandResponse>() {
        @Override
        public PM5CommandResponse createFromParcel(Parcel source) {
            return new PM5CommandResponse(source);
        }

        @Override
        public PM5CommandResponse[] newArray(int size) {
            return new PM5CommandResponse[size];
        }
    };
}
