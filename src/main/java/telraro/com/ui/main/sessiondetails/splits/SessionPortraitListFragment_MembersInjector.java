package telraro.com.ui.main.sessiondetails.splits;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPortraitListFragment_MembersInjector implements MembersInjector<SessionPortraitListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SessionPortraitListAdapter> mCustomSplitsAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public SessionPortraitListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionPortraitListAdapter> mCustomSplitsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCustomSplitsAdapterProvider = mCustomSplitsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<SessionPortraitListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SessionPortraitListAdapter> mCustomSplitsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new SessionPortraitListFragment_MembersInjector(mViewModelFactoryProvider, mCustomSplitsAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SessionPortraitListFragment instance) {
    // Each provider is queried once per injection, and the value is written into the matching
    // field. All three fields are set before onActivityCreated reads them.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMCustomSplitsAdapter(instance, mCustomSplitsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * This static setter lets the injector assign each field individually.
   */
  public static void injectMViewModelFactory(SessionPortraitListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMCustomSplitsAdapter(SessionPortraitListFragment instance,
      SessionPortraitListAdapter mCustomSplitsAdapter) {
    instance.mCustomSplitsAdapter = mCustomSplitsAdapter;
  }

  public static void injectMLayoutManager(SessionPortraitListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
