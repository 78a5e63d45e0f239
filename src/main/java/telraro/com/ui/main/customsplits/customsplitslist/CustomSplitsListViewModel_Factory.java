/*
 * Supplies CustomSplitsListViewModel instances for injection by holding one Provider per
 * constructor dependency. Nothing is resolved when the factory is built; each get() asks every
 * provider for an instance and passes the four results to the view model constructor in a fixed
 * order.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.internal.Factory;

import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Provider;

public final class CustomSplitsListViewModel_Factory implements Factory<CustomSplitsListViewModel> {
  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<FloatInteractor> floatInteractorProvider;

  private final Provider<LocalFilesInteractor> localFilesInteractorProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public CustomSplitsListViewModel_Factory(Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.filesInteractorProvider = filesInteractorProvider;
    this.floatInteractorProvider = floatInteractorProvider;
    this.localFilesInteractorProvider = localFilesInteractorProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public CustomSplitsListViewModel get() {
    // Each call builds a new view model. The argument order must match the
    // CustomSplitsListViewModel constructor's parameter order, since two swapped parameters of
    // different types would no longer compile but a reordered constructor would.
    return new CustomSplitsListViewModel(filesInteractorProvider.get(), floatInteractorProvider.get(), localFilesInteractorProvider.get(), sessionPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; none of them is asked for a value until get() runs.
   */
  public static CustomSplitsListViewModel_Factory create(
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new CustomSplitsListViewModel_Factory(filesInteractorProvider, floatInteractorProvider, localFilesInteractorProvider, sessionPreferencesProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, without going
   * through any Provider.
   */
  public static CustomSplitsListViewModel newInstance(FilesInteractor filesInteractor,
      FloatInteractor floatInteractor, LocalFilesInteractor localFilesInteractor,
      SessionPreferences sessionPreferences) {
    return new CustomSplitsListViewModel(filesInteractor, floatInteractor, localFilesInteractor, sessionPreferences);
  }
}
