/*
 * Supplies the named ViewModelProvider.Factory to the Dagger graph. Each get call asks the view
 * model provider for a CustomSplitsViewModel and passes it to the module's
 * customSplitsViewModelProvider method. The static helper turns a null result into an exception
 * stating the non-@Nullable rule, so a module that returns null fails during injection rather than
 * later.
 */
package telraro.com.ui.main.customsplits;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory
    implements Factory<ViewModelProvider.Factory> {
  private final CustomSplitsActivityModule module;

  private final Provider<CustomSplitsViewModel> customSplitsViewModelProvider;

  public CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory(
      CustomSplitsActivityModule module,
      Provider<CustomSplitsViewModel> customSplitsViewModelProvider) {
    this.module = module;
    this.customSplitsViewModelProvider = customSplitsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A view model is requested from the provider on every call, so how many instances exist
    // depends on how that provider is scoped.
    return customSplitsViewModelProvider(module, customSplitsViewModelProvider.get());
  }

  public static CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory create(
      CustomSplitsActivityModule module,
      Provider<CustomSplitsViewModel> customSplitsViewModelProvider) {
    return new CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory(module, customSplitsViewModelProvider);
  }

  public static ViewModelProvider.Factory customSplitsViewModelProvider(
      CustomSplitsActivityModule instance, CustomSplitsViewModel customSplitsViewModel) {
    return Preconditions.checkNotNull(instance.customSplitsViewModelProvider(customSplitsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
