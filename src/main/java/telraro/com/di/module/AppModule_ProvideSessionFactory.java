/*
 * Builds an AccountSessionInteractor through AppModule.provideSession from AccountSessionEndpoints
 * and SessionPreferences. get() resolves the endpoints first, then the preferences, and calls the
 * module each time. If the endpoints provider is an AppModule_ProvideSessionEndpointsFactory, it
 * resolves its own Gson and client at that point. A null result becomes a NullPointerException.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.authapi.AccountSessionEndpoints;
import telraro.com.data.remote.authapi.AccountSessionInteractor;

import javax.inject.Provider;

public final class AppModule_ProvideSessionFactory implements Factory<AccountSessionInteractor> {
  private final AppModule module;

  private final Provider<AccountSessionEndpoints> accountSessionEndpointsProvider;

  /**
   * This supplies the SessionPreferences passed as the module's second argument, the same type
   * that the file and remote-files factories take.
   */
  private final Provider<SessionPreferences> persistenceProvider;

  public AppModule_ProvideSessionFactory(
      AppModule module,
      Provider<AccountSessionEndpoints> accountSessionEndpointsProvider,
      Provider<SessionPreferences> persistenceProvider) {
    this.module = module;
    this.accountSessionEndpointsProvider = accountSessionEndpointsProvider;
    this.persistenceProvider = persistenceProvider;
  }

  /**
   * The endpoints are resolved before the preferences, so an endpoints failure leaves the
   * preferences provider uncalled.
   */
  @Override
  public AccountSessionInteractor get() {
    return Preconditions.checkNotNull(
        module.provideSession(accountSessionEndpointsProvider.get(), persistenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSessionFactory create(
      AppModule module,
      Provider<AccountSessionEndpoints> accountSessionEndpointsProvider,
      Provider<SessionPreferences> persistenceProvider) {
    return new AppModule_ProvideSessionFactory(
        module, accountSessionEndpointsProvider, persistenceProvider);
  }

  /**
   * This has the same contract as get() with arguments that are already resolved.
   */
  public static AccountSessionInteractor provideSession(
      AppModule module,
      AccountSessionEndpoints accountSessionEndpoints,
      SessionPreferences persistence) {
    return Preconditions.checkNotNull(
        module.provideSession(accountSessionEndpoints, persistence),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
