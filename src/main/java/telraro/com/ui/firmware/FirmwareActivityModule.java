/*
 * Dagger module for FirmwareActivity. It builds FirmwareViewModel from its helpers and wraps it in
 * the factory named "FirmwareViewModel" that the activity injects. DfuHelper takes the activity's
 * application, DownloadHelper and DownloadPreferences take the bound Application, and the
 * preferences name comes from the @PreferenceInfo string. No method is scoped, so each request
 * builds a new object.
 */
package telraro.com.ui.firmware;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.device.services.downloadsupport.DownloadHelper;
import telraro.com.di.PreferenceInfo;
import telraro.com.utils.rx.SchedulerProvider;

import javax.inject.Named;

@Module
public class FirmwareActivityModule
{
	@Provides
	FirmwareViewModel provideFirmwareViewModel(SchedulerProvider schedulerProvider, DfuHelper dfuHelper, DownloadHelper downloadHelper, RxBus rxBus, RowingDevicePreferences rowingDevicePreferences, DownloadPreferences downloadPreferences)
	{
		return new FirmwareViewModel(schedulerProvider,dfuHelper,downloadHelper,rxBus,rowingDevicePreferences,downloadPreferences);
	}

	@Provides
	@Named("FirmwareViewModel")
	ViewModelProvider.Factory firmwareViewModelProvider(FirmwareViewModel firmwareViewModel)
	{
		return new ViewModelProviderFactory<>(firmwareViewModel);
	}

	@Provides
	DfuHelper provideDfuHelper(FirmwareActivity firmwareActivity, RxBus rxBus)
	{
		return new DfuHelper(firmwareActivity.getApplication(), rxBus);
	}

	@Provides
	DownloadHelper provideDownloadHelper(Application application,DownloadPreferences downloadPreferences)
	{
		return new DownloadHelper(application, downloadPreferences);
	}

	@Provides
	DownloadPreferences providesDownloadPreferences(@PreferenceInfo String prefsName, Application application)
	{
		return new DownloadPreferences(application, prefsName);
	}

}
