/*
 * Dagger Factory for the ViewModelProvider.Factory from RowFragmentModule.rowViewModelProvider.
 * get() first obtains a RowViewModel from its Provider, then hands it to the module. A null result
 * from the module is rejected with a NullPointerException.
 */
package telraro.com.ui.main.homepage.rowdata;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RowFragmentModule_RowViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final RowFragmentModule module;

  private final Provider<RowViewModel> rowViewModelProvider;

  public RowFragmentModule_RowViewModelProviderFactory(RowFragmentModule module,
      Provider<RowViewModel> rowViewModelProvider) {
    this.module = module;
    this.rowViewModelProvider = rowViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A fresh RowViewModel is requested on each get, because rowViewModelProvider.get() runs every
    // time.
    return rowViewModelProvider(module, rowViewModelProvider.get());
  }

  public static RowFragmentModule_RowViewModelProviderFactory create(RowFragmentModule module,
      Provider<RowViewModel> rowViewModelProvider) {
    return new RowFragmentModule_RowViewModelProviderFactory(module, rowViewModelProvider);
  }

  public static ViewModelProvider.Factory rowViewModelProvider(RowFragmentModule instance,
      RowViewModel rowViewModel) {
    return Preconditions.checkNotNull(instance.rowViewModelProvider(rowViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
