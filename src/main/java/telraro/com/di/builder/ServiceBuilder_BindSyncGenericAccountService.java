/*
 * Registers an injector for GenericAccountService: the factory of a subcomponent installed with
 * GenericAccountServiceModule is contributed to the map of injector factories keyed by class, and
 * Android injection looks up the service's class in that map to create the subcomponent and fill
 * the service's fields.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.accountservice.GenericAccountServiceModule;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.class,
})
public abstract class ServiceBuilder_BindSyncGenericAccountService {
    private ServiceBuilder_BindSyncGenericAccountService() {
    }

    // The key must equal the injected class exactly, otherwise lookup finds nothing.
    @Binds
    @IntoMap
    @ClassKey(GenericAccountService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GenericAccountServiceSubcomponent.Factory builder);

    // GenericAccountServiceModule alone supplies this service's bindings.
    @Subcomponent(
            modules = {
                    GenericAccountServiceModule.class
            }
    )
    public interface GenericAccountServiceSubcomponent extends AndroidInjector<GenericAccountService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GenericAccountService> {
        }
    }
}
