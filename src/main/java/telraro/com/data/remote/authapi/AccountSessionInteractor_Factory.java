/*
 * Builds AccountSessionInteractor instances for Dagger from two providers. get() asks the
 * providers for the endpoints and SessionPreferences on every call and constructs a new
 * interactor. Whether instances are shared depends on those providers and on any scoping that
 * wraps this factory. create() wraps providers in a factory, while newInstance() builds an
 * interactor from values already in hand.
 */
package telraro.com.data.remote.authapi;

import dagger.internal.Factory;

import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class AccountSessionInteractor_Factory implements Factory<AccountSessionInteractor> {
  private final Provider<AccountSessionEndpoints> endpointsProvider;

  private final Provider<SessionPreferences> persistenceProvider;

  public AccountSessionInteractor_Factory(
      Provider<AccountSessionEndpoints> endpointsProvider,
      Provider<SessionPreferences> persistenceProvider) {
    this.endpointsProvider = endpointsProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public AccountSessionInteractor get() {
    // No caching happens here, so each call returns a distinct interactor.
    return new AccountSessionInteractor(endpointsProvider.get(), persistenceProvider.get());
  }

  public static AccountSessionInteractor_Factory create(
      Provider<AccountSessionEndpoints> endpointsProvider,
      Provider<SessionPreferences> persistenceProvider) {
    return new AccountSessionInteractor_Factory(endpointsProvider, persistenceProvider);
  }

  /** Proxies {@link AccountSessionInteractor#AccountSessionInteractor(AccountSessionEndpoints,SessionPreferences)}. */
  public static AccountSessionInteractor newInstance(
      AccountSessionEndpoints endpoints, SessionPreferences persistence) {
    return new AccountSessionInteractor(endpoints, persistence);
  }
}
