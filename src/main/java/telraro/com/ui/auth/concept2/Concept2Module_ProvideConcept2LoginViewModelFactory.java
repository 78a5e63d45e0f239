/*
 * Dagger factory for the module's view model binding: get pulls a LogbookInteractor and
 * LogbookSessionPreferences from their providers and hands them to provideConcept2LoginViewModel,
 * which calls the module method. It builds the view model from the same two dependencies as
 * Concept2ViewModel_Factory, which uses the @Inject constructor instead of the module.
 */
package telraro.com.ui.auth.concept2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.remote.conceptapi.LogbookInteractor;

import javax.inject.Provider;

public final class Concept2Module_ProvideConcept2LoginViewModelFactory implements Factory<Concept2ViewModel> {
  private final Concept2Module module;

  private final Provider<LogbookInteractor> logbookInteractorProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  public Concept2Module_ProvideConcept2LoginViewModelFactory(Concept2Module module,
      Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    this.module = module;
    this.logbookInteractorProvider = logbookInteractorProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
  }

  @Override
  public Concept2ViewModel get() {
    // Both providers are asked on each call, so nothing is cached here; whether the same
    // interactor or preferences come back depends on how those providers are bound.
    return provideConcept2LoginViewModel(module, logbookInteractorProvider.get(), logbookSessionPreferencesProvider.get());
  }

  public static Concept2Module_ProvideConcept2LoginViewModelFactory create(Concept2Module module,
      Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider) {
    return new Concept2Module_ProvideConcept2LoginViewModelFactory(module, logbookInteractorProvider, logbookSessionPreferencesProvider);
  }

  public static Concept2ViewModel provideConcept2LoginViewModel(
      Concept2Module instance, LogbookInteractor logbookInteractor,
      LogbookSessionPreferences logbookSessionPreferences) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideConcept2LoginViewModel(logbookInteractor, logbookSessionPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
