/*
 * On each get(), pulls a ResourceProvider, SessionPreferences and AccountSessionInteractor from
 * their providers and hands them to RegisterActivityModule.provideRegisterViewModel, which calls
 * the RegisterViewModel constructor. Callers that already hold the three dependencies can use the
 * static provideRegisterViewModel and skip the providers.
 */
package telraro.com.ui.auth.register;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final RegisterActivityModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<AccountSessionInteractor> accountSessionInteractorProvider;

  public RegisterActivityModule_ProvideRegisterViewModelFactory(RegisterActivityModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AccountSessionInteractor> accountSessionInteractorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.accountSessionInteractorProvider = accountSessionInteractorProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Each call fetches values from all three providers and returns a new view model, because the
    // module method constructs one every time. No instance is cached here.
    return provideRegisterViewModel(module, resourceProvider.get(), sessionPreferencesProvider.get(), accountSessionInteractorProvider.get());
  }

  public static RegisterActivityModule_ProvideRegisterViewModelFactory create(
      RegisterActivityModule module, Provider<ResourceProvider> resourceProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AccountSessionInteractor> accountSessionInteractorProvider) {
    return new RegisterActivityModule_ProvideRegisterViewModelFactory(module, resourceProvider, sessionPreferencesProvider, accountSessionInteractorProvider);
  }

  public static RegisterViewModel provideRegisterViewModel(RegisterActivityModule instance,
      ResourceProvider resourceProvider, SessionPreferences sessionPreferences,
      AccountSessionInteractor accountSessionInteractor) {
    // A null result from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRegisterViewModel(resourceProvider, sessionPreferences, accountSessionInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
