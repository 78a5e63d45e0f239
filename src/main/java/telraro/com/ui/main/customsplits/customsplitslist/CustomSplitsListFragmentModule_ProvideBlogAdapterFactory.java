package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new CustomSplitsListAdapter from the module each time it is asked.
 */
public final class CustomSplitsListFragmentModule_ProvideBlogAdapterFactory implements Factory<CustomSplitsListAdapter> {
  private final CustomSplitsListFragmentModule module;

  public CustomSplitsListFragmentModule_ProvideBlogAdapterFactory(
      CustomSplitsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CustomSplitsListAdapter get() {
    return provideBlogAdapter(module);
  }

  public static CustomSplitsListFragmentModule_ProvideBlogAdapterFactory create(
      CustomSplitsListFragmentModule module) {
    return new CustomSplitsListFragmentModule_ProvideBlogAdapterFactory(module);
  }

  public static CustomSplitsListAdapter provideBlogAdapter(CustomSplitsListFragmentModule instance) {
    // Fails at once if the module returns null.
    return Preconditions.checkNotNull(instance.provideBlogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
