/*
 * Decodes an end-of-workout summary frame into distance, elapsed time, average stroke rate,
 * average pace, average heart rate and watts, and exposes them through getters and setters.
 * addToDeviceData only writes a log line and addStrokeData does nothing, so none of these values
 * reach RowingData. Callers must read them through the getters after setData. setData does not
 * fill the drag-factor average or the maximum, minimum and ending heart rates; those change only
 * through their setters. getBundle throws UnsupportedOperationException.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class EOWSummaryResponse extends ErgstickDataResponse {
    private static final String TAG = EOWSummaryResponse.class.getSimpleName();

    private float watts;

    private float eowAvgPace;
    private float eowElapsedTime;
    private int eowAverageStrokeRate;
    private int eowDragFactorAverage;
    private int eowMaxHeartrate;
    private int eowMinHeartrate;
    private int eowEndingHeartrate;
    private float eowDistance;
    private int eowAverageHeartrate;

    @Override
    public void setData(byte[] data) {
        super.setData(data);
        // Offsets are fixed positions in the frame, and the last argument is the scale factor:
        // 0.01 for elapsed time and pace, 1 for distance and watts.
        eowDistance = MathUtils.floatFromFourBytesBigEndian(data, /*startPoint*/ 4, 1);
        eowElapsedTime = MathUtils.floatFromFourBytesBigEndian(data, /*startPoint*/ 11, (float) 0.01);
        // Single bytes are read as unsigned, so a stroke rate or heart rate byte of 0xB4 gives
        // 180, not -76.
        eowAverageStrokeRate = MathUtils.unsignedByteToInt(data[17]);
        // Pace is read with the five-byte decoder, unlike the four-byte reads for distance, time
        // and watts. Changing its offset also means checking which decoder fits.
        eowAvgPace = MathUtils.floatFromFiveBytesBigEndian(data, /*startPoint*/ 20, (float) 0.01);
        eowAverageHeartrate = MathUtils.unsignedByteToInt(data[28]);
        watts = MathUtils.floatFromFourBytesBigEndian(data, /*startPoint*/ 31, 1);
    }

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        // Only logs; no summary value is written into deviceData.
        Log.d(TAG, "addToDeviceData: ");
    }

    @Override
    public void addStrokeData(RowingStrokeData deviceStrokeData) {

    }

    public float getEowDistance() {
        return eowDistance;
    }

    public void setEowDistance(float eowDistance) {
        this.eowDistance = eowDistance;
    }

    public float getEowElapsedTime() {
        return eowElapsedTime;
    }

    public void setEowElapsedTime(float eowElapsedTime) {
        this.eowElapsedTime = eowElapsedTime;
    }

    public int getEowAverageStrokeRate() {
        return eowAverageStrokeRate;
    }

    public void setEowAverageStrokeRate(int eowAverageStrokeRate) {
        this.eowAverageStrokeRate = eowAverageStrokeRate;
    }

    public int getEowAverageHeartrate() {
        return eowAverageHeartrate;
    }

    public void setEowAverageHeartrate(int eowAverageHeartrate) {
        this.eowAverageHeartrate = eowAverageHeartrate;
    }

    public float getWatts() {
        return watts;
    }

    public void setWatts(float watts) {
        this.watts = watts;
    }

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    public void setEowAvgPace(float eowAvgPace) {
        this.eowAvgPace = eowAvgPace;
    }

    public int getEowDragFactorAverage() {
        return eowDragFactorAverage;
    }

    public void setEowDragFactorAverage(int eowDragFactorAverage) {
        this.eowDragFactorAverage = eowDragFactorAverage;
    }

    public int getEowEndingHeartrate() {
        return eowEndingHeartrate;
    }

    public void setEowEndingHeartrate(int eowEndingHeartrate) {
        this.eowEndingHeartrate = eowEndingHeartrate;
    }

    public int getEowMinHeartrate() {
        return eowMinHeartrate;
    }

    public void setEowMinHeartrate(int eowMinHeartrate) {
        this.eowMinHeartrate = eowMinHeartrate;
    }

    public int getEowMaxHeartrate() {
        return eowMaxHeartrate;
    }

    public void setEowMaxHeartrate(int eowMaxHeartrate) {
        this.eowMaxHeartrate = eowMaxHeartrate;
    }

}
