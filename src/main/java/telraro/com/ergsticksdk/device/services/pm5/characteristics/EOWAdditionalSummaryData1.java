/*
 * Reads a single power value from offset 9 of an end-of-workout summary packet. The class is not
 * Parcelable and both add methods are empty, so callers get the value only through getWatts after
 * parseData.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.ergsticksdk.utils.MathUtils;

public class EOWAdditionalSummaryData1 extends Characteristics {

    private float watts;

    @Override
    public void parseData(byte[] data) {
        watts = MathUtils.floatFromLoHi(data,9, 1f);
    }

    @Override
    public String debugPrint() {
        return "watts: " + watts + "\n";
    }

    public float getWatts() {
        return watts;
    }

    public void setWatts(float watts) {
        this.watts = watts;
    }

    @Override
    public void addStrokeData(RowingStrokeData strokeData) {

    }

    @Override
    public void addToDeviceData(RowingData rowingData) {

    }
}
