/*
 * Adds nothing to BaseViewModel; VersionActivity obtains it by type.
 */
package telraro.com.ui.auth.version;

import telraro.com.ui.base.BaseViewModel;

public class VersionViewModel extends BaseViewModel {

}
