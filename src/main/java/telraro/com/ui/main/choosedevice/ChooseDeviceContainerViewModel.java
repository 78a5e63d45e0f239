/*
 * Empty view model for the container screen; its behaviour comes entirely from BaseViewModel.
 */
package telraro.com.ui.main.choosedevice;

import telraro.com.ui.base.BaseViewModel;

public class ChooseDeviceContainerViewModel extends BaseViewModel {
}
