package telraro.com.data.remote.sync.syncadapterservice;

import dagger.Module;

/**
 * Declares a module for the sync service that supplies no bindings.
 */
@Module
public class SyncServiceModule {
}
