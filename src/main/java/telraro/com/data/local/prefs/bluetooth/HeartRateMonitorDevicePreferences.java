/*
 * Remembers the heart rate monitor the user picked by storing its name, address and type as
 * strings, and rebuilds a RowerDeviceModel from them on request. Its key strings differ from those
 * in RowingDevicePreferences, so the two never overwrite each other even in a shared file.
 */
package telraro.com.data.local.prefs.bluetooth;

import android.content.Context;

import telraro.com.data.local.prefs.BasePreferences;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

public class HeartRateMonitorDevicePreferences extends BasePreferences
{
    public static final String DEVICE_NAME = "heart_rate_device_name";
    public static final String DEVICE_ADDRESS = "heart_rate_device_address";
    public static final String DEVICE_TYPE = "heart_rate_device_type";

    public HeartRateMonitorDevicePreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    public void devicePicked(RowerDeviceModel device)
    {
        // Each field goes in its own apply. The type is stored as its toString text, although
        // retrieveDeviceType never reads it back.
        saveString(DEVICE_NAME, device.getName());
        saveString(DEVICE_ADDRESS, device.getAddress());
        saveString(DEVICE_TYPE, device.getType().toString());
    }

    public void clearDevice()
    {
        remove(DEVICE_NAME);
        remove(DEVICE_ADDRESS);
        remove(DEVICE_TYPE);
    }

    public RowerDeviceModel retrieveDevice() {
        // Missing entries come back as empty strings, so this still returns a model after
        // clearDevice rather than null.
        return new RowerDeviceModel(retrieveDeviceName(), retrieveDeviceAddress(), retrieveDeviceType());
    }

    public String retrieveDeviceName()
    {
        return retrieveString(DEVICE_NAME);
    }

    public EDeviceType retrieveDeviceType() {
        // Always reports HR_MONITOR, whatever was saved under DEVICE_TYPE.
        return EDeviceType.HR_MONITOR;
    }

    public String retrieveDeviceAddress()
    {
        return retrieveString(DEVICE_ADDRESS);
    }
}
