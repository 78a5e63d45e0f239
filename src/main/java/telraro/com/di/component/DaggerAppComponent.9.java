package telraro.com.di.component;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.di.builder.ActivityBuilder_BindConcept2Activity;
import telraro.com.di.builder.ActivityBuilder_BindLoginActivity;
import telraro.com.di.builder.ActivityBuilder_BindRegisterActivity;
import telraro.com.di.builder.ActivityBuilder_BindRegisterCredentialsFragment;
import telraro.com.di.builder.ActivityBuilder_BindRegisterPersonalFragment;
import telraro.com.di.builder.ActivityBuilder_BindVersionActivity;
import telraro.com.di.builder.ActivityBuilder_BindWelcomeActivity;
import telraro.com.di.module.AppModule;
import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.concept2.Concept2Activity_MembersInjector;
import telraro.com.ui.auth.concept2.Concept2Module;
import telraro.com.ui.auth.concept2.Concept2Module_Concept2LoginViewModelProviderFactory;
import telraro.com.ui.auth.concept2.Concept2Module_ProvideConcept2LoginViewModelFactory;
import telraro.com.ui.auth.concept2.Concept2ViewModel;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.login.LoginActivityModule;
import telraro.com.ui.auth.login.LoginActivityModule_LoginViewModelProviderFactory;
import telraro.com.ui.auth.login.LoginActivityModule_ProvideLoginViewModelFactory;
import telraro.com.ui.auth.login.LoginActivity_MembersInjector;
import telraro.com.ui.auth.login.LoginViewModel;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.RegisterActivityModule;
import telraro.com.ui.auth.register.RegisterActivityModule_ProvideRegisterViewModelFactory;
import telraro.com.ui.auth.register.RegisterActivityModule_RegisterViewModelProviderFactory;
import telraro.com.ui.auth.register.RegisterActivity_MembersInjector;
import telraro.com.ui.auth.register.RegisterViewModel;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment_MembersInjector;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment_MembersInjector;
import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.version.VersionActivityModule;
import telraro.com.ui.auth.version.VersionActivityModule_ProvideVersionViewModelFactory;
import telraro.com.ui.auth.version.VersionActivityModule_VersionViewModelProviderFactory;
import telraro.com.ui.auth.version.VersionActivity_MembersInjector;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.auth.welcome.WelcomeActivityModule;
import telraro.com.ui.auth.welcome.WelcomeActivity_MembersInjector;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragment;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragmentProvider_ProvidePlaceHolderFragment;
import telraro.com.ui.base.BaseActivity_MembersInjector;
import telraro.com.utils.ResourceProvider;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root Dagger component. Each Android activity or fragment is wired through its own nested
 * factory/subcomponent pair, and those pairs read the shared providers below through
 * DaggerAppComponent.this. The providers are non-final, so they must be assigned before the first
 * subcomponent is created or their get() calls fail with a null pointer.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideContextProvider;
    private Provider<ResourceProvider> provideResourceProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;
    private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;
    /**
     * Held for the lifetime of the component. The Builder rejects a null value, so this field is
     * never null.
     */
    private final Application application;

    /**
     * Called by the Android injection map when a Concept2Activity asks to be injected. Each call
     * builds a fresh Concept2Module, so nothing held by the module is shared between two activity
     * instances.
     */
    private final class Concept2ActivitySubcomponentFactory
            implements ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent create(Concept2Activity instance) {
            // Fails fast on a null activity instead of handing a null into the subcomponent.
            Preconditions.checkNotNull(instance);
            return new Concept2ActivitySubcomponentImpl(new Concept2Module(), instance);
        }
    }

    /**
     * The activity argument is accepted but not stored, because nothing in this graph depends on
     * the activity itself.
     */
    private final class Concept2ActivitySubcomponentImpl implements ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent {
        private final Concept2Module concept2Module;

        private Concept2ActivitySubcomponentImpl(Concept2Module concept2Module, Concept2Activity activity) {
            this.concept2Module = concept2Module;
        }

        /**
         * Built again on every call with no fragment-specific factories, only the shared map and
         * an empty string-keyed map. A fragment hosted here can only be injected if its class
         * appears in the shared map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * A new interactor is created on every call. Two calls therefore give two separate
         * instances that share only the context and logbook session preferences taken from the
         * root providers.
         */
        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor(DaggerAppComponent.this.provideContextProvider.get(), getLogbookEndpoints(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        @Override
        public void inject(Concept2Activity instance) {
            injectConcept2Activity(instance);
        }

        /**
         * The order matches the base-class fields first, then the subclass field. Each call builds
         * a new view model and factory, so injecting the same activity twice replaces the previous
         * factory.
         */
        private Concept2Activity injectConcept2Activity(Concept2Activity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            Concept2Activity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
            return instance;
        }

        /**
         * The logbook session preferences go both into the interactor and straight into the view
         * model. Both receive whatever the same root provider returns.
         */
        private Concept2ViewModel getConcept2ViewModel() {
            return Concept2Module_ProvideConcept2LoginViewModelFactory.provideConcept2LoginViewModel(concept2Module, getLogbookInteractor(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());

        }

        /**
         * The factory wraps the single view model built just before it. Any view model it hands
         * out is that instance, not one created lazily.
         */
        private ViewModelProvider.Factory getViewModelProviderFactory() {
            return Concept2Module_Concept2LoginViewModelProviderFactory.concept2LoginViewModelProvider(concept2Module, getConcept2ViewModel());
        }
    }

    /**
     * Follows the Concept2 pattern: a new LoginActivityModule is created per injected activity,
     * and a null activity is rejected.
     */
    private final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(new LoginActivityModule(), instance);
        }
    }

    /**
     * The activity argument is ignored. Only the module is kept for the provider methods.
     */
    private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
        private final LoginActivityModule loginActivityModule;

        private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModule, LoginActivity activity) {
            this.loginActivityModule = loginActivityModule;
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(LoginActivity instance) {
            injectLoginActivity(instance);
        }

        /**
         * Injects the base fields first, then the login view model factory. A new LoginViewModel
         * is created every time this runs.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            LoginActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
            return instance;
        }

        /**
         * Argument order must match provideLoginViewModel: resources, session preferences, then
         * the account session interactor.
         */
        private LoginViewModel getLoginViewModel() {
            return LoginActivityModule_ProvideLoginViewModelFactory.provideLoginViewModel(loginActivityModule
                    , DaggerAppComponent.this.provideResourceProvider.get()
                    , DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get()
                    , getAccountSessionInteractor());
        }

        private ViewModelProvider.Factory getViewModelProviderFactory() {
            return LoginActivityModule_LoginViewModelProviderFactory.loginViewModelProvider(loginActivityModule, getLoginViewModel());
        }

    }

    /**
     * Each RegisterActivity gets its own RegisterActivityModule. The register fragments below also
     * create their own modules, so the activity and its fragments never share a module instance.
     */
    private final class RegisterActivitySubcomponentFactory implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterActivitySubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    private final class RegisterActivitySubcomponentImpl implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
        private final RegisterActivityModule registerActivityModule;

        private RegisterActivitySubcomponentImpl(RegisterActivityModule registerActivityModule, RegisterActivity activity) {
            this.registerActivityModule = registerActivityModule;
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(RegisterActivity instance) {
            injectRegisterActivity(instance);
        }

        /**
         * Uses the "named" factory method, but the wiring is the same as the other activities:
         * base fields, then a factory wrapping a freshly built RegisterViewModel.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            RegisterActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * Argument order must match provideRegisterViewModel: resources, session preferences, then
         * the account session interactor.
         */
        private RegisterViewModel getRegisterViewModel() {
            return RegisterActivityModule_ProvideRegisterViewModelFactory.provideRegisterViewModel(registerActivityModule
                    , DaggerAppComponent.this.provideResourceProvider.get()
                    , DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get()
                    , getAccountSessionInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return RegisterActivityModule_RegisterViewModelProviderFactory.registerViewModelProvider(registerActivityModule, getRegisterViewModel());
        }

    }

    /**
     * Fragment subcomponent that still uses RegisterActivityModule. It builds a separate
     * RegisterViewModel rather than reaching the one held by the host activity's factory.
     */
    private final class RegisterPersonalFragmentSubcomponentFactory implements ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent create(RegisterPersonalFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterPersonalFragmentSubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    private final class RegisterPersonalFragmentSubcomponentImpl implements ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent {
        private final RegisterActivityModule registerActivityModule;

        private RegisterPersonalFragmentSubcomponentImpl(RegisterActivityModule registerActivityModule, RegisterPersonalFragment fragment) {
            this.registerActivityModule = registerActivityModule;
        }

        @Override
        public void inject(RegisterPersonalFragment instance) {
            injectRegisterPersonalFragment(instance);
        }

        /**
         * Only the view model factory is injected. Fragments receive no dispatching injector or
         * RxBus, unlike the activities that extend the base activity.
         */
        private RegisterPersonalFragment injectRegisterPersonalFragment(RegisterPersonalFragment instance) {
            RegisterPersonalFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * Same construction as in the activity subcomponent. The result is a new instance, not the
         * activity's view model.
         */
        private RegisterViewModel getRegisterViewModel() {
            return RegisterActivityModule_ProvideRegisterViewModelFactory.provideRegisterViewModel(registerActivityModule
                    , DaggerAppComponent.this.provideResourceProvider.get()
                    , DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get()
                    , getAccountSessionInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return RegisterActivityModule_RegisterViewModelProviderFactory.registerViewModelProvider(registerActivityModule, getRegisterViewModel());
        }
    }

    /**
     * Same shape as the personal-details fragment. This fragment also gets its own module and its
     * own RegisterViewModel.
     */
    private final class RegisterCredentialsFragmentSubcomponentFactory implements ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent create(RegisterCredentialsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterCredentialsFragmentSubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    private final class RegisterCredentialsFragmentSubcomponentImpl implements ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent {
        private final RegisterActivityModule registerActivityModule;

        private RegisterCredentialsFragmentSubcomponentImpl(RegisterActivityModule registerActivityModule, RegisterCredentialsFragment fragment) {
            this.registerActivityModule = registerActivityModule;
        }

        @Override
        public void inject(RegisterCredentialsFragment instance) {
            injectRegisterCredentialsFragment(instance);
        }

        /**
         * Only the view model factory is set here. No base-class members are injected.
         */
        private RegisterCredentialsFragment injectRegisterCredentialsFragment(RegisterCredentialsFragment instance) {
            RegisterCredentialsFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        private RegisterViewModel getRegisterViewModel() {
            return RegisterActivityModule_ProvideRegisterViewModelFactory.provideRegisterViewModel(registerActivityModule
                    , DaggerAppComponent.this.provideResourceProvider.get()
                    , DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get()
                    , getAccountSessionInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return RegisterActivityModule_RegisterViewModelProviderFactory.registerViewModelProvider(registerActivityModule, getRegisterViewModel());
        }

    }

    /**
     * A null activity is rejected, and each activity gets a new VersionActivityModule.
     */
    private final class VersionActivitySubcomponentFactory implements ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent create(VersionActivity instance) {
            Preconditions.checkNotNull(instance);
            return new VersionActivitySubcomponentImpl(new VersionActivityModule(), instance);
        }
    }

    /**
     * This view model needs no shared dependencies, so this subcomponent never reads the root
     * providers except for RxBus during injection.
     */
    private final class VersionActivitySubcomponentImpl implements ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent {
        private final VersionActivityModule versionActivityModule;

        private VersionActivitySubcomponentImpl(VersionActivityModule versionActivityModule, VersionActivity activity) {
            this.versionActivityModule = versionActivityModule;
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(VersionActivity instance) {
            injectVersionActivity(instance);
        }

        /**
         * Base fields are injected first, then the version view model factory.
         */
        private VersionActivity injectVersionActivity(VersionActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            VersionActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * The module is read into a local once so that the view model and the factory wrapping it
         * both come from the same module instance.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            VersionActivityModule versionActivityModule = this.versionActivityModule;
            return VersionActivityModule_VersionViewModelProviderFactory.versionViewModelProvider(versionActivityModule,
                    VersionActivityModule_ProvideVersionViewModelFactory.provideVersionViewModel(versionActivityModule));
        }

    }

    /**
     * A null activity is rejected, and each activity gets a new WelcomeActivityModule.
     */
    private final class WelcomeActivitySubcomponentFactory implements ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WelcomeActivitySubcomponentImpl(new WelcomeActivityModule(), instance);
        }
    }

    /**
     * The only subcomponent that nests its own fragment subcomponent, for PlaceHolderFragment.
     */
    private final class WelcomeActivitySubcomponentImpl implements ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
        /**
         * Holds a provider for the PlaceHolderFragment subcomponent factory; the factory itself is
         * created inside the provider's get() method.
         */
        private Provider<PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory> placeHolderFragmentSubcomponentFactoryProvider;

        private WelcomeActivitySubcomponentImpl(WelcomeActivityModule welcomeActivityModule, WelcomeActivity activity) {
            initialize(welcomeActivityModule, activity);

        }

        /**
         * The module and activity are marked final but not used by the provider. Each get()
         * returns a new factory.
         */
        private void initialize(final WelcomeActivityModule welcomeActivityModule, final WelcomeActivity activity) {
            this.placeHolderFragmentSubcomponentFactoryProvider = new Provider<PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory>() {
                @Override
                public PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory get() {
                    return new PlaceHolderFragmentSubcomponentFactory();
                }
            };

        }

        @Override
        public void inject(WelcomeActivity instance) {
            injectWelcomeActivity(instance);
        }

        /**
         * Order: base fields, view model factory, pager adapter, then session preferences. The
         * session preferences come from the root provider, so every welcome activity sees the same
         * source the login and register view models use.
         */
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            WelcomeActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
            WelcomeActivity_MembersInjector.injectMPagerAdapter(instance, getWelcomePagerAdapter());
            WelcomeActivity_MembersInjector.injectMSessionPreferences(instance, DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            return instance;
        }

        /**
         * Creates the fragment subcomponent for PlaceHolderFragment and rejects a null fragment.
         */
        private final class PlaceHolderFragmentSubcomponentFactory implements PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory {
            @Override
            public PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent create(PlaceHolderFragment instance) {
                Preconditions.checkNotNull(instance);
                return new PlaceHolderFragmentSubcomponentImpl(instance);
            }
        }

        /**
         * Has no members to inject. inject() deliberately does nothing, and the fragment argument
         * is not kept.
         */
        private final class PlaceHolderFragmentSubcomponentImpl implements PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent {
            private PlaceHolderFragmentSubcomponentImpl(PlaceHolderFragment fragment) {
            }

            @Override
            public void inject(PlaceHolderFragment instance) {
            }

        }

    }

    /**
     * The only way to build the component. application() must be called with a non-null value
     * before build().
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // Throws immediately on a null application, so the error shows up at the call site
            // rather than at build time.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws if application() was never called, naming Application as the missing
            // requirement.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // A new AppModule is created for every build, so two components built from separate
            // builders do not share a module instance.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
