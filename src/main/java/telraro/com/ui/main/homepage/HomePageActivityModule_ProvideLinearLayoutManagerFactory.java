/*
 * Dagger Factory for LinearLayoutManager. Each get fetches the activity from its provider and
 * calls the module's provideLinearLayoutManager with it, yielding a new layout manager per call
 * with the activity as its context.
 */
package telraro.com.ui.main.homepage;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final HomePageActivityModule module;

  private final Provider<HomePageActivity> activityProvider;

  public HomePageActivityModule_ProvideLinearLayoutManagerFactory(HomePageActivityModule module,
      Provider<HomePageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so two requests yield two separate layout managers.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static HomePageActivityModule_ProvideLinearLayoutManagerFactory create(
      HomePageActivityModule module, Provider<HomePageActivity> activityProvider) {
    return new HomePageActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(HomePageActivityModule instance,
      HomePageActivity activity) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, since that method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
