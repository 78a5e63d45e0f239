/*
 * Decodes the PM5 additional-status packet (speed, stroke rate, heart rate, paces, rest values and
 * average power) and merges it into the session RowingData. parseData reads fixed offsets into
 * fields. addToDeviceData copies them and filters heart rate against the workout state held by
 * RowingData. The Parcelable methods move the parsed values between components. parseData must run
 * before addToDeviceData so the fields hold the latest packet.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class AdditionalStatus1 extends Characteristics implements Parcelable {

    public static final String TAG = AdditionalStatus1.class.getName();

    private float speed; // m/s
    private int strokeRate;
    private int heartRate;
    private float currentPace;
    private float averagePace;
    private float restDistance;
    private float restTime;
    private float totalAvgPower;

    @Override
    public void parseData(byte [] data) {

        // The whole raw buffer is logged before decoding, so a bad packet can still be inspected
        // if a later read throws.
        Log.d(TAG, "heartrate buffer: " + Csafe.toString(data));
        //SPEED
        // Read 16 bit speed, convert to m/s.
        speed = MathUtils.floatFromLoHi(data,3, 0.001f);

        // Indexing data[6] directly needs at least seven bytes; a shorter input throws here, and
        // the fields after speed keep their previous values.
        strokeRate =  MathUtils.unsignedByteToInt(data[5]);
        heartRate = MathUtils.unsignedByteToInt(data[6]);
        currentPace = MathUtils.floatFromLoHi(data,7,0.01f);
        averagePace = MathUtils.floatFromLoHi(data,9,0.01f);
        restDistance = MathUtils.floatFromLoHi(data,11,1.0f);
        // Rest time uses the three-byte reader, which is why the next read starts at offset 16 and
        // not 15.
        restTime =  MathUtils.floatFromLoMidHi(data,13,0.01f);
        // Only the last read is guarded. If a packet is too short for offset 16, the earlier
        // fields keep their new values, the error is logged, and totalAvgPower keeps its value
        // from the previous packet (0 on a fresh instance).
        try {
            totalAvgPower = MathUtils.floatFromLoHi(data,16,1f);
        }catch (ArrayIndexOutOfBoundsException e){
            Log.e(TAG, "heartrate buffer: " + e.getLocalizedMessage());
        }

    }

    @Override
    public String debugPrint() {
        return "\n strokeRate:" + strokeRate +
                "\nheartRate=" + heartRate +
                "\nspeed:" + String.format("%.2f",speed) +
                "\ncurrentPace:" + String.format("%.2f",currentPace)  +
                "\naveragePace:" + String.format("%.2f",averagePace) +
                "\nrestTime:" + TimeUtils.secondsToHHMMSS((long) restTime) +
                "\nrestDistance:" + String.format("%.2f",restDistance) +

                "\ntotalAvgPower: " + String.format("%.2f",totalAvgPower);
    }

    @Override
    public String toString() {
        return "AdditionalStatus1{" +
                "strokeRate=" + strokeRate +
                ", heartRate=" + heartRate +
                ", speed=" + speed +
                ", currentPace=" + currentPace +
                ", averagePace=" + averagePace +
                ", restTime=" + restTime +
                ", restDistance=" + restDistance +
                ", totalAvgPower=" + totalAvgPower +
                '}';
    }

    @Override
    public void addToDeviceData(RowingData rowingData) {
        // Total average power is parsed and parcelled but not copied into RowingData here; it is
        // available only through its getter.
        rowingData.setStrokeRate(strokeRate);
        rowingData.setSpeed(speed);
        rowingData.setCurrentPace(currentPace);
        rowingData.setAveragePace(averagePace);
        rowingData.setRestTime(restTime);
        rowingData.setRestDistance(restDistance);

        // only take a valid heart rate while a workout is in progress
        if (heartRate > 0 && heartRate < 255 &&
                EWorkoutState.isWorkoutRunning(rowingData.getWorkoutState())) {
            rowingData.setCurrentHeartRate(this.heartRate);
        }

    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {

    }

    public static final Creator<AdditionalStatus1> CREATOR = new Creator<AdditionalStatus1>() {
        @Override
        public AdditionalStatus1 createFromParcel(Parcel in) {
            return new AdditionalStatus1(in);
        }

        @Override
        public AdditionalStatus1[] newArray(int size) {
            return new AdditionalStatus1[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the read order in the Parcel constructor. restTime comes
        // before restDistance here although parseData reads them the other way round, which is
        // fine as long as both Parcel sides agree.
        dest.writeInt(strokeRate);
        dest.writeInt(heartRate);
        dest.writeFloat(speed);
        dest.writeFloat(currentPace);
        dest.writeFloat(averagePace);
        dest.writeFloat(restTime);
        dest.writeFloat(restDistance);
        dest.writeFloat(totalAvgPower);
    }

    public AdditionalStatus1() {
    }

    protected AdditionalStatus1(Parcel in) {
        // Fields are restored in exactly the written order. The inherited buffer starts empty
        // again because the Characteristics constructor runs first.
        strokeRate =  in.readInt();
        heartRate = in.readInt();
        speed = in.readFloat();
        currentPace = in.readFloat();
        averagePace = in.readFloat();
        restTime =  in.readFloat();
        restDistance = in.readFloat();
        totalAvgPower = in.readFloat();
    }

    // Getter

    public int getStrokeRate() {
        return strokeRate;
    }

    public float getSpeed() {
        return speed;
    }

    public float getCurrentPace() {
        return currentPace;
    }

    public float getAveragePace() {
        return averagePace;
    }

    public float getRestTime() {
        return restTime;
    }

    public float getRestDistance() {
        return restDistance;
    }

    public float getTotalAvgPower() {
        return totalAvgPower;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
