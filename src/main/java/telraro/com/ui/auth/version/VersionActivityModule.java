/*
 * Supplies a new VersionViewModel and wraps it in a ViewModelProviderFactory bound under the name
 * "VersionViewModel". That is the qualifier VersionActivity's injected factory field asks for.
 */
package telraro.com.ui.auth.version;

import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;

import javax.inject.Named;

@Module
public class VersionActivityModule {

    @Provides
    VersionViewModel provideVersionViewModel() {
        return new VersionViewModel();
    }

    @Provides
    @Named("VersionViewModel")
    ViewModelProvider.Factory versionViewModelProvider(VersionViewModel versionViewModel) {
        return new ViewModelProviderFactory<>(versionViewModel);
    }

}
