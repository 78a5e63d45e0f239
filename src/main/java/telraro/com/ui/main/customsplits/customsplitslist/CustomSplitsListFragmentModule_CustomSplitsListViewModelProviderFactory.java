/*
 * Produces the qualified view model factory on demand. get asks the view model provider for an
 * instance and passes it through the module's method, and the static helper rejects a null result.
 * create and the constructor only store the module and provider, so nothing is built until get is
 * called.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final CustomSplitsListFragmentModule module;

  private final Provider<CustomSplitsListViewModel> customSplitsListViewModelProvider;

  public CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory(CustomSplitsListFragmentModule module,
      Provider<CustomSplitsListViewModel> customSplitsListViewModelProvider) {
    this.module = module;
    this.customSplitsListViewModelProvider = customSplitsListViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is requested from its provider on every call, so each factory wraps whatever
    // instance that provider returns at that moment.
    return customSplitsListViewModelProvider(module, customSplitsListViewModelProvider.get());
  }

  public static CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory create(
      CustomSplitsListFragmentModule module,
      Provider<CustomSplitsListViewModel> customSplitsListViewModelProvider) {
    return new CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory(module, customSplitsListViewModelProvider);
  }

  public static ViewModelProvider.Factory customSplitsListViewModelProvider(
      CustomSplitsListFragmentModule instance,
      CustomSplitsListViewModel customSplitsListViewModel) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of reaching the fragment.
    return Preconditions.checkNotNull(instance.customSplitsListViewModelProvider(customSplitsListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
