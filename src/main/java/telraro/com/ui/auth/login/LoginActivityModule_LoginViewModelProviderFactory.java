/*
 * Dagger factory for the module's ViewModelProvider.Factory binding. Each get() asks the injected
 * provider for a LoginViewModel and passes it to LoginActivityModule.loginViewModelProvider. The
 * static create and loginViewModelProvider methods let callers build the factory or run the
 * binding without holding an instance.
 */
package telraro.com.ui.auth.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_LoginViewModelProviderFactory
  implements Factory<ViewModelProvider.Factory> {
  private final LoginActivityModule module;

  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginActivityModule_LoginViewModelProviderFactory(
      LoginActivityModule module, Provider<LoginViewModel> loginViewModelProvider) {
    this.module = module;
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return loginViewModelProvider(module, loginViewModelProvider.get());
  }

  public static LoginActivityModule_LoginViewModelProviderFactory create(
      LoginActivityModule module, Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginActivityModule_LoginViewModelProviderFactory(module, loginViewModelProvider);
  }

  public static ViewModelProvider.Factory loginViewModelProvider(LoginActivityModule instance,
      LoginViewModel loginViewModel) {
    // If the module method returns null, this throws a NullPointerException with this message,
    // because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.loginViewModelProvider(loginViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
