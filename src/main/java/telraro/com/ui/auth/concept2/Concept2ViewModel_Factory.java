/*
 * Dagger factory that builds Concept2ViewModel through its @Inject constructor: get asks both
 * providers for dependencies and passes them to newInstance, which only calls the constructor.
 * Nothing is cached, so every get returns a new view model.
 */
package telraro.com.ui.auth.concept2;

import dagger.internal.Factory;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.remote.conceptapi.LogbookInteractor;

import javax.inject.Provider;

public final class Concept2ViewModel_Factory implements Factory<Concept2ViewModel> {
  private final Provider<LogbookInteractor> logbookInteractorProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  public Concept2ViewModel_Factory(Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    this.logbookInteractorProvider = logbookInteractorProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
  }

  @Override
  public Concept2ViewModel get() {
    // Dependencies are fetched in constructor parameter order, interactor first, then preferences.
    return newInstance(logbookInteractorProvider.get(), logbookSessionPreferencesProvider.get());
  }

  public static Concept2ViewModel_Factory create(
      Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    return new Concept2ViewModel_Factory(logbookInteractorProvider, logbookSessionPreferencesProvider);
  }

  /**
   * Static, so callers that already hold the two dependencies can build the view model without
   * providers; unlike the module factory's static method, it applies no null check.
   */
  public static Concept2ViewModel newInstance(LogbookInteractor logbookInteractor,
      LogbookSessionPreferences logbookSessionPreferences) {
    return new Concept2ViewModel(logbookInteractor, logbookSessionPreferences);
  }
}
