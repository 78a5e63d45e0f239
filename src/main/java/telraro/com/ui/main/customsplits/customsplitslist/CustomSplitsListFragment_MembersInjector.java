/*
 * Fills the fragment's three package-private @Inject fields from providers. The class sits in the
 * fragment's package so it can assign those fields directly. injectMembers resolves each provider
 * once per injection and assigns the results. This must complete before onActivityCreated, which
 * reads all three fields. The static inject methods let callers set a single field on its own.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSplitsListFragment_MembersInjector implements MembersInjector<CustomSplitsListFragment> {
  /**
   * The provider is expected to yield the factory qualified "CustomSplitsListViewModel", which the
   * fragment uses in onActivityCreated.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CustomSplitsListAdapter> mCustomSplitsAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public CustomSplitsListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CustomSplitsListAdapter> mCustomSplitsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCustomSplitsAdapterProvider = mCustomSplitsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<CustomSplitsListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CustomSplitsListAdapter> mCustomSplitsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new CustomSplitsListFragment_MembersInjector(mViewModelFactoryProvider, mCustomSplitsAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CustomSplitsListFragment instance) {
    // Each provider is read once per call, in the order factory, adapter, layout manager; because
    // the module's adapter binding is unscoped, each injection gets a new adapter.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMCustomSplitsAdapter(instance, mCustomSplitsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMViewModelFactory(CustomSplitsListFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMCustomSplitsAdapter(CustomSplitsListFragment instance,
      CustomSplitsListAdapter mCustomSplitsAdapter) {
    instance.mCustomSplitsAdapter = mCustomSplitsAdapter;
  }

  public static void injectMLayoutManager(CustomSplitsListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
