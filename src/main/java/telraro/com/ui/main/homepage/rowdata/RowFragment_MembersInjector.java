/*
 * Fills the two injected fields of a RowFragment. The constructor, or create(), captures one
 * Provider per field, and injectMembers asks each provider for a value and assigns it through the
 * matching static inject method, the view-model factory before the layout manager.
 */
package telraro.com.ui.main.homepage.rowdata;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RowFragment_MembersInjector implements MembersInjector<RowFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public RowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<RowFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new RowFragment_MembersInjector(mViewModelFactoryProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(RowFragment instance) {
    // get() runs on every injection, so whether fragments share one factory or layout manager
    // depends on how each provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMViewModelFactory(RowFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Assigns the field directly, so RowFragment must keep it visible from this package rather
    // than private.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMLayoutManager(RowFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
