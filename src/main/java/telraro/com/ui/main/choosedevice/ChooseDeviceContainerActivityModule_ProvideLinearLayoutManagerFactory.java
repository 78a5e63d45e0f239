/*
 * Dagger factory that supplies a LinearLayoutManager: get takes the activity from its provider and
 * hands both the module and the activity to the static helper, which calls the module and rejects
 * a null result.
 */
package telraro.com.ui.main.choosedevice;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ChooseDeviceContainerActivityModule module;

  private final Provider<ChooseDeviceContainerActivity> activityProvider;

  public ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The activity is fetched only when get is called, not when the factory is built.
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory create(
      ChooseDeviceContainerActivityModule module,
      Provider<ChooseDeviceContainerActivity> activityProvider) {
    return new ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
      ChooseDeviceContainerActivityModule instance, ChooseDeviceContainerActivity activity) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
