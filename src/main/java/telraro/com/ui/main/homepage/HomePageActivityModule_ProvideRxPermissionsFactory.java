/*
 * Dagger Factory for RxPermissions. Each get fetches the activity and passes it to the module's
 * provideRxPermissions, which wraps that activity in a new RxPermissions.
 */
package telraro.com.ui.main.homepage;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final HomePageActivityModule module;

  private final Provider<HomePageActivity> activityProvider;

  public HomePageActivityModule_ProvideRxPermissionsFactory(HomePageActivityModule module,
      Provider<HomePageActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity provider is asked on each call; this class keeps no result.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static HomePageActivityModule_ProvideRxPermissionsFactory create(
      HomePageActivityModule module, Provider<HomePageActivity> activityProvider) {
    return new HomePageActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(HomePageActivityModule instance,
      HomePageActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module method ever returns
    // null.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
