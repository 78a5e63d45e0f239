/*
 * Decodes one stroke-data reply into scaled fields and copies them onto a RowingStrokeData.
 * setData first passes the bytes to the superclass, then reads fixed offsets. addStrokeData pushes
 * the most recently decoded values onto the caller's stroke object, so it must follow setData or
 * it writes zeros. Bundle export is not supported.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class StrokeDataResponse extends ErgstickDataResponse {
    private static final String TAG = StrokeDataResponse.class.getSimpleName();

    private float strokeDistance;
    private float strokeDriveTime;
    private float strokeRecoveryTime;
    private float strokeLength;
    private int strokeId;
    private float peakDriveForce;
    private float averageDriveForce;
    private float workPerStroke;
    private float strokePower;
    private float strokeCaloricBurnrate;
    private int projectedWorktime;
    private float projectedWorkdistance;

    /**
     * Offsets are fixed. The LoHi helper reads start at 5, 8, 11, 13, 17 and 19, single bytes are
     * read at 7 and 10, and the four-byte big-endian reads start at 25, 31, 37 and 43. The direct
     * reads at indexes 7 and 10 throw ArrayIndexOutOfBoundsException on a shorter array.
     */
    @Override
    public void setData(byte[] bytes) {
        super.setData(bytes);

        strokeDistance = MathUtils.floatFromLoHi(bytes, 5, 0.01f);
        // Each raw unit is a hundredth, so a byte whose unsigned value is 150 gives 1.5.
        strokeDriveTime = MathUtils.unsignedByteToInt(bytes[7]) * 0.01f;
        strokeRecoveryTime = MathUtils.floatFromLoHi(bytes, 8, 0.01f);
        strokeLength = MathUtils.unsignedByteToInt(bytes[10]) * 0.01f;
        // The id uses scale 1, and the cast drops any fraction.
        strokeId = (int) MathUtils.floatFromLoHi(bytes, 11, 1f);
        peakDriveForce = MathUtils.floatFromLoHi(bytes, 13, 0.01F);
        averageDriveForce = MathUtils.floatFromLoHi(bytes, 17, 0.01F);
        workPerStroke = MathUtils.floatFromLoHi(bytes, 19, 0.01F);
        strokePower = MathUtils.floatFromFourBytesBigEndian(bytes, 25, 1f);
        strokeCaloricBurnrate = MathUtils.floatFromFourBytesBigEndian(bytes, 31, 1f);
        // The int cast truncates the 0.01-scaled result, so 123.45 is stored as 123.
        projectedWorktime = (int) MathUtils.floatFromFourBytesBigEndian(bytes, 37, 0.01f);
        projectedWorkdistance = MathUtils.floatFromFourBytesBigEndian(bytes, 43, 1f);
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {

    }

    /**
     * Copies every decoded field onto the given stroke object. The caloric burn rate goes to
     * setStrokeCalories.
     */
    @Override
    public void addStrokeData(RowingStrokeData strokeData) {
        strokeData.setDriveLength(strokeLength);
        strokeData.setDriveTime(strokeDriveTime);
        strokeData.setStrokeId(strokeId);
        strokeData.setStrokeRecoveryTime(strokeRecoveryTime);
        strokeData.setStrokeDistance(strokeDistance);
        strokeData.setPeakDriveForce(peakDriveForce);
        strokeData.setAverageDriveForce(averageDriveForce);
        strokeData.setWorkPerStroke(workPerStroke);
        strokeData.setStrokePower(strokePower);
        strokeData.setStrokeCalories(strokeCaloricBurnrate);
        strokeData.setProjectedWorkTime(projectedWorktime);
        strokeData.setProjectedWorkDistance(projectedWorkdistance);
        // Logs the values just copied, using %d for the two int fields.
        Log.d(TAG, "addStrokeData workoutIntervalCount: " + String.format("distance %f, strokeDriveTime %f, recoveryTime %f, strokeLength %f, strokeId %d, peakDriveForce %f, averageDriveForce %f, workPerStroke %f," +
                        "power %f, strokeCaloricBurnrate %f, projectedWorktime %d, projectedWorkdistance %f"
                , strokeDistance,
                strokeDriveTime,
                strokeRecoveryTime,
                strokeLength,
                strokeId,
                peakDriveForce,
                averageDriveForce,
                workPerStroke,
                strokePower,
                strokeCaloricBurnrate,
                projectedWorktime,
                projectedWorkdistance
        ));


    }



    /**
     * Always throws UnsupportedOperationException, so callers must not ask this response for a
     * Bundle.
     */
    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }
}
