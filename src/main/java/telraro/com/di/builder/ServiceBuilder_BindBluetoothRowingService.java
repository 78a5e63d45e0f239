/*
 * Makes BluetoothRowingService injectable: a subcomponent using BluetoothRowingServiceModule is
 * declared, and its factory is bound into Dagger's class-keyed factory map, so when the service
 * requests injection its class selects this factory, which builds the subcomponent and injects the
 * service.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.device.services.BluetoothRowingService;
import telraro.com.device.services.BluetoothRowingServiceModule;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.class,
})
public abstract class ServiceBuilder_BindBluetoothRowingService {
    private ServiceBuilder_BindBluetoothRowingService() {
    }

    // Keyed by the concrete service class; a duplicate key is rejected by Dagger.
    @Binds
    @IntoMap
    @ClassKey(BluetoothRowingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BluetoothRowingServiceSubcomponent.Factory builder);

    // Bindings come only from BluetoothRowingServiceModule.
    @Subcomponent(
            modules = {
                    BluetoothRowingServiceModule.class
            }
    )
    public interface BluetoothRowingServiceSubcomponent extends AndroidInjector<BluetoothRowingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BluetoothRowingService> {
        }
    }
}
