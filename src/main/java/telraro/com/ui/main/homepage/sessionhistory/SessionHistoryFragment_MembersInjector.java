/*
 * Fills the dependency fields of a SessionHistoryFragment. injectMembers takes one value from each
 * of three providers and writes it straight into the fragment's ViewModel factory, adapter and
 * layout manager fields. The static inject methods let each field be set on its own. Because they
 * assign the fields directly, those fields must stay visible from this package.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public final class SessionHistoryFragment_MembersInjector implements MembersInjector<SessionHistoryFragment> {
  /**
   * Holds providers rather than values, so each injectMembers call looks up its dependencies again
   * for the fragment being injected.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SessionHistoryAdapter> mSessionHistoryAdapterProvider;

  private final Provider<StickyHeaderLayoutManager> layoutManagerProvider;

  public SessionHistoryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionHistoryAdapter> mSessionHistoryAdapterProvider,
      Provider<StickyHeaderLayoutManager> layoutManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSessionHistoryAdapterProvider = mSessionHistoryAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<SessionHistoryFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionHistoryAdapter> mSessionHistoryAdapterProvider,
      Provider<StickyHeaderLayoutManager> layoutManagerProvider) {
    return new SessionHistoryFragment_MembersInjector(mViewModelFactoryProvider, mSessionHistoryAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(SessionHistoryFragment instance) {
    // Each provider is called once per injection, so injecting the same fragment twice replaces
    // all three fields with values obtained again.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSessionHistoryAdapter(instance, mSessionHistoryAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  public static void injectMViewModelFactory(SessionHistoryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSessionHistoryAdapter(SessionHistoryFragment instance,
      SessionHistoryAdapter mSessionHistoryAdapter) {
    instance.mSessionHistoryAdapter = mSessionHistoryAdapter;
  }

  public static void injectLayoutManager(SessionHistoryFragment instance,
      StickyHeaderLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
