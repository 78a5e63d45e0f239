package telraro.com.di.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.di.builder.ActivityBuilder_BindBaseActivity;
import telraro.com.di.builder.ActivityBuilder_BindChooseDeviceContainerActivity;
import telraro.com.di.builder.ActivityBuilder_BindConcept2Activity;
import telraro.com.di.builder.ActivityBuilder_BindCustomSplitsActivity;
import telraro.com.di.builder.ActivityBuilder_BindFirmwareActivity;
import telraro.com.di.builder.ActivityBuilder_BindHomePageActivity;
import telraro.com.di.builder.ActivityBuilder_BindLoginActivity;
import telraro.com.di.builder.ActivityBuilder_BindRegisterActivity;
import telraro.com.di.builder.ActivityBuilder_BindRegisterCredentialsFragment;
import telraro.com.di.builder.ActivityBuilder_BindRegisterPersonalFragment;
import telraro.com.di.builder.ActivityBuilder_BindSessionDetailsActivity;
import telraro.com.di.builder.ActivityBuilder_BindShopActivity;
import telraro.com.di.builder.ActivityBuilder_BindVersionActivity;
import telraro.com.di.builder.ActivityBuilder_BindWelcomeActivity;
import telraro.com.di.builder.ActivityBuilder_BindWelcomeTestActivity;
import telraro.com.di.builder.ActivityBuilder_ProvideForceCurveHomeChartFragment;
import telraro.com.di.builder.ActivityBuilder_ProvideSessionChartLandscapeFragment;
import telraro.com.di.builder.ActivityBuilder_ProvideSessionDetailsPortraitFragment;
import telraro.com.di.builder.ServiceBuilder_BindBluetoothRowingService;
import telraro.com.di.builder.ServiceBuilder_BindSyncGenericAccountService;
import telraro.com.di.builder.ServiceBuilder_BindSyncService;
import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseActivity_MembersInjector;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.HomePageActivityModule;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.homepage.profile.ProfileFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.sessiondetails.ChartDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.ChartTitlesDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.LandscapeChartsPagerAdapter;
import telraro.com.ui.main.sessiondetails.SessionDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity_MembersInjector;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentModule;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragment_MembersInjector;
import telraro.com.ui.shop.ShopActivity;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app graph. Each field holds a provider of a per-class injector factory;
 * the providers are read when a subcomponent builds its dispatch map, so they must be set before
 * any activity, fragment or service asks to be injected.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory> bluetoothRowingServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory> chooseDeviceContainerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory> concept2ActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory> customSplitsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory> firmwareActivitySubcomponentFactoryProvider;
    /**
     * Declared under the ForceCurveHomeChartFragment builder but typed for
     * ForceCurveChartLandscapeFragment. The map registers it under
     * ForceCurveChartLandscapeFragment.class.
     */
    private Provider<ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory> forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory> genericAccountServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory> homePageActivitySubcomponentFactoryProvider;
    /**
     * Despite the WelcomeTest builder name, this factory is registered for HowToErgstickActivity
     * in the injector map.
     */
    private Provider<ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory> howToErgstickActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;
    private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;
    private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory> registerCredentialsFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory> registerPersonalFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory> sessionChartLandscapeFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory> sessionDetailsPortraitFragmentSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory> versionActivitySubcomponentFactoryProvider;
    private Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

    /**
     * Per-activity subcomponent for SessionDetailsActivity. It keeps the module and the activity
     * instance so the pager adapters can be built against this specific activity.
     */
    private final class SessionDetailsActivitySubcomponentImpl implements ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent {
        private Provider<SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent.Factory> sessionPortraitListFragmentSubcomponentFactoryProvider;
        private final SessionDetailsActivityModule sessionDetailsActivityModule;
        private final SessionDetailsActivity sessionDetailsActivity;

        /**
         * The fields must be assigned before initialize runs, because the adapter getters read
         * them and the fragment factory provider is created there.
         */
        private SessionDetailsActivitySubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, SessionDetailsActivity sessionDetailsActivity) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
            this.sessionDetailsActivity = sessionDetailsActivity;
            initialize(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        /**
         * Each call builds a new adapter from the module; nothing is cached, so two calls produce
         * two calls into the module.
         */
        private LandscapeChartsPagerAdapter getLandscapeChartsPagerAdapter() {
            return SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory.provideLandscapeChartsPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private SessionDataPagerAdapter getSessionDataPagerAdapter() {
            return SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory.provideSessionDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private ChartDataPagerAdapter getChartDataPagerAdapter() {
            // Unlike the other adapters, this one also needs the app-level session preferences, so
            // it reads them from the enclosing component.
            return SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory.provideChartDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity, DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
        }

        private ChartTitlesDataPagerAdapter getChartTitlesDataPagerAdapter() {
            return SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory.provideChartTitlesDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        /**
         * Providers are lazy: each get() returns a new factory, and no fragment subcomponent
         * exists until a fragment is actually injected.
         */
        private void initialize(SessionDetailsActivityModule sessionDetailsActivityModule, SessionDetailsActivity sessionDetailsActivity) {
            this.sessionPortraitListFragmentSubcomponentFactoryProvider = new Provider<SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent.Factory>() {
                @Override
                public SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent.Factory get() {
                    return new SessionPortraitListFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SessionDetailsActivity sessionDetailsActivity) {
            injectSessionDetailsActivity(sessionDetailsActivity);
        }

        /**
         * The BaseActivity members are injected first, then those declared on
         * SessionDetailsActivity. Each adapter getter is called once here, so the activity holds
         * its own adapter instances.
         */
        private SessionDetailsActivity injectSessionDetailsActivity(SessionDetailsActivity sessionDetailsActivity) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(sessionDetailsActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(sessionDetailsActivity, DaggerAppComponent.this.provideRxBusProvider.get());
            SessionDetailsActivity_MembersInjector.injectMViewModelFactory(sessionDetailsActivity, getNamedViewModelProviderFactory());
            SessionDetailsActivity_MembersInjector.injectMLayoutManager(sessionDetailsActivity, getLinearLayoutManager());
            SessionDetailsActivity_MembersInjector.injectSessionPreferences(sessionDetailsActivity, DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            SessionDetailsActivity_MembersInjector.injectMLandscapeChartsPagerAdapter(sessionDetailsActivity, getLandscapeChartsPagerAdapter());
            SessionDetailsActivity_MembersInjector.injectMSessionDataPagerAdapter(sessionDetailsActivity, getSessionDataPagerAdapter());
            SessionDetailsActivity_MembersInjector.injectMChartDataPagerAdapter(sessionDetailsActivity, getChartDataPagerAdapter());
            SessionDetailsActivity_MembersInjector.injectLogbookSessionPreferences(sessionDetailsActivity, DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
            SessionDetailsActivity_MembersInjector.injectMChartTitlesDataPagerAdapter(sessionDetailsActivity, getChartTitlesDataPagerAdapter());
            return sessionDetailsActivity;
        }

        /**
         * Nested subcomponent for the splits list fragment. It reaches the enclosing activity
         * subcomponent for the view model factory and layout manager. The fragment argument is
         * accepted but not stored, since only the module is needed to build the adapter.
         */
        private final class SessionPortraitListFragmentSubcomponentImpl implements SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent {
            private final SessionPortraitListFragmentModule sessionPortraitListFragmentModule;

            private SessionPortraitListFragmentSubcomponentImpl(SessionPortraitListFragmentModule sessionPortraitListFragmentModule, SessionPortraitListFragment sessionPortraitListFragment) {
                this.sessionPortraitListFragmentModule = sessionPortraitListFragmentModule;
            }

            @Override
            public void inject(SessionPortraitListFragment sessionPortraitListFragment) {
                injectSessionPortraitListFragment(sessionPortraitListFragment);
            }

            private SessionPortraitListFragment injectSessionPortraitListFragment(SessionPortraitListFragment sessionPortraitListFragment) {
                // The view model factory and layout manager come from the enclosing activity
                // subcomponent. Their getters are called again here, so the fragment gets
                // instances separate from the ones the activity received.
                SessionPortraitListFragment_MembersInjector.injectMViewModelFactory(sessionPortraitListFragment, SessionDetailsActivitySubcomponentImpl.this.getNamedViewModelProviderFactory());
                SessionPortraitListFragment_MembersInjector.injectMCustomSplitsAdapter(sessionPortraitListFragment, SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory.provideSessionPortraitListAdapter(sessionPortraitListFragmentModule));
                SessionPortraitListFragment_MembersInjector.injectMLayoutManager(sessionPortraitListFragment, SessionDetailsActivitySubcomponentImpl.this.getLinearLayoutManager());
                return sessionPortraitListFragment;
            }
        }

        private final class SessionPortraitListFragmentSubcomponentFactory implements SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent.Factory {

            @Override
            public SessionPortraitListFragmentProvider_ProvideBlogFragmentFactory.SessionPortraitListFragmentSubcomponent create(SessionPortraitListFragment sessionPortraitListFragment) {
                // Fails fast on a null fragment before any module or subcomponent is created.
                Preconditions.checkNotNull(sessionPortraitListFragment);
                // A new module is created for every fragment, so module state is never shared
                // between fragment instances.
                return new SessionPortraitListFragmentSubcomponentImpl(new SessionPortraitListFragmentModule(), sessionPortraitListFragment);
            }
        }
    }

    private final class SessionDetailsActivitySubcomponentFactory implements ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent create(SessionDetailsActivity sessionDetailsActivity) {
            // Rejects a null activity here; the subcomponent would otherwise build adapters
            // against null.
            Preconditions.checkNotNull(sessionDetailsActivity);
            // Each activity instance gets its own new module and subcomponent, with nothing shared
            // across instances.
            return new SessionDetailsActivitySubcomponentImpl(new SessionDetailsActivityModule(), sessionDetailsActivity);
        }
    }

    /**
     * Per-activity subcomponent for HomePageActivity. Besides the app-wide entries, it owns
     * factories for the four home page fragments.
     */
    private final class HomePageActivitySubcomponentImpl implements ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent {
        private final HomePageActivityModule homePageActivityModule;
        private final HomePageActivity homePageActivity;
        private Provider<ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent.Factory> rowFragmentSubcomponentFactoryProvider;
        private Provider<SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent.Factory> sessionHistoryFragmentSubcomponentFactoryProvider;
        private Provider<ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent.Factory> forceCurveHomeChartFragmentSubcomponentFactoryProvider;

        /**
         * The fragment factory providers are set in initialize. They must be in place before the
         * injector map is built, or their map entries would hold null.
         */
        private HomePageActivitySubcomponentImpl(HomePageActivityModule homePageActivityModule, HomePageActivity homePageActivity) {
            this.homePageActivityModule = homePageActivityModule;
            this.homePageActivity = homePageActivity;
            initialize(homePageActivityModule, homePageActivity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Builds the class-to-injector-factory map used to dispatch injection inside the home
            // page. The size hint of 25 matches the number of put calls below, so adding or
            // removing an entry should adjust it. It merges the app-wide entries with the four
            // home page fragment factories held by this subcomponent. A class missing from this
            // map cannot be injected through the dispatcher. MapBuilder rejects a duplicate key,
            // so each class may appear only once. The raw Provider casts are needed because each
            // field is typed to a specific Factory subtype, while the map value type is the
            // wildcard AndroidInjector.Factory.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25).put(Concept2Activity.class, (Provider) concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) bluetoothRowingServiceSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(RowFragment.class, (Provider) rowFragmentSubcomponentFactoryProvider).put(SessionHistoryFragment.class, (Provider) sessionHistoryFragmentSubcomponentFactoryProvider).put(ForceCurveHomeChartFragment.class, (Provider) forceCurveHomeChartFragmentSubcomponentFactoryProvider).build();
        }
    }
}
