/*
 * Dagger module declared for the rowing service; it provides no bindings.
 */
package telraro.com.device.services;

import dagger.Module;

@Module
public class BluetoothRowingServiceModule {
}
