/*
 * Dagger factory that supplies ChooseDeviceContainerViewModel by calling the module's provider
 * method through a static helper that rejects null.
 */
package telraro.com.ui.main.choosedevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory implements Factory<ChooseDeviceContainerViewModel> {
  private final ChooseDeviceContainerActivityModule module;

  public ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory(
      ChooseDeviceContainerActivityModule module) {
    this.module = module;
  }

  @Override
  public ChooseDeviceContainerViewModel get() {
    return provideChooseDeviceContainerViewModel(module);
  }

  public static ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory create(
      ChooseDeviceContainerActivityModule module) {
    return new ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory(module);
  }

  public static ChooseDeviceContainerViewModel provideChooseDeviceContainerViewModel(
      ChooseDeviceContainerActivityModule instance) {
    // A null from the module ends in a NullPointerException carrying this message rather than a
    // null being injected.
    return Preconditions.checkNotNull(instance.provideChooseDeviceContainerViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
