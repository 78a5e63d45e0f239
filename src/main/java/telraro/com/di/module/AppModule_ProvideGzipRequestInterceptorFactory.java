/*
 * Exposes the GzipRequestInterceptor made by AppModule.provideGzipRequestInterceptor, which needs
 * no inputs. The module is the only state kept. get() calls the module method on every invocation
 * and throws a NullPointerException if it returns null. The static provideGzipRequestInterceptor
 * does the same without an instance of this factory.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.GzipRequestInterceptor;

public final class AppModule_ProvideGzipRequestInterceptorFactory
    implements Factory<GzipRequestInterceptor> {
  private final AppModule module;

  public AppModule_ProvideGzipRequestInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GzipRequestInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideGzipRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGzipRequestInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideGzipRequestInterceptorFactory(module);
  }

  public static GzipRequestInterceptor provideGzipRequestInterceptor(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideGzipRequestInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
