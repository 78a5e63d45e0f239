/*
 * Runs the Nordic DFU firmware-update service with debug mode off, and its progress notification
 * opens the firmware screen.
 */
package telraro.com.device.services.firmware;

import android.app.Activity;

import telraro.com.ui.firmware.FirmwareActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DFUService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        // The DFU notification opens the firmware screen
        return FirmwareActivity.class;
    }

    @Override
    protected boolean isDebug() {
        // Returning false turns off the library's debug logging.
        return false;
    }
}
