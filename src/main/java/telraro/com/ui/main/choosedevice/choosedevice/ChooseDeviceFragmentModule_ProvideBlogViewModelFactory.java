package telraro.com.ui.main.choosedevice.choosedevice;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the view-model provider factory named "ChooseDeviceViewModel".
 */
public final class ChooseDeviceFragmentModule_ProvideBlogViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChooseDeviceFragmentModule module;

  private final Provider<ChooseDeviceViewModel> blogViewModelProvider;

  public ChooseDeviceFragmentModule_ProvideBlogViewModelFactory(ChooseDeviceFragmentModule module,
      Provider<ChooseDeviceViewModel> blogViewModelProvider) {
    this.module = module;
    this.blogViewModelProvider = blogViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A fresh view model is pulled from its provider for every factory produced.
    return provideBlogViewModel(module, blogViewModelProvider.get());
  }

  public static ChooseDeviceFragmentModule_ProvideBlogViewModelFactory create(
      ChooseDeviceFragmentModule module, Provider<ChooseDeviceViewModel> blogViewModelProvider) {
    return new ChooseDeviceFragmentModule_ProvideBlogViewModelFactory(module, blogViewModelProvider);
  }

  public static ViewModelProvider.Factory provideBlogViewModel(ChooseDeviceFragmentModule instance,
      ChooseDeviceViewModel blogViewModel) {
    // Throws if the module returns null.
    return Preconditions.checkNotNull(instance.provideBlogViewModel(blogViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
