/*
 * Supplies the SessionDataPagerAdapter for the session details screen. get() takes the activity
 * from its provider, passes it to the module's provideSessionDataPagerAdapter, and fails on a null
 * adapter.
 */
package telraro.com.ui.main.sessiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory implements Factory<SessionDataPagerAdapter> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsActivity> activityProvider;

  public SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SessionDataPagerAdapter get() {
    // No adapter is kept between calls, so every get() resolves the activity again and asks the
    // module for an adapter again.
    return provideSessionDataPagerAdapter(module, activityProvider.get());
  }

  public static SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory create(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    return new SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory(module, activityProvider);
  }

  /**
   * Static, so the checked adapter can be obtained from a module and an activity without
   * constructing this factory.
   */
  public static SessionDataPagerAdapter provideSessionDataPagerAdapter(
      SessionDetailsActivityModule instance, SessionDetailsActivity activity) {
    // A null adapter from the module throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSessionDataPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
