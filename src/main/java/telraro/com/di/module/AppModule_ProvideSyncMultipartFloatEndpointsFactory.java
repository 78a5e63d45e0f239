/*
 * Supplies SyncMultipartFloatEndpoints by giving an OkHttpClient from its provider to
 * AppModule.provideSyncMultipartFloatEndpoints. A NullPointerException is thrown if the module
 * returns null.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideSyncMultipartFloatEndpointsFactory
        implements Factory<SyncMultipartFloatEndpoints> {
  private final AppModule module;

  /**
   * Which OkHttpClient instance arrives through this provider, and whether it is shared, is
   * decided by whatever constructs this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideSyncMultipartFloatEndpointsFactory(
          AppModule module,
          Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SyncMultipartFloatEndpoints get() {
    // The client is resolved before the module method runs, so an exception from the client
    // provider prevents the endpoints from being built.
    return provideSyncMultipartFloatEndpoints(module, okHttpClientProvider.get());
  }

  public static AppModule_ProvideSyncMultipartFloatEndpointsFactory create(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideSyncMultipartFloatEndpointsFactory(module, okHttpClientProvider);
  }

  public static SyncMultipartFloatEndpoints provideSyncMultipartFloatEndpoints(
      AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideSyncMultipartFloatEndpoints(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
