/*
 * Builds a FilesInteractor through AppModule.provideFilesInteractor from a FileHelper, a
 * CSVSerializer and SessionPreferences. The three providers are kept as fields and resolved, left
 * to right, only inside get(), so creating this factory constructs nothing. Each get() call
 * invokes the module method again. Preconditions.checkNotNull turns a null result into a
 * NullPointerException, and the static provideFilesInteractor applies that same check to values
 * the caller supplies.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.CSVSerializer;
import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class AppModule_ProvideFilesInteractorFactory implements Factory<FilesInteractor> {
  private final AppModule module;

  /**
   * This provider is resolved on every get(), so the FileHelper each FilesInteractor receives is
   * whatever the provider returns at that moment.
   */
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<CSVSerializer> csvSerializerProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public AppModule_ProvideFilesInteractorFactory(
      AppModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<CSVSerializer> csvSerializerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.fileHelperProvider = fileHelperProvider;
    this.csvSerializerProvider = csvSerializerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * All three providers are resolved in argument order before the module runs. An exception from
   * any of them propagates out of get() unchanged.
   */
  @Override
  public FilesInteractor get() {
    return Preconditions.checkNotNull(
        module.provideFilesInteractor(
            fileHelperProvider.get(), csvSerializerProvider.get(), sessionPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFilesInteractorFactory create(
      AppModule module,
      Provider<FileHelper> fileHelperProvider,
      Provider<CSVSerializer> csvSerializerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new AppModule_ProvideFilesInteractorFactory(
        module, fileHelperProvider, csvSerializerProvider, sessionPreferencesProvider);
  }

  /**
   * This has the same contract as get() but does no provider lookup.
   */
  public static FilesInteractor provideFilesInteractor(
      AppModule module,
      FileHelper fileHelper,
      CSVSerializer csvSerializer,
      SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNull(
        module.provideFilesInteractor(fileHelper, csvSerializer, sessionPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
