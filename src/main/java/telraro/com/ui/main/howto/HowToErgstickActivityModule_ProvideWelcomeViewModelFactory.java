/*
 * Dagger factory that returns the module's provideWelcomeViewModel result on each get. That module
 * method constructs a new WelcomeViewModel, so each call yields a fresh instance.
 */
package telraro.com.ui.main.howto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.ui.auth.welcome.WelcomeViewModel;

public final class HowToErgstickActivityModule_ProvideWelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final HowToErgstickActivityModule module;

  public HowToErgstickActivityModule_ProvideWelcomeViewModelFactory(HowToErgstickActivityModule module) {
    this.module = module;
  }

  @Override
  public WelcomeViewModel get() {
    return provideWelcomeViewModel(module);
  }

  public static HowToErgstickActivityModule_ProvideWelcomeViewModelFactory create(
      HowToErgstickActivityModule module) {
    return new HowToErgstickActivityModule_ProvideWelcomeViewModelFactory(module);
  }

  public static WelcomeViewModel provideWelcomeViewModel(HowToErgstickActivityModule instance) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWelcomeViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
