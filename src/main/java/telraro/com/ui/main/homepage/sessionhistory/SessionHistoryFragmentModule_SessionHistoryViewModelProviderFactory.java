/*
 * Supplies the ViewModelProvider.Factory for the session history screen to Dagger. get() takes a
 * SessionHistoryViewModel from its provider, hands it to SessionHistoryFragmentModule, and checks
 * the result for null before returning it.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final SessionHistoryFragmentModule module;

  private final Provider<SessionHistoryViewModel> sessionHistoryViewModelProvider;

  public SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory(
      SessionHistoryFragmentModule module,
      Provider<SessionHistoryViewModel> sessionHistoryViewModelProvider) {
    this.module = module;
    this.sessionHistoryViewModelProvider = sessionHistoryViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call asks the provider for a view model again, so the factory returned wraps whatever
    // instance that provider yields at that moment.
    return sessionHistoryViewModelProvider(module, sessionHistoryViewModelProvider.get());
  }

  public static SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory create(
      SessionHistoryFragmentModule module,
      Provider<SessionHistoryViewModel> sessionHistoryViewModelProvider) {
    return new SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory(module, sessionHistoryViewModelProvider);
  }

  public static ViewModelProvider.Factory sessionHistoryViewModelProvider(
      SessionHistoryFragmentModule instance, SessionHistoryViewModel sessionHistoryViewModel) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing null on to the fragment.
    return Preconditions.checkNotNull(instance.sessionHistoryViewModelProvider(sessionHistoryViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
