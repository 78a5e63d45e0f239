/*
 * Supplies the session OkHttpClient by delegating to AppModule.provideSessionHttpClient. Each
 * get() first pulls a HttpLoggingInterceptor and an UnauthorizedInterceptor from their providers
 * and passes both to the module. The static provideSessionHttpClient turns a null result into a
 * NullPointerException. The factory keeps no client of its own, so whether the client is shared is
 * decided outside this class.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.UnauthorizedInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideSessionHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Holds the module whose method builds the client. It is not null-checked here, so a null module
   * only shows up as a NullPointerException inside get().
   */
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public AppModule_ProvideSessionHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the logging interceptor is resolved before the
    // unauthorized one. If either provider throws, the module method is never called.
    return provideSessionHttpClient(
            module, loggingInterceptorProvider.get(), unauthorizedInterceptorProvider.get());
  }

  public static AppModule_ProvideSessionHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new AppModule_ProvideSessionHttpClientFactory(
        module, loggingInterceptorProvider, unauthorizedInterceptorProvider);
  }

  public static OkHttpClient provideSessionHttpClient(
      AppModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      UnauthorizedInterceptor unauthorizedInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideSessionHttpClient(loggingInterceptor, unauthorizedInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
