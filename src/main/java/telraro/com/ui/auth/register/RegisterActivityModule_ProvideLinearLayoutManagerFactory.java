/*
 * On each get(), fetches the current RegisterActivity from its provider and passes it to
 * RegisterActivityModule.provideLinearLayoutManager, which returns a new layout manager every
 * call. create and the constructor only store the module and the provider.
 */
package telraro.com.ui.auth.register;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final RegisterActivityModule module;

  private final Provider<RegisterActivity> activityProvider;

  public RegisterActivityModule_ProvideLinearLayoutManagerFactory(RegisterActivityModule module,
      Provider<RegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static RegisterActivityModule_ProvideLinearLayoutManagerFactory create(
      RegisterActivityModule module, Provider<RegisterActivity> activityProvider) {
    return new RegisterActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(RegisterActivityModule instance,
      RegisterActivity activity) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
