/*
 * Dagger factory for the activity's ViewModelProvider.Factory. get takes a WelcomeViewModel from
 * its provider and passes it to the module's welcomeViewModelProvider method, which wraps it in a
 * ViewModelProviderFactory. It returns that result only if it is non-null.
 */
package telraro.com.ui.main.howto;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.ui.auth.welcome.WelcomeViewModel;

import javax.inject.Provider;

public final class HowToErgstickActivityModule_WelcomeViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HowToErgstickActivityModule module;

  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  public HowToErgstickActivityModule_WelcomeViewModelProviderFactory(HowToErgstickActivityModule module,
      Provider<WelcomeViewModel> welcomeViewModelProvider) {
    this.module = module;
    this.welcomeViewModelProvider = welcomeViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // This call resolves to the static method of the same name below, not to the field. The field
    // holds the Provider; the method takes the view model already obtained from it.
    return welcomeViewModelProvider(module, welcomeViewModelProvider.get());
  }

  public static HowToErgstickActivityModule_WelcomeViewModelProviderFactory create(
      HowToErgstickActivityModule module, Provider<WelcomeViewModel> welcomeViewModelProvider) {
    return new HowToErgstickActivityModule_WelcomeViewModelProviderFactory(module, welcomeViewModelProvider);
  }

  public static ViewModelProvider.Factory welcomeViewModelProvider(HowToErgstickActivityModule instance,
      WelcomeViewModel welcomeViewModel) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.welcomeViewModelProvider(welcomeViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
