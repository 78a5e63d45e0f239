/*
 * Keeps the rowing device the user picked as three strings and rebuilds a RowerDeviceModel from
 * them. The type is parsed back from its saved text through EDeviceType.fromString.
 */
package telraro.com.data.local.prefs.bluetooth;

import android.content.Context;

import telraro.com.data.local.prefs.BasePreferences;
import telraro.com.ergsticksdk.device.model.device.EDeviceType;
import telraro.com.ergsticksdk.device.model.device.RowerDeviceModel;

public class RowingDevicePreferences extends BasePreferences
{
    public static final String DEVICE_NAME = "device_name";
    public static final String DEVICE_ADDRESS = "device_address";
    public static final String DEVICE_TYPE = "device_type";

    public RowingDevicePreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    public void devicePicked(RowerDeviceModel device)
    {
        // Written key by key, each with its own apply, so the three entries are separate edits
        // rather than one.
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
        // Never null: an absent name and address read as empty strings, and the type is whatever
        // fromString makes of the stored text.
        return new RowerDeviceModel(retrieveDeviceName(), retrieveDeviceAddress(), retrieveDeviceType());
    }

    public String retrieveDeviceName()
    {
        return retrieveString(DEVICE_NAME);
    }

    public EDeviceType retrieveDeviceType()  {
        // Round-trips the toString text saved by devicePicked, so EDeviceType.toString and
        // fromString must stay matched.
        return EDeviceType.fromString(retrieveString(DEVICE_TYPE));
    }

    public String retrieveDeviceAddress() {
        return retrieveString(DEVICE_ADDRESS);
    }
}
