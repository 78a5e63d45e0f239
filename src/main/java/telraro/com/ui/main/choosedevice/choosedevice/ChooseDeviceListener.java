/*
 * Receives the device of a tapped row. The adapter calls it and the fragment implements it.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

public interface ChooseDeviceListener {
    void onItemClick(RowerDeviceModel device);
}
