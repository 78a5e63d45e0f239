/*
 * Reassembles a force curve that arrives split over several packets. Each parseData call appends
 * that packet's samples to a running buffer, and the packet whose sequence number is one below the
 * announced total closes the curve. On that packet the buffer is copied into a fresh plot list,
 * the update flag is raised and the buffer is emptied for the next curve; every other packet
 * lowers the flag. addStrokeData hands the latest plot and flag to RowingStrokeData, so it
 * reflects whichever packet was parsed last.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.utils.MathUtils;

import java.util.ArrayList;

public class ForceCurveData extends Characteristics implements Parcelable {

    public static final String TAG = ForceCurveData.class.getSimpleName();

    //cumulative stroke data
    ArrayList<Float> forceCurveBuffer;
    ArrayList<Float> forceCurvePlot;
    boolean forcePlotDataUpdate;

    @Override
    public void parseData(byte[] characteristicValues) {
        Log.d(TAG, "ForceCurveCheck ForceCurveData1 Csafe parseData: " + Csafe.toString(characteristicValues));

        //High nibble: total number of characteristics, low nibble: number of data samples in this one
        int totalNumberOfCharacteristics = (characteristicValues[0] & 0xFF) >> 4;
        int currentNumberOfDataSamples = characteristicValues[0] & 0xF;

        //Sequence number (from 0 to total number of characteristics, in order)
        int sequenceNumber = characteristicValues[1] & 0xFF;

        Log.i(TAG, "ForceCurveCheck ForceCurveData1 currentNumberOfDataSamples " + currentNumberOfDataSamples);
        Log.i(TAG, "ForceCurveCheck ForceCurveData1 totalNumberOfCharacteristics " + totalNumberOfCharacteristics);
        Log.i(TAG, "ForceCurveCheck ForceCurveData1 sequenceNumber " + sequenceNumber);
        // The buffer is created on the first packet and then reused, so samples from earlier
        // packets of the same curve survive between calls.
        if(forceCurveBuffer == null) {
            forceCurveBuffer = new ArrayList();
        }
        // Samples follow the two header bytes; for example, 3 samples read offsets 2, 4 and 6.
        for (int i = 2; i < 2 + currentNumberOfDataSamples * 2; i += 2) {
            // Any exception while reading one sample is logged and that sample is dropped, so the
            // loop moves on to the next offset and the curve can come out shorter.
            try {
                float forceData = MathUtils.floatFromLoHi(characteristicValues, i, 1f);
                forceCurveBuffer.add(forceData);
            } catch (Exception e) {
                Log.e(TAG, "ForceCurveCheck ForceCurveData error " + e.getMessage());
            }
        }
        Log.d(TAG, "ForceCurveCheck ForceCurveData1 forceCurveBuffer " +  forceCurveBuffer.toString());
        // With a total of 3, the curve completes on sequence number 2. A total of 0 gives -1,
        // which no masked sequence byte can equal, so the flag stays false.
        if(sequenceNumber == totalNumberOfCharacteristics - 1) {
            forcePlotDataUpdate = true;

            //Create new instance so that it does not get effected by buffer clear
            forceCurvePlot = new ArrayList<>();
            forceCurvePlot.addAll(forceCurveBuffer);

            forceCurveBuffer.clear();
        } else {
            forcePlotDataUpdate = false;
        }
    }


    @Override
    public String debugPrint() {
        if(forceCurvePlot == null) {
            return "";
        }

        for(float forceCurveValue:forceCurvePlot) {
            Log.i(TAG, "ForceCurveCheck ForceCurveData forceCurveValue  " + forceCurveValue);
        }
        return "";
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {

    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {
        Log.e(TAG, "ForceCurveCheck addStrokeData ForceCurveData forceCurveValue " + forceCurvePlot);
        rowingStrokeData.setForceCurvePlot(forceCurvePlot);
        rowingStrokeData.setForcePlotDataUpdate(forcePlotDataUpdate);
    }

    public ForceCurveData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, and the Parcel constructor reads nothing, so an instance rebuilt from a
     * parcel starts with no buffer, no plot and the flag false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected ForceCurveData(Parcel in) {

    }

    /**
     * The creator builds ForceCurveData, and this class writes nothing to a
     * parcel.
     */
    public static final Creator<ForceCurveData> CREATOR = new Creator<ForceCurveData>() {
        @Override
        public ForceCurveData createFromParcel(Parcel source) {
            return new ForceCurveData(source);
        }

        @Override
        public ForceCurveData[] newArray(int size) {
            return new ForceCurveData[size];
        }
    };
}
