/*
 * Supplies an OkHttpClient built by AppModule.provideSyncMultipartFloatHttpClient from a
 * GzipRequestInterceptor, a HttpLoggingInterceptor and an AuthorizedInterceptor. get() asks the
 * three providers in that order and hands the results to the static
 * provideSyncMultipartFloatHttpClient. That method throws NullPointerException when the module
 * returns null. The return type is plain OkHttpClient, the same as the session client factory's.
 * For both bindings to coexist in one graph, they must be told apart by qualifiers kept outside
 * this class.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.GzipRequestInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideSyncMultipartFloatHttpClientFactory
        implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * The three interceptor providers are stored as given and queried on every get(). None of their
   * results are kept here.
   */
  private final Provider<GzipRequestInterceptor> gzipRequestInterceptorProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
  private final Provider<AuthorizedInterceptor> authorizedInterceptorProvider;

  public AppModule_ProvideSyncMultipartFloatHttpClientFactory(
          AppModule module,
          Provider<GzipRequestInterceptor> gzipRequestInterceptorProvider,
          Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
          Provider<AuthorizedInterceptor> authorizedInterceptorProvider) {
    this.module = module;
    this.gzipRequestInterceptorProvider = gzipRequestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizedInterceptorProvider = authorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The argument order follows the module method's parameter order: gzip, then logging, then
    // authorized. That order is also the order in which the providers are resolved, so a throwing
    // gzip provider means the other two are never asked.
    return provideSyncMultipartFloatHttpClient(
            module,
            gzipRequestInterceptorProvider.get(),
            loggingInterceptorProvider.get(),
            authorizedInterceptorProvider.get());
  }

  public static AppModule_ProvideSyncMultipartFloatHttpClientFactory create(
          AppModule module,
          Provider<GzipRequestInterceptor> gzipRequestInterceptorProvider,
          Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
          Provider<AuthorizedInterceptor> authorizedInterceptorProvider) {
    return new AppModule_ProvideSyncMultipartFloatHttpClientFactory(
            module,
            gzipRequestInterceptorProvider,
            loggingInterceptorProvider,
            authorizedInterceptorProvider);
  }

  public static OkHttpClient provideSyncMultipartFloatHttpClient(
          AppModule instance,
          GzipRequestInterceptor gzipRequestInterceptor,
          HttpLoggingInterceptor loggingInterceptor,
          AuthorizedInterceptor authorizedInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideSyncMultipartFloatHttpClient(
                gzipRequestInterceptor, loggingInterceptor, authorizedInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
