/*
 * Dagger factory for the LoginViewModel binding, holding the module and one provider per
 * dependency. Each get() resolves the resource provider, session preferences and account session
 * interactor in that order, then passes them to LoginActivityModule.provideLoginViewModel. The
 * module method carries no scope annotation, so each get() call goes back through the module and
 * builds a new LoginViewModel.
 */
package telraro.com.ui.auth.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelFactory
  implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<AccountSessionInteractor> accountSessionInteractorProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AccountSessionInteractor> accountSessionInteractorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.accountSessionInteractorProvider = accountSessionInteractorProvider;
  }

  @Override
  public LoginViewModel get() {
    // The parameter order follows the module method, with the resource provider first, not the
    // LoginViewModel constructor; the module does the reordering.
    return provideLoginViewModel(module, resourceProvider.get(), sessionPreferencesProvider.get(), accountSessionInteractorProvider.get());
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AccountSessionInteractor> accountSessionInteractorProvider) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(module, resourceProvider, sessionPreferencesProvider, accountSessionInteractorProvider);
  }

  public static LoginViewModel provideLoginViewModel(LoginActivityModule instance,
      ResourceProvider resourceProvider, SessionPreferences sessionPreferences,
      AccountSessionInteractor accountSessionInteractor) {
    // Same null guard as the other module factory: a null from provideLoginViewModel throws here
    // instead of reaching any injection site.
    return Preconditions.checkNotNull(
        instance.provideLoginViewModel(resourceProvider, sessionPreferences, accountSessionInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
