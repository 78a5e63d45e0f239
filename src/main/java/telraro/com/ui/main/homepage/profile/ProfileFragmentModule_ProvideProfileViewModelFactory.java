/*
 * Builds ProfileViewModel on demand: get pulls one value from each of the four dependency
 * providers and passes them to the module's provideProfileViewModel. That method constructs the
 * view model, and a null result is rejected.
 */
package telraro.com.ui.main.homepage.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileFragmentModule module;

  /**
   * Providers are stored rather than their values, so dependencies are resolved on each get call,
   * not at construction.
   */
  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  private final Provider<ProfilePreferences> profilePreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ProfileFragmentModule_ProvideProfileViewModelFactory(ProfileFragmentModule module,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments go in the module method's parameter order: session, logbook session, profile
    // preferences, then resource provider.
    return provideProfileViewModel(module, sessionPreferencesProvider.get(), logbookSessionPreferencesProvider.get(), profilePreferencesProvider.get(), resourceProvider.get());
  }

  /**
   * Static creation method taking the module and all four providers.
   */
  public static ProfileFragmentModule_ProvideProfileViewModelFactory create(
      ProfileFragmentModule module, Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ProfileFragmentModule_ProvideProfileViewModelFactory(module, sessionPreferencesProvider, logbookSessionPreferencesProvider, profilePreferencesProvider, resourceProvider);
  }

  /**
   * Delegates to the module instance, and checkNotNull throws with the given message if the module
   * returns null.
   */
  public static ProfileViewModel provideProfileViewModel(ProfileFragmentModule instance,
      SessionPreferences sessionPreferences,
      LogbookSessionPreferences logbookSessionPreferences, ProfilePreferences profilePreferences,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.provideProfileViewModel(sessionPreferences, logbookSessionPreferences, profilePreferences, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
