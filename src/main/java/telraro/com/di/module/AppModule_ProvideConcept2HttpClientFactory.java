/*
 * Supplies an OkHttpClient built by AppModule.provideConcept2HttpClient from a logging interceptor
 * and a LogbookUnauthorizedInterceptor. Each get() call resolves both providers and calls the
 * module method again, because this class caches no client. The static provideConcept2HttpClient
 * takes arguments that are already resolved and applies the same null check. On either path, a
 * null from the module ends in a NullPointerException.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.LogbookUnauthorizedInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideConcept2HttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogbookUnauthorizedInterceptor> authTokenInterceptorProvider;

  public AppModule_ProvideConcept2HttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LogbookUnauthorizedInterceptor> authTokenInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the logging interceptor is obtained before the
   * other one. If the module returns null, checkNotNull throws a NullPointerException with the
   * message below instead of handing null to the caller.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideConcept2HttpClient(
            loggingInterceptorProvider.get(), authTokenInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only wraps the constructor, and no provider is resolved until get() runs.
   */
  public static AppModule_ProvideConcept2HttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LogbookUnauthorizedInterceptor> authTokenInterceptorProvider) {
    return new AppModule_ProvideConcept2HttpClientFactory(
        module, loggingInterceptorProvider, authTokenInterceptorProvider);
  }

  /**
   * The caller supplies both interceptors directly, so no provider lookup happens, and the same
   * non-null rule applies.
   */
  public static OkHttpClient provideConcept2HttpClient(
      AppModule module,
      HttpLoggingInterceptor loggingInterceptor,
      LogbookUnauthorizedInterceptor authTokenInterceptor) {
    return Preconditions.checkNotNull(
        module.provideConcept2HttpClient(loggingInterceptor, authTokenInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
