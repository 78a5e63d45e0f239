/*
 * Adapts WelcomeActivityModule.provideWelcomeViewModel as a Factory. The module method builds a
 * new object, so each get() yields a new WelcomeViewModel. A null result is rejected by
 * checkNotNull in the static method.
 */
package telraro.com.ui.auth.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeActivityModule_ProvideWelcomeViewModelFactory implements Factory<WelcomeViewModel> {
  private final WelcomeActivityModule module;

  public WelcomeActivityModule_ProvideWelcomeViewModelFactory(WelcomeActivityModule module) {
    this.module = module;
  }

  @Override
  public WelcomeViewModel get() {
    return provideWelcomeViewModel(module);
  }

  public static WelcomeActivityModule_ProvideWelcomeViewModelFactory create(
      WelcomeActivityModule module) {
    return new WelcomeActivityModule_ProvideWelcomeViewModelFactory(module);
  }

  public static WelcomeViewModel provideWelcomeViewModel(WelcomeActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideWelcomeViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
