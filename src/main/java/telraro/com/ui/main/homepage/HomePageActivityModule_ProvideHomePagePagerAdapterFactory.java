/*
 * Dagger Factory for the portrait HomePagePagerAdapter. get asks the activity provider and hands
 * the activity to the module's provideHomePagePagerAdapter, giving a new adapter on each call,
 * with no caching here.
 */
package telraro.com.ui.main.homepage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageActivityModule_ProvideHomePagePagerAdapterFactory implements Factory<HomePagePagerAdapter> {
  private final HomePageActivityModule module;

  private final Provider<HomePageActivity> activityProvider;

  public HomePageActivityModule_ProvideHomePagePagerAdapterFactory(HomePageActivityModule module,
      Provider<HomePageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomePagePagerAdapter get() {
    // The activity is fetched anew on each call, before the module method runs.
    return provideHomePagePagerAdapter(module, activityProvider.get());
  }

  public static HomePageActivityModule_ProvideHomePagePagerAdapterFactory create(
      HomePageActivityModule module, Provider<HomePageActivity> activityProvider) {
    return new HomePageActivityModule_ProvideHomePagePagerAdapterFactory(module, activityProvider);
  }

  public static HomePagePagerAdapter provideHomePagePagerAdapter(HomePageActivityModule instance,
      HomePageActivity activity) {
    // A null from the module method throws NullPointerException with this message, since that
    // method is not @Nullable.
    return Preconditions.checkNotNull(instance.provideHomePagePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
