/*
 * Dagger factory that builds a ChooseDeviceAdapter by calling the module's
 * provideChooseDeviceAdapter each time get runs. Nothing is cached here, so each get returns
 * whatever that module method returns.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory implements Factory<ChooseDeviceAdapter> {
  private final ChooseDeviceFragmentModule module;

  public ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory(ChooseDeviceFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChooseDeviceAdapter get() {
    return provideChooseDeviceAdapter(module);
  }

  public static ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory create(
      ChooseDeviceFragmentModule module) {
    return new ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory(module);
  }

  public static ChooseDeviceAdapter provideChooseDeviceAdapter(ChooseDeviceFragmentModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideChooseDeviceAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
