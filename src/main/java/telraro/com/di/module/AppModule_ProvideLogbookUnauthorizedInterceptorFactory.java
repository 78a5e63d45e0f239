/*
 * Supplies a LogbookUnauthorizedInterceptor from AppModule.provideLogbookUnauthorizedInterceptor,
 * given LogbookSessionPreferences and a Gson. get() resolves the preferences first, then Gson, and
 * calls the module each time. A null result is turned into a NullPointerException. Its output type
 * matches the second input of AppModule_ProvideConcept2HttpClientFactory.
 */
package telraro.com.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.remote.interceptors.LogbookUnauthorizedInterceptor;

import javax.inject.Provider;

public final class AppModule_ProvideLogbookUnauthorizedInterceptorFactory
    implements Factory<LogbookUnauthorizedInterceptor> {
  private final AppModule module;

  /**
   * This is LogbookSessionPreferences, a separate type from the SessionPreferences that the file
   * and session factories take.
   */
  private final Provider<LogbookSessionPreferences> sessionPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideLogbookUnauthorizedInterceptorFactory(
      AppModule module,
      Provider<LogbookSessionPreferences> sessionPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call fetches both inputs afresh, so the interceptor is built from whatever preferences
   * object the provider returns at that time.
   */
  @Override
  public LogbookUnauthorizedInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideLogbookUnauthorizedInterceptor(
            sessionPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideLogbookUnauthorizedInterceptorFactory create(
      AppModule module,
      Provider<LogbookSessionPreferences> sessionPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideLogbookUnauthorizedInterceptorFactory(
        module, sessionPreferencesProvider, gsonProvider);
  }

  /**
   * This applies the same null check with no provider lookup.
   */
  public static LogbookUnauthorizedInterceptor provideLogbookUnauthorizedInterceptor(
      AppModule module, LogbookSessionPreferences sessionPreferences, Gson gson) {
    return Preconditions.checkNotNull(
        module.provideLogbookUnauthorizedInterceptor(sessionPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
