/*
 * Extracts the end-of-workout average pace from offset 4 with a 0.1 scale. Both add methods are
 * empty, so the value reaches callers only through getEowAvgPace after parseData, and debugPrint
 * formats it as a time string.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class EOWAdditionalSummaryData2 extends Characteristics {

    private float eowAvgPace;
    @Override
    public void parseData(byte[] data) {

        eowAvgPace = MathUtils.floatFromLoHi(data,4, 0.1f);
    }

    @Override
    public String debugPrint() {
        return  "eowAvgPace: " + TimeUtils.secondsToMMSSmsec(eowAvgPace) +"\n";
    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {

    }

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    @Override
    public void addToDeviceData(RowingData rowingData) {

    }
}
