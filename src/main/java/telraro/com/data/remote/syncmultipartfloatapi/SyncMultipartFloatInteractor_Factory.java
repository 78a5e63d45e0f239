/*
 * Supplies SyncMultipartFloatInteractor instances through Dagger's Factory interface. It keeps
 * providers for the two constructor dependencies and, on each get, pulls both and builds the
 * interactor through newInstance.
 */
package telraro.com.data.remote.syncmultipartfloatapi;

import dagger.internal.Factory;

import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class SyncMultipartFloatInteractor_Factory implements Factory<SyncMultipartFloatInteractor> {
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<SyncMultipartFloatEndpoints> syncMultipartFloatEndpointsProvider;

  public SyncMultipartFloatInteractor_Factory(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SyncMultipartFloatEndpoints> syncMultipartFloatEndpointsProvider) {
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.syncMultipartFloatEndpointsProvider = syncMultipartFloatEndpointsProvider;
  }

  /**
   * Both providers are asked anew on each call, so every get builds a new interactor. Whether the
   * dependencies themselves are shared is up to those providers.
   */
  @Override
  public SyncMultipartFloatInteractor get() {
    return newInstance(sessionPreferencesProvider.get(), syncMultipartFloatEndpointsProvider.get());
  }

  /**
   * Static entry that wraps the two providers without resolving either yet.
   */
  public static SyncMultipartFloatInteractor_Factory create(
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<SyncMultipartFloatEndpoints> syncMultipartFloatEndpointsProvider) {
    return new SyncMultipartFloatInteractor_Factory(sessionPreferencesProvider, syncMultipartFloatEndpointsProvider);
  }

  /**
   * Argument order follows the constructor: session preferences first, then endpoints.
   */
  public static SyncMultipartFloatInteractor newInstance(SessionPreferences sessionPreferences,
      SyncMultipartFloatEndpoints syncMultipartFloatEndpoints) {
    return new SyncMultipartFloatInteractor(sessionPreferences, syncMultipartFloatEndpoints);
  }
}
