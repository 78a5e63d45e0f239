/*
 * Produces FloatEndpoints from AppModule.provideFloatEndpoints, given a Gson instance and an
 * OkHttpClient. get() resolves Gson first, then the client, and calls the module each time. A null
 * return raises a NullPointerException. The client arrives through a plain OkHttpClient provider,
 * and several factories yield that type, so the caller of create decides which configured client
 * is used.
 */
package telraro.com.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.floatapi.FloatEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideFloatEndpointsFactory implements Factory<FloatEndpoints> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideFloatEndpointsFactory(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public FloatEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideFloatEndpoints(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This takes the providers as given, and no lookup happens yet.
   */
  public static AppModule_ProvideFloatEndpointsFactory create(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideFloatEndpointsFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * This direct form takes an already-built Gson and client under the same non-null rule.
   */
  public static FloatEndpoints provideFloatEndpoints(
      AppModule module, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        module.provideFloatEndpoints(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
