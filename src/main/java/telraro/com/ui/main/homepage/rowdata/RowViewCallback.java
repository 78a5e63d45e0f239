/*
 * Actions a row screen's view handles: errors, device connect and disconnect clicks, and firmware
 * info.
 */
package telraro.com.ui.main.homepage.rowdata;

import telraro.com.data.model.api.FirmwareItemModel;

public interface RowViewCallback {

	void handleError(Throwable error);

	void connectDeviceClick();

	void connectHRDeviceClick();

	void disconnectClick();

	void onNewFirmwareInfo(FirmwareItemModel model);
}
