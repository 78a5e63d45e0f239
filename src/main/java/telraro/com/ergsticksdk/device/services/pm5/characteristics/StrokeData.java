/*
 * Decodes a per-stroke packet into drive length and time, recovery time, stroke distance, peak and
 * average drive force, and a stroke count. addStrokeData copies the timing and force fields into
 * RowingStrokeData, so parseData has to run first for that copy to carry the current stroke. The
 * stroke count is read only when the packet reaches offset 16 and otherwise keeps its last value.
 * It is shown by debugPrint and getStrokeCount, but addStrokeData and the parcel do not carry it.
 * writeToParcel and the Parcel constructor handle seven float fields in the same order.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class StrokeData extends Characteristics implements Parcelable {

    private static final String TAG = StrokeData.class.getSimpleName();

    private int strokeCount;
    private float driveLength;
    private float driveTime;
    private float strokeRecoveryTime;
    private float strokeDistance;
    private float peakDriveForce;
    private float averageDriveForce;
    private float workPerStroke;

    public StrokeData() {
    }

    protected StrokeData(Parcel in) {
        this.driveLength = in.readFloat();
        this.driveTime = in.readFloat();
        this.strokeRecoveryTime = in.readFloat();
        this.strokeDistance = in.readFloat();
        this.peakDriveForce = in.readFloat();
        this.averageDriveForce = in.readFloat();
        this.workPerStroke = in.readFloat();
    }

    @Override
    public void parseData(byte[] characteristicValues) {
        // Drive length and drive time are single unsigned bytes in hundredths, so a byte of 150
        // gives 1.5, and the largest value is 255 * 0.01 = 2.55.
        driveLength = (float) MathUtils.unsignedByteToInt(characteristicValues[6]) * 0.01f;
        Log.d(TAG, "parseData: drive length: " + driveLength);
        driveTime = (float) MathUtils.unsignedByteToInt(characteristicValues[7]) * 0.01f;
        // The remaining measures are two-byte values at even offsets 8 to 14. Recovery time and
        // stroke distance use a scale of 0.01 and the two forces 0.1, so a raw force of 1234
        // becomes 123.4.
        strokeRecoveryTime = MathUtils.floatFromLoHi(characteristicValues, 8, 0.01f);
        strokeDistance = MathUtils.floatFromLoHi(characteristicValues, 10, 0.01f);
        peakDriveForce = MathUtils.floatFromLoHi(characteristicValues, 12, 0.1f);
        averageDriveForce = MathUtils.floatFromLoHi(characteristicValues, 14, 0.1f);
        // The earlier reads have no guard, so a packet too short for them throws before this
        // point. Only this read may fail, and ArrayIndexOutOfBoundsException is a subclass of the
        // caught type, so an array read past the end is caught too.
        try {
            strokeCount = (int) MathUtils.floatFromLoHi(characteristicValues, 16, 1f);
        } catch (IndexOutOfBoundsException ignore) {
            //Stroke count may be missing from shorter packets; keep the previous value
        }
    }


    @Override
    public String debugPrint() {
        StringBuilder print = new StringBuilder();

        print.append("\n driveLength ").append(String.format("%.2f", driveLength));
        // The cast to long drops the fraction, so a drive time of 0.85 seconds prints as zero
        // seconds.
        print.append("\n driveTime ").append(TimeUtils.secondsToHHMMSS((long) driveTime));
        print.append("\n recoveryTime ").append(TimeUtils.secondsToHHMMSS((long) strokeRecoveryTime));
        print.append("\n distance ").append(String.format("%.2f", strokeDistance));
        print.append("\n peakDriveForce ").append(String.format("%.2f",peakDriveForce));
        print.append("\n averageDriveForce ").append(String.format("%.2f",averageDriveForce));
        print.append("\n workPerStroke ").append(String.format("%.2f",workPerStroke));
        // Printed as the stroke id; it is the count from offset 16, or the last count read when a
        // packet lacked it.
        print.append("\n strokeId ").append(strokeCount);
        return print.toString();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {

    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {
        Log.e(TAG, "addStrokeData StrokeData");
        rowingStrokeData.setDriveLength(driveLength);
        rowingStrokeData.setDriveTime(driveTime);
        rowingStrokeData.setStrokeRecoveryTime(strokeRecoveryTime);
        rowingStrokeData.setStrokeDistance(strokeDistance);
        rowingStrokeData.setPeakDriveForce(peakDriveForce);
        rowingStrokeData.setAverageDriveForce(averageDriveForce);
        rowingStrokeData.setWorkPerStroke(workPerStroke);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these seven floats back in the same order. strokeCount is
        // not in the parcel, so a rebuilt instance starts with a count of 0.
        dest.writeFloat(this.driveLength);
        dest.writeFloat(this.driveTime);
        dest.writeFloat(this.strokeRecoveryTime);
        dest.writeFloat(this.strokeDistance);
        dest.writeFloat(this.peakDriveForce);
        dest.writeFloat(this.averageDriveForce);
        dest.writeFloat(this.workPerStroke);
    }

    public static final Creator<StrokeData> CREATOR = new Creator<StrokeData>() {
        @Override
        public StrokeData createFromParcel(Parcel source) {
            return new StrokeData(source);
        }

        @Override
        public StrokeData[] newArray(int size) {
            return new StrokeData[size];
        }
    };

    public float getDriveLength() {
        return driveLength;
    }

    public float getDriveTime() {
        return driveTime;
    }

    public float getStrokeRecoveryTime() {
        return strokeRecoveryTime;
    }

    public float getStrokeDistance() {
        return strokeDistance;
    }

    public float getPeakDriveForce() {
        return peakDriveForce;
    }

    public float getAverageDriveForce() {
        return averageDriveForce;
    }

    public float getWorkPerStroke() {
        return workPerStroke;
    }

    public int getStrokeCount() {
        return strokeCount;
    }
}
