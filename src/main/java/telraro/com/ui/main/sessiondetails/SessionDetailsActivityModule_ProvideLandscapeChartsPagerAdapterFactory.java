/*
 * A Dagger Factory for LandscapeChartsPagerAdapter. Each get call takes the current activity from
 * its provider and passes it to the module's provider method. A null adapter raises a
 * NullPointerException with the given message. create builds a factory, and the static provide
 * method runs the module call with the same null check.
 */
package telraro.com.ui.main.sessiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory implements Factory<LandscapeChartsPagerAdapter> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsActivity> activityProvider;

  public SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LandscapeChartsPagerAdapter get() {
    // Nothing is stored between calls; each get goes back to the provider and the module.
    return provideLandscapeChartsPagerAdapter(module, activityProvider.get());
  }

  public static SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory create(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    return new SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory(module, activityProvider);
  }

  /**
   * The checkNotNull here is what turns a null from the module into an immediate failure.
   */
  public static LandscapeChartsPagerAdapter provideLandscapeChartsPagerAdapter(
      SessionDetailsActivityModule instance, SessionDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideLandscapeChartsPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
