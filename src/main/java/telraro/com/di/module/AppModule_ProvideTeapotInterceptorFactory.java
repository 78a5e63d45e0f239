/*
 * Supplies TeapotInterceptor by passing SessionPreferences and an RxBus, both taken from
 * providers, to AppModule.provideTeapotInterceptor. The static provideTeapotInterceptor throws
 * NullPointerException when the module returns null. The instance method get() routes through it,
 * so both paths apply the same check.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.interceptors.TeapotInterceptor;

import javax.inject.Provider;

public final class AppModule_ProvideTeapotInterceptorFactory implements Factory<TeapotInterceptor> {
  private final AppModule module;

  /**
   * Read on each get() before the bus provider, so a failure building the preferences means the
   * bus is never requested.
   */
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<RxBus> rxBusProvider;

  public AppModule_ProvideTeapotInterceptorFactory(
      AppModule module,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public TeapotInterceptor get() {
    return provideTeapotInterceptor(
            module,
            sessionPreferencesProvider.get(),
            rxBusProvider.get());
  }

  public static AppModule_ProvideTeapotInterceptorFactory create(
      AppModule module,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<RxBus> rxBusProvider) {
    return new AppModule_ProvideTeapotInterceptorFactory(
            module, sessionPreferencesProvider, rxBusProvider);
  }

  public static TeapotInterceptor provideTeapotInterceptor(
      AppModule instance,
      SessionPreferences sessionPreferences,
      RxBus rxBus) {
    // Only the interceptor itself is checked. A null preferences object or bus would be handed to
    // the module untouched.
    return Preconditions.checkNotNull(
            instance.provideTeapotInterceptor(sessionPreferences, rxBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
