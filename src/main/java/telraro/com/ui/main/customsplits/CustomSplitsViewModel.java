/*
 * Declares an empty BaseViewModel subclass that the custom splits screen obtains.
 */
package telraro.com.ui.main.customsplits;

import telraro.com.ui.base.BaseViewModel;

public class CustomSplitsViewModel extends BaseViewModel {

}
