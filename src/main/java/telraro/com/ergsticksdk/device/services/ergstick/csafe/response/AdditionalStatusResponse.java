/*
 * Decodes one status frame into stroke rate, heart rate, current and average pace, average power
 * and calories, last split time and distance, and rest distance, then copies them into a
 * RowingData. setData must run before addToDeviceData, because the latter only publishes what the
 * former stored. The values live in instance fields, so any field a later frame does not overwrite
 * keeps its earlier value. getBundle is not supported, and stroke data is ignored.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class AdditionalStatusResponse extends ErgstickDataResponse {
    private static final String TAG = AdditionalStatusResponse.class.getSimpleName();
    private int strokeRate;
    private int heartRate;
    private float stroke500mPace;//Pace(500): pace of current stroke
    private float totalAvg500mPace;//Avg Pace(500)
    private float speed;
    private float totalAvgPower;
    private float totalAvgCalories;
    private float lastSplitTime;
    private float lastSplitDistance;
    private float totalRestDistance;//Aggregate Rest Distance;
    /**
     * Starts at 0 and moves forward only when the RowingData interval id is exactly one above it.
     * With it at 1, an id of 3 leaves it at 1, and no reset happens until the id is 2 again.
     */
    private int previousIntervalNumber;
    /**
     * Holds the largest last-split distance seen since the interval last advanced by one; the
     * interval check in addToDeviceData sets it back to 0.
     */
    private float trackedLastSplitDistance;


    @Override
    public void setData(byte[] data) {
        super.setData(data);
        // Each value is read from a fixed offset with a scale factor. The direct indexes data[5]
        // and data[8] have no catch, so a frame of eight bytes or fewer throws
        // ArrayIndexOutOfBoundsException here.
        strokeRate = MathUtils.unsignedByteToInt(data[5]);
        heartRate = MathUtils.unsignedByteToInt(data[8]);
        stroke500mPace = MathUtils.floatFromFourBytesBigEndian(data, 11, (float) 0.01);
        totalAvg500mPace = MathUtils.floatFromFourBytesBigEndian(data, 17, (float) 0.01);

        totalAvgPower = MathUtils.floatFromFourBytesBigEndian(data, 23, (float) 1.0);
        totalAvgCalories = MathUtils.floatFromLoHiBigEndian(data, 29, (float) 1.0);
        lastSplitTime = MathUtils.floatFromFourBytesBigEndian(data, 35, (float) 0.01);


        lastSplitDistance = MathUtils.floatFromFourBytesBigEndian(data, 41, (float) 1.0);

        totalRestDistance = MathUtils.floatFromFourBytesBigEndian(data, 47, (float) 1.0);

        // Speed is 500 divided by the pace, so a pace of 120 gives about 4.17. With a zero or
        // negative pace the division is skipped, and speed keeps the previous frame's value, or 0
        // on a new instance.
        if (stroke500mPace > 0) {
            speed = 500 / stroke500mPace;
        }
    }

    /**
     * Unsupported; values leave this class through addToDeviceData or the getters.
     */
    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
        // This runs before the interval check. When the interval advances, the reset below wins,
        // and tracking starts again from 0 on the next call.
        trackedLastSplitDistance = Math.max(this.lastSplitDistance, trackedLastSplitDistance);
        deviceData.setStrokeRate(strokeRate);
        deviceData.setSpeed(speed);
        deviceData.setCurrentPace(stroke500mPace);
        deviceData.setAveragePace(totalAvg500mPace);
        deviceData.setCurrentHeartRate(heartRate);
        deviceData.setTotalAvgPower(totalAvgPower);
        deviceData.setTotalAvgCalories(totalAvgCalories);
        deviceData.setLastSplitTime(lastSplitTime);
        deviceData.setLastSplitDistance(lastSplitDistance);
        deviceData.setTotalRestDistance(totalRestDistance);

        // The reset needs the id to be exactly previousIntervalNumber + 1. With
        // previousIntervalNumber 0 and an id of 1, both become 1 and the tracked distance goes to
        // 0.
        if (previousIntervalNumber + 1 == deviceData.getIntervalId()){
            previousIntervalNumber = deviceData.getIntervalId();
            trackedLastSplitDistance = 0;
        }

        // The two paces are formatted for the log only; the stored and published values are not
        // changed.
        Log.d(TAG, "addToDeviceData: AdditionalStatusResponse " + String.format("stroke500mPace %s, totalAvg500mPace %s, lastSplitTime %f, lastSplitDistance %f, totalRestDistance %f",
                TimeUtils.secondsToMMSSmsec(stroke500mPace), TimeUtils.secondsToMMSSmsec(totalAvg500mPace), lastSplitTime, lastSplitDistance, totalRestDistance));
    }

    public int getStrokeRate() {
        return strokeRate;
    }

    public void setStrokeRate(int strokeRate) {
        this.strokeRate = strokeRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public float getStroke500mPace() {
        return stroke500mPace;
    }

    public void setStroke500mPace(float stroke500mPace) {
        this.stroke500mPace = stroke500mPace;
    }

    public float getTotalAvg500mPace() {
        return totalAvg500mPace;
    }

    public void setTotalAvg500mPace(float totalAvg500mPace) {
        this.totalAvg500mPace = totalAvg500mPace;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getTotalAvgPower() {
        return totalAvgPower;
    }

    public void setTotalAvgPower(float totalAvgPower) {
        this.totalAvgPower = totalAvgPower;
    }

    @Override
    public void addStrokeData(RowingStrokeData deviceStrokeData) {
        //ignore
    }
}
