/*
 * Dagger factory that yields a SessionHistoryAdapter by calling the module's
 * provideSessionHistoryAdapter with a Context taken from the injected provider. Nothing is cached:
 * each get() reads the provider again, and the module builds a new adapter.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory
    implements Factory<SessionHistoryAdapter> {
  private final SessionHistoryFragmentModule module;

  private final Provider<Context> contextProvider;

  public SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory(
      SessionHistoryFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionHistoryAdapter get() {
    // Resolves the context at call time, not when this factory is constructed.
    return provideSessionHistoryAdapter(module, contextProvider.get());
  }

  public static SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory create(
      SessionHistoryFragmentModule module,
      Provider<Context> contextProvider) {
    return new SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory(
        module, contextProvider);
  }

  public static SessionHistoryAdapter provideSessionHistoryAdapter(
      SessionHistoryFragmentModule instance, Context context) {
    // A null result from the module throws a NullPointerException with this message, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSessionHistoryAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
