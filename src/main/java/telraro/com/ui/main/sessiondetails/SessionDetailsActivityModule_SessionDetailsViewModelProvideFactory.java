/*
 * Turns a SessionDetailsViewModel into the ViewModelProvider.Factory used for the session details
 * screen by passing a freshly resolved view model to the module's sessionDetailsViewModelProvide.
 * This factory depends only on the module and the view model provider; the view model's own
 * dependencies are resolved inside that provider.
 */
package telraro.com.ui.main.sessiondetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory implements Factory<ViewModelProvider.Factory> {
  private final SessionDetailsActivityModule module;

  private final Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider;

  public SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory(
      SessionDetailsActivityModule module,
      Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider) {
    this.module = module;
    this.sessionDetailsViewModelProvider = sessionDetailsViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved before the module runs, so every get() pulls a view model from
    // its provider and wraps whatever that provider returns.
    return sessionDetailsViewModelProvide(module, sessionDetailsViewModelProvider.get());
  }

  public static SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory create(
      SessionDetailsActivityModule module,
      Provider<SessionDetailsViewModel> sessionDetailsViewModelProvider) {
    return new SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory(module, sessionDetailsViewModelProvider);
  }

  public static ViewModelProvider.Factory sessionDetailsViewModelProvide(SessionDetailsActivityModule instance,
      SessionDetailsViewModel sessionDetailsViewModel) {
    // A null factory from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.sessionDetailsViewModelProvide(sessionDetailsViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
