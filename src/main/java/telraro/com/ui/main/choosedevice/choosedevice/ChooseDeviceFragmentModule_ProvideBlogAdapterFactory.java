package telraro.com.ui.main.choosedevice.choosedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the adapter; each get() returns a new adapter from the module.
 */
public final class ChooseDeviceFragmentModule_ProvideBlogAdapterFactory implements Factory<ChooseDeviceAdapter> {
  private final ChooseDeviceFragmentModule module;

  public ChooseDeviceFragmentModule_ProvideBlogAdapterFactory(ChooseDeviceFragmentModule module) {
    this.module = module;
  }

  @Override
  public ChooseDeviceAdapter get() {
    return provideBlogAdapter(module);
  }

  public static ChooseDeviceFragmentModule_ProvideBlogAdapterFactory create(
      ChooseDeviceFragmentModule module) {
    return new ChooseDeviceFragmentModule_ProvideBlogAdapterFactory(module);
  }

  public static ChooseDeviceAdapter provideBlogAdapter(ChooseDeviceFragmentModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
