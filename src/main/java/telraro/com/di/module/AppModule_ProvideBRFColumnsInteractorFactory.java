/*
 * Wraps AppModule.provideBRFColumnsInteractor as a Dagger Factory. get() takes a LocalFilesHelper
 * from its provider and hands it to the module, which wraps it in a new LocalFilesInteractor.
 * Nothing is cached here, so every call repeats both steps.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;

import javax.inject.Provider;

public final class AppModule_ProvideBRFColumnsInteractorFactory implements Factory<LocalFilesInteractor> {
  private final AppModule module;

  private final Provider<LocalFilesHelper> bRFColumnsHelperProvider;

  public AppModule_ProvideBRFColumnsInteractorFactory(AppModule module,
      Provider<LocalFilesHelper> bRFColumnsHelperProvider) {
    this.module = module;
    this.bRFColumnsHelperProvider = bRFColumnsHelperProvider;
  }

  @Override
  public LocalFilesInteractor get() {
    // The helper is fetched from its provider on every call, so whatever scope that provider
    // applies decides whether interactors share a helper.
    return provideBRFColumnsInteractor(module, bRFColumnsHelperProvider.get());
  }

  public static AppModule_ProvideBRFColumnsInteractorFactory create(AppModule module,
      Provider<LocalFilesHelper> bRFColumnsHelperProvider) {
    return new AppModule_ProvideBRFColumnsInteractorFactory(module, bRFColumnsHelperProvider);
  }

  public static LocalFilesInteractor provideBRFColumnsInteractor(AppModule instance,
      LocalFilesHelper brfColumnsHelper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBRFColumnsInteractor(brfColumnsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
