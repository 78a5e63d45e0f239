/*
 * Dagger factory for FilesInteractor. It holds one Provider per constructor argument, and on each
 * get it takes a value from each provider and passes the three to the constructor in the order
 * FileHelper, CSVSerializer, SessionPreferences. create only wraps the providers, while
 * newInstance builds directly from ready values.
 */
package telraro.com.data.local.files;

import dagger.internal.Factory;

import telraro.com.data.CSVSerializer;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class FilesInteractor_Factory implements Factory<FilesInteractor> {
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<CSVSerializer> csvSerializerProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public FilesInteractor_Factory(
      Provider<FileHelper> fileHelperProvider,
      Provider<CSVSerializer> csvSerializerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.fileHelperProvider = fileHelperProvider;
    this.csvSerializerProvider = csvSerializerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * There is no caching: each call makes a new FilesInteractor and queries all three providers
   * again.
   */
  @Override
  public FilesInteractor get() {
    return newInstance(
        fileHelperProvider.get(), csvSerializerProvider.get(), sessionPreferencesProvider.get());
  }

  public static FilesInteractor_Factory create(
      Provider<FileHelper> fileHelperProvider,
      Provider<CSVSerializer> csvSerializerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new FilesInteractor_Factory(
        fileHelperProvider, csvSerializerProvider, sessionPreferencesProvider);
  }

  /**
   * Lets generated code build the object without a factory instance; the argument order must match
   * the constructor.
   */
  public static FilesInteractor newInstance(
      FileHelper fileHelper,
      CSVSerializer csvSerializer,
      SessionPreferences sessionPreferences) {
    return new FilesInteractor(fileHelper, csvSerializer, sessionPreferences);
  }
}
