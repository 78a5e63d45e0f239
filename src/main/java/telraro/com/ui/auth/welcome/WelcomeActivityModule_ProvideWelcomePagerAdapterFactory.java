/*
 * Builds WelcomePagerAdapter objects by calling the module's provider method with an activity
 * taken from a Provider each time get() runs. The static method does the real work and is shared
 * by get() and by any caller that already holds a module and an activity.
 */
package telraro.com.ui.auth.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeActivityModule_ProvideWelcomePagerAdapterFactory implements Factory<WelcomePagerAdapter> {
  private final WelcomeActivityModule module;

  private final Provider<WelcomeActivity> activityProvider;

  public WelcomeActivityModule_ProvideWelcomePagerAdapterFactory(WelcomeActivityModule module,
      Provider<WelcomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public WelcomePagerAdapter get() {
    return provideWelcomePagerAdapter(module, activityProvider.get());
  }

  public static WelcomeActivityModule_ProvideWelcomePagerAdapterFactory create(
      WelcomeActivityModule module, Provider<WelcomeActivity> activityProvider) {
    return new WelcomeActivityModule_ProvideWelcomePagerAdapterFactory(module, activityProvider);
  }

  public static WelcomePagerAdapter provideWelcomePagerAdapter(WelcomeActivityModule instance,
      WelcomeActivity activity) {
    // If the module method returns null, this throws with the message shown instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideWelcomePagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
