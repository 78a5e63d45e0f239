/*
 * Decodes the PM5 additional stroke packet into power, calories and projected work time and
 * distance for each stroke, and numbers each stroke locally. parseData increments the counter and
 * reads the fields. addStrokeData then stamps them onto a RowingStrokeData, while addToDeviceData
 * does nothing for this packet. The counter lives on the instance, so ids keep increasing only
 * when one object is reused across packets.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class AdditionalStrokeData extends Characteristics implements Parcelable {

    public static final String TAG = AdditionalStrokeData.class.getName();
    /**
     * This is not taken from the packet: it counts parseData calls on this instance. It starts at
     * 0, so the first stroke gets id 1.
     */
    private int strokeId = 0;
    private float strokePower;
    private float strokeCalories;
    private int projectedWorkTime;
    private float projectedWorkDistance;

    @Override
    public void parseData(byte [] data) {

            // The counter increments before any read, so a malformed packet that throws later
            // still uses up an id.
            strokeId++;
            strokePower = MathUtils.floatFromLoHi(data,3, 1f);
            strokeCalories = MathUtils.floatFromLoHi(data,5,1f);
            // Offsets jump from 5 to 9, so bytes 7 and 8 are skipped. The int cast drops any
            // fractional part of the projected time.
            projectedWorkTime = (int) MathUtils.floatFromLoMidHi(data,9,1f);
            projectedWorkDistance = MathUtils.floatFromLoMidHi(data,12,1f);
    }

    @Override
    public String debugPrint() {
        return "\n strokeId " + strokeId  +
                "\n power " + String.format("%.2f",strokePower)+
                "\n calories " + String.format("%.2f", strokeCalories) +
                "\n projectedWorkTime " + TimeUtils.secondsToHHMMSS(projectedWorkTime) +
                "\n projectedWorkDistance " + String.format("%.2f",projectedWorkDistance) ;
    }

    @Override
    public void addToDeviceData(RowingData rowingData) {

    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {
        // This logs at error level on every stroke although nothing has failed.
        Log.e(TAG, "addStrokeData AdditionalStrokeData");
        strokeData.setStrokeId(strokeId);
        strokeData.setStrokePower(strokePower);
        strokeData.setStrokeCalories(strokeCalories);
        strokeData.setProjectedWorkTime(projectedWorkTime);
        strokeData.setProjectedWorkDistance(projectedWorkDistance);
    }
    public static final Creator<AdditionalStrokeData> CREATOR = new Creator<AdditionalStrokeData>() {
        @Override
        public AdditionalStrokeData createFromParcel(Parcel in) {
            return new AdditionalStrokeData(in);
        }

        @Override
        public AdditionalStrokeData[] newArray(int size) {
            return new AdditionalStrokeData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // strokeId is parcelled too, so a restored copy keeps counting from the same value.
        dest.writeInt(strokeId);
        dest.writeFloat(strokePower);
        dest.writeFloat(strokeCalories);
        dest.writeInt(projectedWorkTime);
        dest.writeFloat(projectedWorkDistance);
    }

    public AdditionalStrokeData() { }

    protected AdditionalStrokeData(Parcel in) {
        strokeId =  in.readInt();
        strokePower = in.readFloat();
        strokeCalories = in.readFloat();
        projectedWorkTime =  in.readInt();
        projectedWorkDistance = in.readFloat();
    }

    public int getStrokeId() {
        return strokeId;
    }

    public float getStrokePower() {
        return strokePower;
    }

    public float getStrokeCalories() {
        return strokeCalories;
    }

    /**
     * Returns the stored int widened to float.
     */
    public float getProjectedWorkTime() {
        return projectedWorkTime;
    }

    public float getProjectedWorkDistance() {
        return projectedWorkDistance;
    }
}
