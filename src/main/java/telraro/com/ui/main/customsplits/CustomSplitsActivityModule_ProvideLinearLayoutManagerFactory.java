/*
 * Supplies a LinearLayoutManager to the graph. get pulls the current CustomSplitsActivity from its
 * provider and hands it to the module, which builds a new manager using the activity as its
 * context. If the module returns null, an exception is thrown at once.
 */
package telraro.com.ui.main.customsplits;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final CustomSplitsActivityModule module;

  private final Provider<CustomSplitsActivity> activityProvider;

  public CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory(
      CustomSplitsActivityModule module, Provider<CustomSplitsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is fetched on each call, so get works only when the activity provider can
    // supply one, and each call yields a separate manager.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory create(
      CustomSplitsActivityModule module, Provider<CustomSplitsActivity> activityProvider) {
    return new CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      CustomSplitsActivityModule instance, CustomSplitsActivity activity) {
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
