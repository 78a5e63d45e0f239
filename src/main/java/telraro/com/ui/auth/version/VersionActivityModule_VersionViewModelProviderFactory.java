/*
 * Builds the named ViewModelProvider.Factory for VersionActivity by pulling a VersionViewModel
 * from its provider and passing it to the module. Each get call therefore produces a new factory
 * wrapping the view model obtained at that moment.
 */
package telraro.com.ui.auth.version;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VersionActivityModule_VersionViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final VersionActivityModule module;

  /**
   * Supplies the view model wrapped by each factory, read once per get call.
   */
  private final Provider<VersionViewModel> versionViewModelProvider;

  public VersionActivityModule_VersionViewModelProviderFactory(VersionActivityModule module,
      Provider<VersionViewModel> versionViewModelProvider) {
    this.module = module;
    this.versionViewModelProvider = versionViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return versionViewModelProvider(module, versionViewModelProvider.get());
  }

  public static VersionActivityModule_VersionViewModelProviderFactory create(
      VersionActivityModule module, Provider<VersionViewModel> versionViewModelProvider) {
    return new VersionActivityModule_VersionViewModelProviderFactory(module, versionViewModelProvider);
  }

  public static ViewModelProvider.Factory versionViewModelProvider(VersionActivityModule module,
      VersionViewModel versionViewModel) {
    // A null from the module method throws here with this message, so callers never receive a null
    // factory.
    return Preconditions.checkNotNull(module.versionViewModelProvider(versionViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
