/*
 * Builds the list view model on demand from the module and four dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get runs. get
 * pulls the files, remote, local-file and session-preference dependencies in that order, then
 * calls the static helper. The helper calls the module method and rejects a null result.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Provider;

public final class CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory implements Factory<CustomSplitsListViewModel> {
  private final CustomSplitsListFragmentModule module;

  /**
   * Each provider is read only inside get, so the dependency it yields is the one current at the
   * time the view model is requested.
   */
  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<FloatInteractor> floatInteractorProvider;

  private final Provider<LocalFilesInteractor> localFilesInteractorProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory(
      CustomSplitsListFragmentModule module, Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.filesInteractorProvider = filesInteractorProvider;
    this.floatInteractorProvider = floatInteractorProvider;
    this.localFilesInteractorProvider = localFilesInteractorProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public CustomSplitsListViewModel get() {
    // A new view model is constructed on every call; whether its four dependencies are shared
    // depends on how those providers are bound.
    return provideCustomSplitsListViewModel(module, filesInteractorProvider.get(), floatInteractorProvider.get(), localFilesInteractorProvider.get(), sessionPreferencesProvider.get());
  }

  public static CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory create(
      CustomSplitsListFragmentModule module, Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory(module, filesInteractorProvider, floatInteractorProvider, localFilesInteractorProvider, sessionPreferencesProvider);
  }

  /**
   * Static so the module method can be called with explicit arguments without going through a
   * factory instance.
   */
  public static CustomSplitsListViewModel provideCustomSplitsListViewModel(
      CustomSplitsListFragmentModule instance, FilesInteractor filesInteractor,
      FloatInteractor floatInteractor, LocalFilesInteractor localFilesInteractor,
      SessionPreferences sessionPreferences) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCustomSplitsListViewModel(filesInteractor, floatInteractor, localFilesInteractor, sessionPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
