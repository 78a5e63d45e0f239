/*
 * Dagger factory for a ViewModelProvider.Factory. On each get it asks the injected provider for a
 * ChooseDeviceViewModel, passes that to the module's provideChooseDeviceViewModel and returns the
 * non-null result. The static create and provide methods let generated code build the factory or
 * run the provision without holding an instance.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory implements Factory<ViewModelProvider.Factory> {
  private final ChooseDeviceFragmentModule module;

  private final Provider<ChooseDeviceViewModel> chooseDeviceViewModelProvider;

  public ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory(ChooseDeviceFragmentModule module,
      Provider<ChooseDeviceViewModel> chooseDeviceViewModelProvider) {
    this.module = module;
    this.chooseDeviceViewModelProvider = chooseDeviceViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is taken from its provider before the module call. Whatever scoping that
    // provider applies decides whether each get sees a new view model.
    return provideChooseDeviceViewModel(module, chooseDeviceViewModelProvider.get());
  }

  public static ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory create(
      ChooseDeviceFragmentModule module, Provider<ChooseDeviceViewModel> chooseDeviceViewModelProvider) {
    return new ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory(module, chooseDeviceViewModelProvider);
  }

  public static ViewModelProvider.Factory provideChooseDeviceViewModel(ChooseDeviceFragmentModule instance,
      ChooseDeviceViewModel chooseDeviceViewModel) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideChooseDeviceViewModel(chooseDeviceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
