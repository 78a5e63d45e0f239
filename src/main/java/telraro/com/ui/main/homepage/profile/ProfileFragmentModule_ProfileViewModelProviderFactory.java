/*
 * Produces the named ViewModelProvider.Factory: get asks the ProfileViewModel provider for an
 * instance and hands it to the module's profileViewModelProvider method, rejecting a null result.
 */
package telraro.com.ui.main.homepage.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProfileViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ProfileFragmentModule module;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  public ProfileFragmentModule_ProfileViewModelProviderFactory(ProfileFragmentModule module,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.module = module;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  /**
   * The view model is fetched from its provider on each call, so each returned factory wraps
   * whatever instance that provider yields at that moment.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return profileViewModelProvider(module, profileViewModelProvider.get());
  }

  public static ProfileFragmentModule_ProfileViewModelProviderFactory create(
      ProfileFragmentModule module, Provider<ProfileViewModel> profileViewModelProvider) {
    return new ProfileFragmentModule_ProfileViewModelProviderFactory(module, profileViewModelProvider);
  }

  /**
   * checkNotNull throws with the given message if the module method returns null.
   */
  public static ViewModelProvider.Factory profileViewModelProvider(ProfileFragmentModule instance,
      ProfileViewModel viewModel) {
    return Preconditions.checkNotNull(instance.profileViewModelProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
