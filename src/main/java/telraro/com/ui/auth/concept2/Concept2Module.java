/*
 * Tells Dagger how to build the view model from a LogbookInteractor and LogbookSessionPreferences,
 * and how to wrap it in a ViewModelProvider.Factory. No scope annotation is present, so each
 * request for either binding builds a new view model.
 */
package telraro.com.ui.auth.concept2;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.remote.conceptapi.LogbookInteractor;

@Module
public class Concept2Module{

  @Provides
  Concept2ViewModel provideConcept2LoginViewModel(LogbookInteractor logbookInteractor,
                                                 LogbookSessionPreferences logbookSessionPreferences) {
    return new Concept2ViewModel(logbookInteractor, logbookSessionPreferences);
  }

  @Provides
  ViewModelProvider.Factory concept2LoginViewModelProvider(Concept2ViewModel concept2ViewModel) {
    return new ViewModelProviderFactory<>(concept2ViewModel);
  }
}
