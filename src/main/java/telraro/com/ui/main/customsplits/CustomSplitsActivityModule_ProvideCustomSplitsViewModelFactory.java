/*
 * Supplies CustomSplitsViewModel to the graph by calling the module's
 * provideCustomSplitsViewModel, which builds a new instance on each get. If the module returns
 * null, checkNotNull throws an exception instead.
 */
package telraro.com.ui.main.customsplits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory
    implements Factory<CustomSplitsViewModel> {
  private final CustomSplitsActivityModule module;

  public CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory(
      CustomSplitsActivityModule module) {
    this.module = module;
  }

  @Override
  public CustomSplitsViewModel get() {
    // Goes through the static helper so the null check applies whether the value is built through
    // an instance or statically.
    return provideCustomSplitsViewModel(module);
  }

  public static CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory create(
      CustomSplitsActivityModule module) {
    return new CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory(module);
  }

  public static CustomSplitsViewModel provideCustomSplitsViewModel(
      CustomSplitsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCustomSplitsViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
