/*
 * Dagger factory that calls the module's provideCustomSplitsListAdapter on every get and returns
 * that CustomSplitsListAdapter. Its only state is the module.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory implements Factory<CustomSplitsListAdapter> {
  private final CustomSplitsListFragmentModule module;

  public CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory(
      CustomSplitsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public CustomSplitsListAdapter get() {
    return provideCustomSplitsListAdapter(module);
  }

  public static CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory create(
      CustomSplitsListFragmentModule module) {
    return new CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory(module);
  }

  public static CustomSplitsListAdapter provideCustomSplitsListAdapter(CustomSplitsListFragmentModule instance) {
    // A null from the module is not passed on: checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideCustomSplitsListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
