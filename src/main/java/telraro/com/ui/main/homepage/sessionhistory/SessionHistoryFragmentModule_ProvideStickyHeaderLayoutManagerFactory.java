/*
 * Dagger factory with no dependencies that returns a StickyHeaderLayoutManager by delegating to
 * the module, which builds a new instance on every get().
 */
package telraro.com.ui.main.homepage.sessionhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public final class SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory
    implements Factory<StickyHeaderLayoutManager> {
  private final SessionHistoryFragmentModule module;

  public SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory(
      SessionHistoryFragmentModule module) {
    this.module = module;
  }

  @Override
  public StickyHeaderLayoutManager get() {
    return provideStickyHeaderLayoutManager(module);
  }

  public static SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory create(
      SessionHistoryFragmentModule module) {
    return new SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory(module);
  }

  public static StickyHeaderLayoutManager provideStickyHeaderLayoutManager(
      SessionHistoryFragmentModule instance) {
    // Fails with a NullPointerException if the module returns null, as the provider method is not
    // marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideStickyHeaderLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
