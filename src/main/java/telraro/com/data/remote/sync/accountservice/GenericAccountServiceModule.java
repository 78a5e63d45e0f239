/*
 * Declares a module for the account service that supplies no bindings.
 */
package telraro.com.data.remote.sync.accountservice;

import dagger.Module;

@Module
public class GenericAccountServiceModule {
}
