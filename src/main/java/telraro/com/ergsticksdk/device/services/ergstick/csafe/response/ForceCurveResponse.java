/*
 * Decodes a force-curve frame into a list of force samples and hands that list once to the stroke
 * data. setData builds a new buffer and sets a pending flag when at least one sample was read.
 * addStrokeData clears that flag, so each frame reaches a RowingStrokeData only once, however
 * often it is called. addToDeviceData does nothing and getBundle throws.
 */
package telraro.com.ergsticksdk.device.services.ergstick.csafe.response;

import android.os.Bundle;
import android.util.Log;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.device.services.csafe.Csafe;
import telraro.com.ergsticksdk.utils.MathUtils;

import java.util.ArrayList;

public class ForceCurveResponse extends ErgstickDataResponse {
    private static final String TAG = StrokeDataResponse.class.getSimpleName();

    private ArrayList<Float> forceCurveBuffer;
    private boolean isForcePlotUpdate;


    @Override
    public void setData(byte[] data) {
        super.setData(data);
        Log.d(TAG, "ForceCurveDataErgstick setData: " + Csafe.toString(data));
        // A fresh list is made for each frame, so this code never clears or reuses the list
        // already passed to addForceCurvePlotData.
        this.forceCurveBuffer = new ArrayList<Float>();
        // The byte at offset 5 counts bytes, not samples. Samples start at offset 6 and step by
        // two, so a count of 10 reads offsets 6, 8, 10, 12 and 14, giving five values. A count of
        // 0 leaves the buffer empty.
        int loops = MathUtils.unsignedByteToInt(data[5]);
        for (int i = 6; i < loops + 6; i += 2) {
            forceCurveBuffer.add(MathUtils.floatFromLoHi(data, i, 1));
        }

        // An empty buffer leaves the flag false, so addStrokeData adds nothing for that frame.
        isForcePlotUpdate = forceCurveBuffer.size() > 0 ? true : false;

        Log.d(TAG, "ForceCurveDataErgstick parseData: " + forceCurveBuffer.toString());
    }

    @Override
    public Bundle getBundle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addStrokeData(RowingStrokeData deviceStrokeData) {
        if (isForcePlotUpdate) {
            deviceStrokeData.setForcePlotDataUpdate(true);
            deviceStrokeData.addForceCurvePlotData(forceCurveBuffer);

            String values = "";
            for (Float d : forceCurveBuffer) {
                values += d + " ";
            }

            Log.d(TAG, "addStrokeData ForceCurveDataErgstick addToDeviceData: values " + values);
            // Cleared so that a second call before the next setData adds nothing.
            isForcePlotUpdate = false;
        }
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {
    }


}
