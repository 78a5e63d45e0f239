/*
 * A Dagger Factory that produces a ChartDataPagerAdapter on each get call. It takes the current
 * activity and session preferences from its providers and passes them to
 * SessionDetailsActivityModule.provideChartDataPagerAdapter. A null result is rejected with a
 * NullPointerException that carries the message given to checkNotNull. The static create method
 * and the static provide method let callers build the factory, or run the module method, without
 * the get path.
 */
package telraro.com.ui.main.sessiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory implements Factory<ChartDataPagerAdapter> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsActivity> activityProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory(
      SessionDetailsActivityModule module,
      Provider<SessionDetailsActivity> activityProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public ChartDataPagerAdapter get() {
    // Both providers are asked again on each call, so nothing is cached here. Each get returns
    // whatever the module builds at that moment.
    return provideChartDataPagerAdapter(module, activityProvider.get(), sessionPreferencesProvider.get());
  }

  public static SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory create(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory(module, activityProvider, sessionPreferencesProvider);
  }

  /**
   * Shared by get and by any direct caller, so the null check applies either way.
   */
  public static ChartDataPagerAdapter provideChartDataPagerAdapter(
      SessionDetailsActivityModule instance, SessionDetailsActivity activity,
      SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNull(instance.provideChartDataPagerAdapter(activity, sessionPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
