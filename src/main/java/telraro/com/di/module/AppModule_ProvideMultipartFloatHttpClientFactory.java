/*
 * Produces an OkHttpClient from AppModule.provideMultipartFloatHttpClient, using a logging
 * interceptor and an AuthorizedInterceptor. It takes the same first two interceptor types as
 * AppModule_ProvideFloatOkHttpClientFactory but no TeapotInterceptor. Each get() resolves both
 * providers in order and calls the module again. A null result is rejected with a
 * NullPointerException.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.AuthorizedInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideMultipartFloatHttpClientFactory
    implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthorizedInterceptor> authorizedInterceptorProvider;

  public AppModule_ProvideMultipartFloatHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authorizedInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizedInterceptorProvider = authorizedInterceptorProvider;
  }

  /**
   * Both interceptors are fetched on every call, so each new client gets whatever instances the
   * providers return then.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideMultipartFloatHttpClient(
            loggingInterceptorProvider.get(), authorizedInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only stores the providers.
   */
  public static AppModule_ProvideMultipartFloatHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authorizedInterceptorProvider) {
    return new AppModule_ProvideMultipartFloatHttpClientFactory(
        module, loggingInterceptorProvider, authorizedInterceptorProvider);
  }

  /**
   * This serves callers that hold both interceptors, under the same non-null contract.
   */
  public static OkHttpClient provideMultipartFloatHttpClient(
      AppModule module,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizedInterceptor authorizedInterceptor) {
    return Preconditions.checkNotNull(
        module.provideMultipartFloatHttpClient(loggingInterceptor, authorizedInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
