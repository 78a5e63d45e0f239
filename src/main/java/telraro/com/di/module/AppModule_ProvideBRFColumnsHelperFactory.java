/*
 * Wraps AppModule.provideBRFColumnsHelper as a Dagger Factory. Each get() calls the module again,
 * and the factory caches nothing.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;

public final class AppModule_ProvideBRFColumnsHelperFactory implements Factory<LocalFilesHelper> {
  private final AppModule module;

  public AppModule_ProvideBRFColumnsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalFilesHelper get() {
    return provideBRFColumnsHelper(module);
  }

  public static AppModule_ProvideBRFColumnsHelperFactory create(AppModule module) {
    return new AppModule_ProvideBRFColumnsHelperFactory(module);
  }

  public static LocalFilesHelper provideBRFColumnsHelper(AppModule instance) {
    // A null result from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBRFColumnsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
