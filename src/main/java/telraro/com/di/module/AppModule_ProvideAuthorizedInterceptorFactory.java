/*
 * Supplies AuthorizedInterceptor objects to Dagger. It resolves SessionPreferences, Gson and RxBus
 * from their providers and passes them to AppModule.provideAuthorizedInterceptor. The factory
 * keeps no instance of its own: each get() resolves all three providers and calls the module
 * again.
 */
package telraro.com.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.interceptors.AuthorizedInterceptor;

import javax.inject.Provider;

public final class AppModule_ProvideAuthorizedInterceptorFactory implements Factory<AuthorizedInterceptor> {
  private final AppModule module;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxBus> rxBusProvider;

  public AppModule_ProvideAuthorizedInterceptorFactory(AppModule module,
      Provider<SessionPreferences> sessionPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public AuthorizedInterceptor get() {
    // Providers are resolved at call time, not at construction, so the factory can be wired before
    // its dependencies exist.
    return provideAuthorizedInterceptor(module, sessionPreferencesProvider.get(), gsonProvider.get(), rxBusProvider.get());
  }

  public static AppModule_ProvideAuthorizedInterceptorFactory create(AppModule module,
      Provider<SessionPreferences> sessionPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<RxBus> rxBusProvider) {
    return new AppModule_ProvideAuthorizedInterceptorFactory(module, sessionPreferencesProvider, gsonProvider, rxBusProvider);
  }

  public static AuthorizedInterceptor provideAuthorizedInterceptor(AppModule instance,
      SessionPreferences sessionPreferences, Gson gson, RxBus rxBus) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideAuthorizedInterceptor(sessionPreferences, gson, rxBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
