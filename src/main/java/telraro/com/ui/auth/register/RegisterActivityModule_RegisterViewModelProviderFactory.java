/*
 * Produces the ViewModelProvider.Factory that RegisterActivity receives. get() takes a
 * RegisterViewModel from its provider and passes it to
 * RegisterActivityModule.registerViewModelProvider, which wraps it in a ViewModelProviderFactory.
 */
package telraro.com.ui.auth.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_RegisterViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final RegisterActivityModule module;

  private final Provider<RegisterViewModel> registerViewModelProvider;

  public RegisterActivityModule_RegisterViewModelProviderFactory(RegisterActivityModule module,
      Provider<RegisterViewModel> registerViewModelProvider) {
    this.module = module;
    this.registerViewModelProvider = registerViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model instance is fetched here, when the factory itself is requested, not later
    // when ViewModelProviders asks the factory for one.
    return registerViewModelProvider(module, registerViewModelProvider.get());
  }

  public static RegisterActivityModule_RegisterViewModelProviderFactory create(
      RegisterActivityModule module, Provider<RegisterViewModel> registerViewModelProvider) {
    return new RegisterActivityModule_RegisterViewModelProviderFactory(module, registerViewModelProvider);
  }

  public static ViewModelProvider.Factory registerViewModelProvider(RegisterActivityModule instance,
      RegisterViewModel registerViewModel) {
    return Preconditions.checkNotNull(instance.registerViewModelProvider(registerViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
