/*
 * Fills the three @Inject fields of SessionPortraitListFragment from Dagger providers.
 * injectMembers takes one value from each provider and assigns it through a static inject method.
 * Each static method writes a package-private field directly, which is why those fields cannot be
 * private. Every call asks the providers again, so with the unscoped module method each injected
 * fragment gets its own adapter. Injection has to finish before onActivityCreated, which uses all
 * three fields.
 */
package telraro.com.ui.main.sessiondetails.splits;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPortraitListFragment_MembersInjector implements MembersInjector<SessionPortraitListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SessionPortraitListAdapter> mSessionPortraitListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SessionPortraitListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionPortraitListAdapter> mSessionPortraitListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mSessionPortraitListAdapterProvider = mSessionPortraitListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Stores the component's providers; values are drawn from them only when injectMembers runs.
   */
  public static MembersInjector<SessionPortraitListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionPortraitListAdapter> mSessionPortraitListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SessionPortraitListFragment_MembersInjector(mViewModelFactoryProvider, mSessionPortraitListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SessionPortraitListFragment instance) {
    // Each provider is queried once per injection, and the three assignments are independent of
    // one another.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMSessionPortraitListAdapter(instance, mSessionPortraitListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMViewModelFactory(SessionPortraitListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMSessionPortraitListAdapter(SessionPortraitListFragment instance,
      SessionPortraitListAdapter mSessionPortraitListAdapter) {
    instance.mSessionPortraitListAdapter = mSessionPortraitListAdapter;
  }

  public static void injectMLayoutManager(SessionPortraitListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
