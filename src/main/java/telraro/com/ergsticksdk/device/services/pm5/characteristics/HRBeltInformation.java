/*
 * Fills the Characteristics contract with no behaviour: parsing and both copy methods do nothing,
 * and debugPrint returns null rather than text.
 */
package telraro.com.ergsticksdk.device.services.pm5.characteristics;

import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;

public class HRBeltInformation extends Characteristics {

    @Override
    public void parseData(byte[] characteristicValues) {

    }

    @Override
    public String debugPrint() {
        return null;
    }

    @Override
    public void addToDeviceData(RowingData deviceData) {

    }

    @Override
    public void addStrokeData(RowingStrokeData rowingStrokeData) {

    }
}
