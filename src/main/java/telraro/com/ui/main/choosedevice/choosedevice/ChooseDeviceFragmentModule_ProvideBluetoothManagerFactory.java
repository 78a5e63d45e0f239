/*
 * Provides BluetoothManager by pulling a Context from its provider on each get() and passing it to
 * the module's provideBluetoothManager, which looks up the system service.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDeviceFragmentModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final ChooseDeviceFragmentModule module;

  private final Provider<Context> contextProvider;

  public ChooseDeviceFragmentModule_ProvideBluetoothManagerFactory(ChooseDeviceFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(module, contextProvider.get());
  }

  public static ChooseDeviceFragmentModule_ProvideBluetoothManagerFactory create(
      ChooseDeviceFragmentModule module, Provider<Context> contextProvider) {
    return new ChooseDeviceFragmentModule_ProvideBluetoothManagerFactory(module, contextProvider);
  }

  public static BluetoothManager provideBluetoothManager(ChooseDeviceFragmentModule instance,
      Context context) {
    // A null system service, for example when no Bluetooth service exists, becomes a
    // NullPointerException here rather than a null injection.
    return Preconditions.checkNotNull(instance.provideBluetoothManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
