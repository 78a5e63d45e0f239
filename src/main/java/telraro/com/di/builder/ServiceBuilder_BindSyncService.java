/*
 * Wires SyncService into Android injection: a subcomponent built from SyncServiceModule is
 * declared, and its factory goes into the class-keyed injector map, so the service's class selects
 * this factory when it asks to be injected.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.data.remote.sync.syncadapterservice.SyncServiceModule;

/**
 * <p>
 * Builder module needed for dagger to know which of its subcomponents need to be included
 */
@dagger.Module(subcomponents = {
        ServiceBuilder_BindSyncService.SyncServiceSubcomponent.class,
})
public abstract class ServiceBuilder_BindSyncService {
    private ServiceBuilder_BindSyncService() {
    }

    // @Binds exposes the factory as the wildcard map value type.
    @Binds
    @IntoMap
    @ClassKey(SyncService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SyncServiceSubcomponent.Factory builder);

    // SyncServiceModule supplies all of this service's bindings.
    @Subcomponent(
            modules = {
                    SyncServiceModule.class
            }
    )
    public interface SyncServiceSubcomponent extends AndroidInjector<SyncService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SyncService> {
        }
    }
}
