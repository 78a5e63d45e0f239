/*
 * Supplies a LinearLayoutManager for the session details screen by passing the current
 * SessionDetailsActivity to the module's provideLinearLayoutManager. A null result is rejected.
 * The instance path through get() and the static helper share one null check, so both behave
 * alike.
 */
package telraro.com.ui.main.sessiondetails;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsActivity> activityProvider;

  public SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Nothing is cached here, so each get() asks the activity provider again and runs the module
    // method again.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory create(
      SessionDetailsActivityModule module, Provider<SessionDetailsActivity> activityProvider) {
    return new SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  /**
   * Static, so a caller that already holds a module and an activity can get a checked manager
   * without building this factory.
   */
  public static LinearLayoutManager provideLinearLayoutManager(
      SessionDetailsActivityModule instance, SessionDetailsActivity activity) {
    // If the module returns null, this throws NullPointerException with this message, so a manager
    // handed out here is never null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
