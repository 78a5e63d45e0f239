/*
 * Keeps a live list of discovered devices, with no two entries sharing an address, and routes the
 * user's pick to either the rowing or the heart-rate device preferences. Callers set the mode with
 * setIsHeartRateDevice before devicePicked, because that flag alone decides which preferences
 * object receives the device. The flag starts false, so picks go to the rowing preferences by
 * default.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;
import telraro.com.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChooseDeviceViewModel extends BaseViewModel {

    public static final String TAG = ChooseDeviceViewModel.class.getSimpleName();
    RowingDevicePreferences mRowingDevicePreferences;

    public final MutableLiveData<List<RowerDeviceModel>> devicesList = new MutableLiveData<>();

    HeartRateMonitorDevicePreferences heartRateMonitorDevicePreferences;
    boolean isHeartRateDevice;

    public ChooseDeviceViewModel(RowingDevicePreferences rowingDevicePreferences, HeartRateMonitorDevicePreferences heartRateMonitorDevicePreferences) {
        mRowingDevicePreferences = rowingDevicePreferences;
        this.heartRateMonitorDevicePreferences = heartRateMonitorDevicePreferences;
        // Seeding an empty list lets addIfNotPresent read getValue without a null check.
        devicesList.setValue(new ArrayList<>());
    }

    /**
     * Matches on address only, so adding a device with address A twice leaves one entry. The same
     * list object is changed and then set again to notify observers, and setValue must be called
     * on the main thread.
     */
    public void addIfNotPresent(RowerDeviceModel device) {
        List<RowerDeviceModel> modelList = devicesList.getValue();
        boolean isPresent = false;
        for (RowerDeviceModel model : modelList) {
            if (model.getAddress().equals(device.getAddress()))
                isPresent = true;
        }

        if (!isPresent) {
            modelList.add(device);
            devicesList.setValue(modelList);
        }
    }

    public void setIsHeartRateDevice(boolean isHeartRate) {
        isHeartRateDevice = isHeartRate;
    }

    public MutableLiveData<List<RowerDeviceModel>> getDevicesList() {
        return devicesList;
    }

    public void devicePicked(RowerDeviceModel device) {
        if (isHeartRateDevice) {
            heartRateMonitorDevicePreferences.devicePicked(device);
        } else {
            mRowingDevicePreferences.devicePicked(device);
        }
    }
}
