/*
 * Produces the welcome screen's ViewModelProvider.Factory. It pulls a WelcomeViewModel from its
 * Provider and hands it to the module, which wraps it in a ViewModelProviderFactory.
 */
package telraro.com.ui.auth.welcome;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_WelcomeViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final WelcomeActivityModule module;

  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  public WelcomeActivityModule_WelcomeViewModelProviderFactory(WelcomeActivityModule module,
      Provider<WelcomeViewModel> welcomeViewModelProvider) {
    this.module = module;
    this.welcomeViewModelProvider = welcomeViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved anew on every get(), so each returned factory wraps whatever
    // instance the provider gives at that moment.
    return welcomeViewModelProvider(module, welcomeViewModelProvider.get());
  }

  public static WelcomeActivityModule_WelcomeViewModelProviderFactory create(
      WelcomeActivityModule module, Provider<WelcomeViewModel> welcomeViewModelProvider) {
    return new WelcomeActivityModule_WelcomeViewModelProviderFactory(module, welcomeViewModelProvider);
  }

  public static ViewModelProvider.Factory welcomeViewModelProvider(WelcomeActivityModule instance,
      WelcomeViewModel welcomeViewModel) {
    // If the module returns null, this fails here with the message shown instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.welcomeViewModelProvider(welcomeViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
