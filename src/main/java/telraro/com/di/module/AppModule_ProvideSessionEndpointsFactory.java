/*
 * Creates AccountSessionEndpoints through AppModule.provideSessionEndpoints from a Gson and an
 * OkHttpClient. get() resolves Gson first, then the client, on each call and passes both to the
 * module. A null result raises a NullPointerException. Its inputs match those of
 * AppModule_ProvideFloatEndpointsFactory, so the providers given to create alone decide which
 * client and Gson each set of endpoints uses.
 */
package telraro.com.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.authapi.AccountSessionEndpoints;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideSessionEndpointsFactory
    implements Factory<AccountSessionEndpoints> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Because this is a plain OkHttpClient provider, wiring decides which configured client the
   * session endpoints use.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideSessionEndpointsFactory(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountSessionEndpoints get() {
    return Preconditions.checkNotNull(
        module.provideSessionEndpoints(gsonProvider.get(), okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSessionEndpointsFactory create(
      AppModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideSessionEndpointsFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * This is the direct form with resolved arguments, under the same non-null rule.
   */
  public static AccountSessionEndpoints provideSessionEndpoints(
      AppModule module, Gson gson, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        module.provideSessionEndpoints(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
