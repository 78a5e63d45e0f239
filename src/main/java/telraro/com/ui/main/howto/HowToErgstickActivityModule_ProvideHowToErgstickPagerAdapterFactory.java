/*
 * On each get the factory takes the current HowToErgstickActivity from its provider and hands it
 * to the module, which builds a pager adapter on that activity's fragment manager. The static
 * methods offer the same steps without an instance. No adapter is cached here.
 */
package telraro.com.ui.main.howto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a HowToErgstickPagerAdapter from the module and the current
 * HowToErgstickActivity.
 */
public final class HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory implements Factory<HowToErgstickPagerAdapter> {
  private final HowToErgstickActivityModule module;

  private final Provider<HowToErgstickActivity> activityProvider;

  public HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory(HowToErgstickActivityModule module,
      Provider<HowToErgstickActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HowToErgstickPagerAdapter get() {
    // The activity is fetched on every call, so each get builds an adapter bound to whichever
    // activity the provider returns at that moment.
    return provideHowToErgstickPagerAdapter(module, activityProvider.get());
  }

  public static HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory create(
      HowToErgstickActivityModule module, Provider<HowToErgstickActivity> activityProvider) {
    return new HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory(module, activityProvider);
  }

  public static HowToErgstickPagerAdapter provideHowToErgstickPagerAdapter(HowToErgstickActivityModule instance,
      HowToErgstickActivity activity) {
    // A null from the module aborts with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHowToErgstickPagerAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
