/*
 * Dagger factory for the named ViewModelProvider.Factory binding. get asks the view-model provider
 * for an instance and passes it with the module to the static method, which calls the module's
 * provider method and rejects a null result.
 */
package telraro.com.ui.main.choosedevice;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ChooseDeviceContainerActivityModule module;

  private final Provider<ChooseDeviceContainerViewModel> chooseDeviceContainerViewModelProvider;

  public ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerViewModel> chooseDeviceContainerViewModelProvider) {
    this.module = module;
    this.chooseDeviceContainerViewModelProvider = chooseDeviceContainerViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched at each get call, so every factory produced wraps whatever
    // instance that provider returns at that time.
    return chooseDeviceContainerViewModelProvider(module, chooseDeviceContainerViewModelProvider.get());
  }

  public static ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory create(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerViewModel> chooseDeviceContainerViewModelProvider) {
    return new ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory(module, chooseDeviceContainerViewModelProvider);
  }

  public static ViewModelProvider.Factory chooseDeviceContainerViewModelProvider(
      ChooseDeviceContainerActivityModule instance,
      ChooseDeviceContainerViewModel viewModel) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.chooseDeviceContainerViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
