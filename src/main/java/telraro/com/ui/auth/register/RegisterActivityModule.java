/*
 * Dagger module for the registration screen. It builds the RegisterViewModel from its three
 * dependencies and wraps it in a ViewModelProviderFactory, bound under the "RegisterViewModel"
 * name that RegisterActivity requests. It also supplies a LinearLayoutManager and an
 * RxPermissions, both built around the activity.
 */
package telraro.com.ui.auth.register;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.utils.ResourceProvider;

import javax.inject.Named;

/**
 * This is RegisterActivityModule class
 * provide viewmodel, layout manager and permissions helper
 */
@Module
public class RegisterActivityModule {

    @Provides
    RegisterViewModel provideRegisterViewModel(ResourceProvider resourceProvider,
            SessionPreferences sessionPreferences, AccountSessionInteractor accountSessionInteractor) {
        return new RegisterViewModel(resourceProvider, sessionPreferences,accountSessionInteractor);
    }

    @Provides
    @Named("RegisterViewModel")
    ViewModelProvider.Factory registerViewModelProvider(RegisterViewModel registerViewModel) {
        return new ViewModelProviderFactory<>(registerViewModel);
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(RegisterActivity activity) {
        return new LinearLayoutManager(activity);
    }

    @Provides
    RxPermissions provideRxPermissions(RegisterActivity activity) {
        return new RxPermissions(activity);
    }
}
