/*
 * Declares that ProfileFragment gets its own injector, built with ProfileFragmentModule.
 */
package telraro.com.ui.main.homepage.profile;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ProfileFragmentProvider {

	@ContributesAndroidInjector(modules = ProfileFragmentModule.class)
	abstract ProfileFragment provideProfileFragment();
}
