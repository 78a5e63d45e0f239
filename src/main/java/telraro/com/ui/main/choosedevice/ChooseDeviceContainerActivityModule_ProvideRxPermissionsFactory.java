/*
 * Dagger factory that supplies RxPermissions: get takes the activity from its provider and passes
 * it with the module to the static helper, which calls the module method and rejects a null
 * result.
 */
package telraro.com.ui.main.choosedevice;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final ChooseDeviceContainerActivityModule module;

  private final Provider<ChooseDeviceContainerActivity> activityProvider;

  public ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    // The activity comes from its provider on each call, so each RxPermissions is built around the
    // activity current at that time.
    return provideRxPermissions(module, activityProvider.get());
  }

  public static ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory create(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerActivity> activityProvider) {
    return new ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(ChooseDeviceContainerActivityModule instance,
      ChooseDeviceContainerActivity activity) {
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
