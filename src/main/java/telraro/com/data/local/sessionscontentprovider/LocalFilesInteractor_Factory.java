/*
 * Dagger factory for LocalFilesInteractor. get() asks the provider for a LocalFilesHelper on each
 * call and wraps it in a new interactor, so two calls yield two instances. create only stores the
 * provider, while newInstance skips the provider and takes a helper directly.
 */
package telraro.com.data.local.sessionscontentprovider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalFilesInteractor_Factory implements Factory<LocalFilesInteractor> {
  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  public LocalFilesInteractor_Factory(Provider<LocalFilesHelper> localFilesHelperProvider) {
    this.localFilesHelperProvider = localFilesHelperProvider;
  }

  @Override
  public LocalFilesInteractor get() {
    return new LocalFilesInteractor(localFilesHelperProvider.get());
  }

  public static LocalFilesInteractor_Factory create(
      Provider<LocalFilesHelper> localFilesHelperProvider) {
    return new LocalFilesInteractor_Factory(localFilesHelperProvider);
  }

  public static LocalFilesInteractor newInstance(LocalFilesHelper localFilesHelper) {
    return new LocalFilesInteractor(localFilesHelper);
  }
}
