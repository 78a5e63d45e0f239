/*
 * Builds a SessionDetailsViewModel by resolving nine dependencies and passing them to the module's
 * provideSessionDetailsViewModel: resources, the event bus, three preference stores and four
 * interactors. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() then asks each provider once, in field order, before the module method is called. A
 * null view model from the module ends the call with NullPointerException, so callers never
 * receive null.
 */
package telraro.com.ui.main.sessiondetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory implements Factory<SessionDetailsViewModel> {
  /**
   * The module whose method actually constructs the view model; this class adds only provider
   * resolution and the null check.
   */
  private final SessionDetailsActivityModule module;

  /**
   * Each Provider field stands for one parameter of the module method, and the fields appear in
   * the same order as those parameters, which is also the order get() uses.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<LogbookInteractor> logbookInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  private final Provider<LocalFilesInteractor> localFilesInteractorProvider;

  private final Provider<FloatInteractor> floatInteractorProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory triggers no
   * dependency creation; a null provider would only surface as an exception at the first get().
   */
  public SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory(
      SessionDetailsActivityModule module, Provider<ResourceProvider> resourceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.rxBusProvider = rxBusProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.logbookInteractorProvider = logbookInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.localFilesInteractorProvider = localFilesInteractorProvider;
    this.floatInteractorProvider = floatInteractorProvider;
  }

  @Override
  public SessionDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are resolved in this order. A
    // provider that throws stops the chain before later providers are touched and before the
    // module runs. Every get() resolves all nine again, so whether dependencies are shared between
    // view models depends only on the providers passed in.
    return provideSessionDetailsViewModel(module, resourceProvider.get(), rxBusProvider.get(), logbookSessionPreferencesProvider.get(), sessionPreferencesProvider.get(), profilePreferencesProvider.get(), logbookInteractorProvider.get(), filesInteractorProvider.get(), localFilesInteractorProvider.get(), floatInteractorProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and just forwards them.
   */
  public static SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory create(
      SessionDetailsActivityModule module, Provider<ResourceProvider> resourceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<LogbookInteractor> logbookInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<LocalFilesInteractor> localFilesInteractorProvider,
      Provider<FloatInteractor> floatInteractorProvider) {
    return new SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory(module, resourceProvider, rxBusProvider, logbookSessionPreferencesProvider, sessionPreferencesProvider, profilePreferencesProvider, logbookInteractorProvider, filesInteractorProvider, localFilesInteractorProvider, floatInteractorProvider);
  }

  /**
   * Lets a caller that already holds every dependency get a checked view model without a factory;
   * the arguments reach the module unchanged and in the same order.
   */
  public static SessionDetailsViewModel provideSessionDetailsViewModel(
      SessionDetailsActivityModule instance, ResourceProvider resourceProvider, RxBus bus,
      LogbookSessionPreferences logbookSessionPreferences,
      SessionPreferences sessionPreferences, ProfilePreferences profilePreferences,
      LogbookInteractor logbookInteractor, FilesInteractor filesInteractor,
      LocalFilesInteractor localFilesInteractor, FloatInteractor floatInteractor) {
    // A null result throws NullPointerException with this message, so a SessionDetailsViewModel
    // returned from here is never null.
    return Preconditions.checkNotNull(instance.provideSessionDetailsViewModel(resourceProvider, bus, logbookSessionPreferences, sessionPreferences, profilePreferences, logbookInteractor, filesInteractor, localFilesInteractor, floatInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
