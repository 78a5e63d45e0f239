/*
 * Supplies the "FirmwareViewModel" ViewModelProvider.Factory. get asks the view model provider for
 * an instance and passes it to the module's firmwareViewModelProvider method. The static method
 * throws a NullPointerException with its message if the module returns null. create only stores
 * the module and the provider.
 */
package telraro.com.ui.firmware;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirmwareActivityModule_FirmwareViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final FirmwareActivityModule module;

  private final Provider<FirmwareViewModel> firmwareViewModelProvider;

  public FirmwareActivityModule_FirmwareViewModelProviderFactory(
      FirmwareActivityModule module, Provider<FirmwareViewModel> firmwareViewModelProvider) {
    this.module = module;
    this.firmwareViewModelProvider = firmwareViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // With the unscoped module binding, each call builds a new view model before wrapping it.
    return firmwareViewModelProvider(module, firmwareViewModelProvider.get());
  }

  public static FirmwareActivityModule_FirmwareViewModelProviderFactory create(
      FirmwareActivityModule module, Provider<FirmwareViewModel> firmwareViewModelProvider) {
    return new FirmwareActivityModule_FirmwareViewModelProviderFactory(module, firmwareViewModelProvider);
  }

  public static ViewModelProvider.Factory firmwareViewModelProvider(FirmwareActivityModule instance, FirmwareViewModel firmwareViewModel) {
    return Preconditions.checkNotNull(instance.firmwareViewModelProvider(firmwareViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
