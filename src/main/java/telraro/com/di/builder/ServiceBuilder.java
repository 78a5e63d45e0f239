/*
 * Declares injectors for the Bluetooth rowing, sync and generic account services: for each method
 * Dagger creates a subcomponent for the returned service type with the listed module and adds its
 * factory to the class-keyed injector map, in the same shape as the ServiceBuilder_Bind modules in
 * this package.
 */
package telraro.com.di.builder;

import dagger.android.ContributesAndroidInjector;

import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.accountservice.GenericAccountServiceModule;
import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.data.remote.sync.syncadapterservice.SyncServiceModule;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.device.services.BluetoothRowingServiceModule;

/**
 * <p>
 * Builder module needed for dagger
 */
@dagger.Module
public abstract class ServiceBuilder {

    /**
     * Never called; only the return type and module list matter.
     */
    @ContributesAndroidInjector(modules = BluetoothRowingServiceModule.class)
    abstract BluetoothRowingService bindBluetoothRowingService();

    @ContributesAndroidInjector(modules = SyncServiceModule.class)
    abstract SyncService bindSyncService();

    @ContributesAndroidInjector(modules = GenericAccountServiceModule.class)
    abstract GenericAccountService bindSyncGenericAccountService();
}
