/*
 * Supplies the fragment's dependencies. The view model is built from the rowing and heart-rate
 * preference stores, and the adapter is a new instance. The BluetoothManager comes from the
 * context's system services. A named ViewModelProvider.Factory wraps the view model.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;

import javax.inject.Named;

@dagger.Module
public class ChooseDeviceFragmentModule {

    @Provides
    ChooseDeviceViewModel chooseDeviceViewModel(RowingDevicePreferences rowingDevicePreferences,
                                        HeartRateMonitorDevicePreferences heartRateMonitorDevicePreferenced) {
        return new ChooseDeviceViewModel(rowingDevicePreferences, heartRateMonitorDevicePreferenced);
    }

    @Provides
    ChooseDeviceAdapter provideChooseDeviceAdapter() {
        return new ChooseDeviceAdapter();
    }

    @Provides
    BluetoothManager provideBluetoothManager(Context context) {
        // getSystemService can return null where there is no Bluetooth service, and the provider
        // factory then throws on that null.
        return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    @Provides
    @Named("ChooseDeviceViewModel")
    ViewModelProvider.Factory provideChooseDeviceViewModel(ChooseDeviceViewModel chooseDeviceViewModel) {
        return new ViewModelProviderFactory<>(chooseDeviceViewModel);
    }
}
