/*
 * On each get(), fetches the RegisterActivity from its provider and passes it to
 * RegisterActivityModule.provideRxPermissions, which builds a new RxPermissions around that
 * activity every call.
 */
package telraro.com.ui.auth.register;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final RegisterActivityModule module;

  private final Provider<RegisterActivity> activityProvider;

  public RegisterActivityModule_ProvideRxPermissionsFactory(RegisterActivityModule module,
      Provider<RegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(module, activityProvider.get());
  }

  public static RegisterActivityModule_ProvideRxPermissionsFactory create(
      RegisterActivityModule module, Provider<RegisterActivity> activityProvider) {
    return new RegisterActivityModule_ProvideRxPermissionsFactory(module, activityProvider);
  }

  public static RxPermissions provideRxPermissions(RegisterActivityModule instance,
      RegisterActivity activity) {
    // A null result from the module method fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRxPermissions(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
