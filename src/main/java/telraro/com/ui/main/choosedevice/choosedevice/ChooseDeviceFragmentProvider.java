/*
 * Declares that ChooseDeviceFragment gets its own injector, built with ChooseDeviceFragmentModule.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ChooseDeviceFragmentProvider {

    @ContributesAndroidInjector(modules = ChooseDeviceFragmentModule.class)
    abstract ChooseDeviceFragment provideChooseDeviceFragment();
}
