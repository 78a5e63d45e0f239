/*
 * Builds LogbookInteractor instances for Dagger from providers of the Context, the logbook
 * endpoints and LogbookSessionPreferences. get() asks each provider for a value and passes the
 * values in the constructor's parameter order. create() wraps the three providers in a factory,
 * and newInstance() builds an interactor straight from values already in hand. Whether instances
 * are shared is decided by the providers and any scoping around this factory, not here.
 */
package telraro.com.data.remote.conceptapi;

import android.content.Context;

import dagger.internal.Factory;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;

import javax.inject.Provider;

public final class LogbookInteractor_Factory implements Factory<LogbookInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<LogbookEndpoints> logbookEndpointsProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  public LogbookInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<LogbookEndpoints> logbookEndpointsProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.logbookEndpointsProvider = logbookEndpointsProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
  }

  @Override
  public LogbookInteractor get() {
    // All three providers are queried on every call, so a provider that is not a singleton
    // supplies a fresh dependency to each new interactor.
    return new LogbookInteractor(
        contextProvider.get(), logbookEndpointsProvider.get(), logbookSessionPreferencesProvider.get());
  }

  public static LogbookInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<LogbookEndpoints> logbookEndpointsProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    return new LogbookInteractor_Factory(
        contextProvider, logbookEndpointsProvider, logbookSessionPreferencesProvider);
  }

  /**
   * Proxies {@link LogbookInteractor#LogbookInteractor(Context,LogbookEndpoints,LogbookSessionPreferences)}.
   */
  public static LogbookInteractor newInstance(
      Context context,
      LogbookEndpoints floatEndpoints,
      LogbookSessionPreferences logbookSessionPreferences) {
    // The parameter named floatEndpoints is the LogbookEndpoints instance, passed as the second
    // constructor argument.
    return new LogbookInteractor(context, floatEndpoints, logbookSessionPreferences);
  }
}
