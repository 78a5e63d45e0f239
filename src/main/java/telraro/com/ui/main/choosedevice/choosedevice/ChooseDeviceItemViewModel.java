/*
 * Wraps one RowerDeviceModel and exposes its name as an ObservableField for data binding.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import androidx.databinding.ObservableField;

import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

public class ChooseDeviceItemViewModel {

    public static final String TAG = ChooseDeviceItemViewModel.class.getName();
    public ObservableField<String> deviceName = new ObservableField<>();
    private RowerDeviceModel mDevice;

    public ChooseDeviceItemViewModel(RowerDeviceModel device) {
        this.mDevice = device;
        // Replaces the field's initial empty ObservableField. The name is read once here, so later
        // renames of the device are not reflected, and device must be non-null.
        deviceName = new ObservableField<>(this.mDevice.getName());
    }
}
