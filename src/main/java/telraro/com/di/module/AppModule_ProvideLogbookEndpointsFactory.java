/*
 * Creates LogbookEndpoints through AppModule.provideLogbookEndpoints from a single OkHttpClient.
 * The client provider is resolved inside get() on each call. A null result from the module raises
 * a NullPointerException through Preconditions.checkNotNull.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.conceptapi.LogbookEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideLogbookEndpointsFactory implements Factory<LogbookEndpoints> {
  private final AppModule module;

  /**
   * This is typed only as OkHttpClient, so the binding passed to create decides which configured
   * client these endpoints use.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideLogbookEndpointsFactory(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LogbookEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideLogbookEndpoints(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLogbookEndpointsFactory create(
      AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideLogbookEndpointsFactory(module, okHttpClientProvider);
  }

  /**
   * This is the direct variant, taking a client that is already built.
   */
  public static LogbookEndpoints provideLogbookEndpoints(
      AppModule module, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        module.provideLogbookEndpoints(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
