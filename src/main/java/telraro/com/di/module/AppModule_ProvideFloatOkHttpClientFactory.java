/*
 * Builds an OkHttpClient via AppModule.provideFloatOkHttpClient from three interceptors: a logging
 * one, an AuthorizedInterceptor and a TeapotInterceptor. Each get() resolves the three providers
 * in that order and passes them to the module, so a new client is built on each call unless
 * something outside this class caches it. Preconditions.checkNotNull rejects a null from the
 * module. The static provideFloatOkHttpClient mirrors get() for callers that already hold the
 * interceptors.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideFloatOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The multipart client factory takes the same AuthorizedInterceptor type, so one binding can
   * serve both clients.
   */
  private final Provider<AuthorizedInterceptor> authTokenInterceptorProvider;

  private final Provider<TeapotInterceptor> teapotInterceptorProvider;

  public AppModule_ProvideFloatOkHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authTokenInterceptorProvider,
      Provider<TeapotInterceptor> teapotInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.teapotInterceptorProvider = teapotInterceptorProvider;
  }

  /**
   * The three providers have distinct types, so passing them in the wrong order to create fails at
   * compile time instead of at run time.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideFloatOkHttpClient(
            loggingInterceptorProvider.get(),
            authTokenInterceptorProvider.get(),
            teapotInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The argument order mirrors the constructor, and the providers are stored, not resolved.
   */
  public static AppModule_ProvideFloatOkHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authTokenInterceptorProvider,
      Provider<TeapotInterceptor> teapotInterceptorProvider) {
    return new AppModule_ProvideFloatOkHttpClientFactory(
        module, loggingInterceptorProvider, authTokenInterceptorProvider, teapotInterceptorProvider);
  }

  public static OkHttpClient provideFloatOkHttpClient(
      AppModule module,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizedInterceptor authTokenInterceptor,
      TeapotInterceptor teapotInterceptor) {
    // This gives the same result as get() when all three interceptors are already built.
    return Preconditions.checkNotNull(
        module.provideFloatOkHttpClient(loggingInterceptor, authTokenInterceptor, teapotInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
