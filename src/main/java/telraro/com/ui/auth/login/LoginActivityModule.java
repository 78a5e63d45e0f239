/*
 * Dagger module that builds a LoginViewModel from session preferences, the account session
 * interactor and a resource provider. It then wraps that instance in a ViewModelProviderFactory,
 * which LoginActivity receives as its injected ViewModelProvider.Factory.
 */
package telraro.com.ui.auth.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.utils.ResourceProvider;

@Module
public class LoginActivityModule {

    @Provides
    LoginViewModel provideLoginViewModel(ResourceProvider resourceProvider, SessionPreferences sessionPreferences,
                                         AccountSessionInteractor accountSessionInteractor) {
        // The arguments are reordered here to match the constructor, which takes session
        // preferences first and the resource provider last.
        return new LoginViewModel(sessionPreferences, accountSessionInteractor, resourceProvider);
    }

    @Provides
    ViewModelProvider.Factory loginViewModelProvider(LoginViewModel loginViewModel) {
        return new ViewModelProviderFactory<>(loginViewModel);
    }
}
