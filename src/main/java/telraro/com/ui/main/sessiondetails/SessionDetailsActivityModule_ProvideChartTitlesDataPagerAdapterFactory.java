/*
 * A Dagger Factory for ChartTitlesDataPagerAdapter. Each get call takes the activity from its
 * provider and passes it to the module's provider method. A null result raises a
 * NullPointerException with the given message. create and the static provide method give the same
 * result without going through an instance's get.
 */
package telraro.com.ui.main.sessiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory implements Factory<ChartTitlesDataPagerAdapter> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsActivity> activityProvider;

  public SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChartTitlesDataPagerAdapter get() {
    // The activity provider is asked again each time, and the adapter is not cached between calls.
    return provideChartTitlesDataPagerAdapter(module, activityProvider.get());
  }

  public static SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory create(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    return new SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory(module, activityProvider);
  }

  /**
   * Wraps the module call in checkNotNull, because the module method is not declared as allowed to
   * return null.
   */
  public static ChartTitlesDataPagerAdapter provideChartTitlesDataPagerAdapter(
      SessionDetailsActivityModule instance, SessionDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideChartTitlesDataPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
