/*
 * Dagger module for the container screen: it builds a new view model, wraps it in the named
 * factory the activity injects, and creates a LinearLayoutManager and RxPermissions tied to the
 * activity.
 */
package telraro.com.ui.main.choosedevice;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

import telraro.com.ViewModelProviderFactory;

import javax.inject.Named;

@dagger.Module
public class ChooseDeviceContainerActivityModule {
    /**
     * These providers carry no scope, so each request calls them again and gets a new instance.
     */
    @Provides
    ChooseDeviceContainerViewModel provideChooseDeviceContainerViewModel() {
        return new ChooseDeviceContainerViewModel();
    }

    @Provides
    @Named("ChooseDeviceContainerViewModel")
    ViewModelProvider.Factory chooseDeviceContainerViewModelProvider(ChooseDeviceContainerViewModel viewModel) {
        return new ViewModelProviderFactory<>(viewModel);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(ChooseDeviceContainerActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    RxPermissions provideRxPermissions(ChooseDeviceContainerActivity activity) {
        return new RxPermissions(activity);
    }
}
