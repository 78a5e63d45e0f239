/*
 * Dagger factory that yields a SessionHistoryViewModel through the module's
 * provideSessionHistoryViewModel. It feeds that method an RxBus, a FilesInteractor, a
 * FloatInteractor and SessionPreferences taken from four providers. Every get() reads all four
 * providers again, and the module constructs a new view model, so this class shares nothing
 * between calls.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Provider;

public final class SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory
    implements Factory<SessionHistoryViewModel> {
  private final SessionHistoryFragmentModule module;

  /**
   * The providers are held unresolved, so the dependencies are fetched only when get() runs.
   */
  private final Provider<RxBus> rxBusProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<FloatInteractor> floatInteractorProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory(
      SessionHistoryFragmentModule module,
      Provider<RxBus> rxBusProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.rxBusProvider = rxBusProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.floatInteractorProvider = floatInteractorProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public SessionHistoryViewModel get() {
    // Passes the dependencies in the module method's parameter order: bus, files, float,
    // preferences. The module then reorders them for the view model constructor, which takes the
    // preferences second.
    return provideSessionHistoryViewModel(module, rxBusProvider.get(), filesInteractorProvider.get(), floatInteractorProvider.get(), sessionPreferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory create(
      SessionHistoryFragmentModule module,
      Provider<RxBus> rxBusProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory(module, rxBusProvider, filesInteractorProvider, floatInteractorProvider, sessionPreferencesProvider);
  }

  public static SessionHistoryViewModel provideSessionHistoryViewModel(
      SessionHistoryFragmentModule instance,
      RxBus bus,
      FilesInteractor fileHelper,
      FloatInteractor floatInteractor,
      SessionPreferences sessionPreferences) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideSessionHistoryViewModel(bus, fileHelper, floatInteractor, sessionPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
