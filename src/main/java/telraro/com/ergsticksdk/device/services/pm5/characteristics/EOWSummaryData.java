/*
 * Decodes an end-of-workout summary packet into fixed fields that callers read through the getters
 * or see in debugPrint. parseData must run first, since every field stays zero until then. Two
 * scaled multi-byte values come from offsets 4 and 7, then six single unsigned bytes from offsets
 * 10 to 15, so the array must hold at least 16 bytes or the access at index 15 throws. It copies
 * nothing into RowingData or RowingStrokeData.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class EOWSummaryData extends Characteristics{

    private float eowElapsedTime;
    private float eowDistance;
    private int eowAverageStrokeRate;
    private int eowEndingHeartrate;
    private int eowAverageHeartrate;
    private int eowMinHeartrate;
    private int eowMaxHeartrate;
    private int eowDragFactorAverage;

    @Override
    public void parseData(byte[] characteristicValues) {
        // Elapsed time starts at offset 4 with a scale of 0.01, and the next field begins at
        // offset 7, which leaves it three bytes; bytes 0 to 3 are not read.
        eowElapsedTime = MathUtils.floatFromLoMidHi(characteristicValues, 4, 0.01f);
        eowDistance = MathUtils.floatFromLoMidHi(characteristicValues, 7, 0.1f);
        // Java bytes are signed, so each single-byte field goes through unsignedByteToInt before
        // it is stored as an int.
        eowAverageStrokeRate = MathUtils.unsignedByteToInt(characteristicValues[10]);
        eowEndingHeartrate = MathUtils.unsignedByteToInt(characteristicValues[11]);
        eowAverageHeartrate = MathUtils.unsignedByteToInt(characteristicValues[12]);
        eowMinHeartrate = MathUtils.unsignedByteToInt(characteristicValues[13]);
        eowMaxHeartrate = MathUtils.unsignedByteToInt(characteristicValues[14]);
        eowDragFactorAverage = MathUtils.unsignedByteToInt(characteristicValues[15]);
    }

    @Override
    public String debugPrint() {
        StringBuilder print = new StringBuilder();
        print.append("eowElapsedTime: ").append(TimeUtils.secondsToHHMMSS(eowElapsedTime));
        print.append("\neowDistance: ").append(eowDistance);
        print.append("\neowAverageStrokeRate: ").append(eowAverageStrokeRate);
        print.append("\neowEndingHeartrate: ").append(eowEndingHeartrate);
        print.append("\neowAverageHeartrate: ").append(eowAverageHeartrate);
        print.append("\neowMinHeartrate: ").append(eowMinHeartrate);
        print.append("\neowMaxHeartrate: ").append(eowMaxHeartrate);
        print.append("\neowDragFactorAverage: ").append(eowDragFactorAverage);
        print.append("\n");
        return print.toString();
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {

    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {

    }

    public float getEowElapsedTime() {
        return eowElapsedTime;
    }
    public float getEowDistance() {
        return eowDistance;
    }
    public int getEowAverageStrokeRate() {
        return eowAverageStrokeRate;
    }
    public int getEowEndingHeartrate() {
        return eowEndingHeartrate;
    }
    public int getEowAverageHeartrate() {
        return eowAverageHeartrate;
    }
    public int getEowMinHeartrate() {
        return eowMinHeartrate;
    }
    public int getEowMaxHeartrate() {
        return eowMaxHeartrate;
    }
    public int getEowDragFactorAverage() {
        return eowDragFactorAverage;
    }
}
