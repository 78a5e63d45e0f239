/*
 * Dagger Factory for HomeLandscapePagePagerAdapter. Each get fetches the activity from its
 * provider and calls the module method, so every call yields a new adapter tied to that activity's
 * support FragmentManager.
 */
package telraro.com.ui.main.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory implements Factory<HomeLandscapePagePagerAdapter> {
  private final HomePageActivityModule module;

  /**
   * Asked for the activity on every get; nothing is cached in this class.
   */
  private final Provider<HomePageActivity> activityProvider;

  public HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory(
      HomePageActivityModule module, Provider<HomePageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeLandscapePagePagerAdapter get() {
    return provideHomeLandscapePagePagerAdapter(module, activityProvider.get());
  }

  public static HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory create(
      HomePageActivityModule module, Provider<HomePageActivity> activityProvider) {
    return new HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory(module, activityProvider);
  }

  public static HomeLandscapePagePagerAdapter provideHomeLandscapePagePagerAdapter(
      HomePageActivityModule instance, HomePageActivity activity) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // activity's injected field.
    return Preconditions.checkNotNull(instance.provideHomeLandscapePagePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
