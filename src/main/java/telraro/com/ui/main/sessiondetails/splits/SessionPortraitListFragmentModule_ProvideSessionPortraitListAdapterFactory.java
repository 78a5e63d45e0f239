/*
 * Dagger factory that produces adapters through SessionPortraitListFragmentModule. The constructor
 * and create only store the module. get delegates to the static provide method, which calls the
 * module and fails with checkNotNull if it returns null. Nothing is cached, so each get returns
 * whatever the module builds on that call.
 */
package telraro.com.ui.main.sessiondetails.splits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory implements Factory<SessionPortraitListAdapter> {
  private final SessionPortraitListFragmentModule module;

  public SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory(
      SessionPortraitListFragmentModule module) {
    this.module = module;
  }

  @Override
  public SessionPortraitListAdapter get() {
    return provideSessionPortraitListAdapter(module);
  }

  public static SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory create(
      SessionPortraitListFragmentModule module) {
    return new SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory(module);
  }

  public static SessionPortraitListAdapter provideSessionPortraitListAdapter(
      SessionPortraitListFragmentModule instance) {
    // The module method is not marked @Nullable, so a null result is an error here rather than
    // being passed to the fragment.
    return Preconditions.checkNotNull(instance.provideSessionPortraitListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
