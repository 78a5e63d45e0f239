/*
 * Supplies ShopEndpoints by handing a Gson instance and three interceptors to
 * AppModule.provideShopEndpoints. On every call, get() resolves all four dependencies from their
 * providers in the order gson, logging, authorized, teapot. The static provideShopEndpoints then
 * rejects a null module result with a NullPointerException. create does the same as the
 * constructor. The static method can also be called directly with ready-made arguments to skip the
 * providers.
 */
package telraro.com.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.data.remote.shopapi.ShopEndpoints;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideShopEndpointsFactory implements Factory<ShopEndpoints> {
  private final AppModule module;

  /**
   * Each provider is queried once per get(), and this class stores none of the returned objects.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<AuthorizedInterceptor> authorizedInterceptorProvider;

  private final Provider<TeapotInterceptor> teapotInterceptorProvider;

  public AppModule_ProvideShopEndpointsFactory(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authorizedInterceptorProvider,
      Provider<TeapotInterceptor> teapotInterceptorProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authorizedInterceptorProvider = authorizedInterceptorProvider;
    this.teapotInterceptorProvider = teapotInterceptorProvider;
  }

  @Override
  public ShopEndpoints get() {
    // Arguments are evaluated left to right. For example, a failure while resolving the authorized
    // interceptor stops the teapot provider from being queried and the module method from running.
    return provideShopEndpoints(
            module, gsonProvider.get(),
            loggingInterceptorProvider.get(),
            authorizedInterceptorProvider.get(),
            teapotInterceptorProvider.get());
  }

  public static AppModule_ProvideShopEndpointsFactory create(
      AppModule module,
      Provider<Gson> gsonProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthorizedInterceptor> authorizedInterceptorProvider,
      Provider<TeapotInterceptor> teapotInterceptorProvider) {
    return new AppModule_ProvideShopEndpointsFactory(
        module, gsonProvider, loggingInterceptorProvider, authorizedInterceptorProvider,
            teapotInterceptorProvider);
  }

  public static ShopEndpoints provideShopEndpoints(
      AppModule instance, Gson gson,
      HttpLoggingInterceptor loggingInterceptor,
      AuthorizedInterceptor authorizedInterceptor,
      TeapotInterceptor teapotInterceptor) {
    // The check covers only the module's return value. Null arguments are passed through unchanged
    // and left for AppModule to handle.
    return Preconditions.checkNotNull(
            instance.provideShopEndpoints(
                    gson, loggingInterceptor, authorizedInterceptor, teapotInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
