/*
 * Supplies VersionViewModel instances by calling the module's provideVersionViewModel, which
 * builds a new one per call. get and the static method share that path. A null result fails fast
 * with the message below instead of being injected.
 */
package telraro.com.ui.auth.version;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionActivityModule_ProvideVersionViewModelFactory implements Factory<VersionViewModel> {
  private final VersionActivityModule module;

  public VersionActivityModule_ProvideVersionViewModelFactory(VersionActivityModule module) {
    this.module = module;
  }

  @Override
  public VersionViewModel get() {
    return provideVersionViewModel(module);
  }

  public static VersionActivityModule_ProvideVersionViewModelFactory create(
      VersionActivityModule module) {
    return new VersionActivityModule_ProvideVersionViewModelFactory(module);
  }

  public static VersionViewModel provideVersionViewModel(VersionActivityModule module) {
    return Preconditions.checkNotNull(module.provideVersionViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
