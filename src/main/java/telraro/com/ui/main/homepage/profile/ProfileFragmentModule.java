/*
 * Supplies ProfileFragment's view model: it builds ProfileViewModel from the session, logbook and
 * profile preferences plus the resource provider. It then wraps that instance in a
 * ViewModelProviderFactory bound under the name the fragment's field asks for.
 */
package telraro.com.ui.main.homepage.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.utils.ResourceProvider;

import javax.inject.Named;

@Module
public class ProfileFragmentModule {

	@Provides
	ProfileViewModel provideProfileViewModel(SessionPreferences sessionPreferences,
											 LogbookSessionPreferences logbookSessionPreferences,
											 ProfilePreferences profilePreferences,
											 ResourceProvider resourceProvider) {
		return new ProfileViewModel(sessionPreferences, logbookSessionPreferences, profilePreferences,resourceProvider);
	}

	@Provides
	@Named("ProfileViewModel")
	ViewModelProvider.Factory profileViewModelProvider(ProfileViewModel viewModel) {
		return new ViewModelProviderFactory<>(viewModel);
	}
}
