package telraro.com.di.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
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
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivity_MembersInjector;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragment;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_ProvideBlogAdapterFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragment_MembersInjector;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListViewModel;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.shop.ShopActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that hands out Android injector factories. Inner subcomponents read its provider
 * fields through DaggerAppComponent.this, so those fields must be set before any activity,
 * fragment or service is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory> bluetoothRowingServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory> chooseDeviceContainerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory> concept2ActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory> customSplitsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory> firmwareActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory> forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;

    private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory> genericAccountServiceSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory> homePageActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory> howToErgstickActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<RxBus> provideRxBusProvider;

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
     * Subcomponent for one CustomSplitsActivity instance. It keeps the activity and module so that
     * child fragment subcomponents can build objects tied to that same activity.
     */
    private final class CustomSplitsActivitySubcomponentImpl implements ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent {
        private Provider<CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory> customSplitsListFragmentSubcomponentFactoryProvider;

        private final CustomSplitsActivityModule customSplitsActivityModule;

        private final CustomSplitsActivity arg0;

        /**
         * The module and activity fields are assigned before initialize runs, so anything created
         * there already sees them.
         */
        private CustomSplitsActivitySubcomponentImpl(CustomSplitsActivityModule customSplitsActivityModule, CustomSplitsActivity arg0) {
            this.customSplitsActivityModule = customSplitsActivityModule;
            this.arg0 = arg0;
            initialize(customSplitsActivityModule, arg0);
        }

        // Maps every injectable class to its subcomponent factory, including the custom splits list fragment.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The capacity of 22 matches the 21 app-level entries plus the list fragment entry.
            // Adding or removing a put means changing this number. Every parent entry is repeated
            // here because this map is the only lookup the activity's fragment injector uses.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
                    .put(Concept2Activity.class, DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
                    .put(RegisterActivity.class, DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
                    .put(RegisterPersonalFragment.class, DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider)
                    .put(RegisterCredentialsFragment.class, DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider)
                    .put(VersionActivity.class, DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider)
                    .put(WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)
                    .put(HowToErgstickActivity.class, DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider)
                    .put(ChooseDeviceContainerActivity.class, DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider)
                    .put(CustomSplitsActivity.class, DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider)
                    .put(HomePageActivity.class, DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider)
                    .put(SessionDetailsActivity.class, DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider)
                    .put(SessionDetailsPortraitFragment.class, DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider)
                    .put(SessionChartLandscapeFragment.class, DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider)
                    .put(ForceCurveChartLandscapeFragment.class, DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider)
                    .put(ShopActivity.class, DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider)
                    .put(FirmwareActivity.class, DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider)
                    .put(BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider)
                    .put(SyncService.class, DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider)
                    .put(GenericAccountService.class, DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider)
                    .put(BluetoothRowingService.class, DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider)
                    .put(CustomSplitsListFragment.class, customSplitsListFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * A new DispatchingAndroidInjector and a new map are built on every call. Nothing is
         * cached between injections.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The empty second map means no string-keyed injector factories are registered. Only
            // the exact classes in the map can be injected, and dagger.android rejects any other
            // fragment class passed to inject.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * The module is read once into a local so the view model and its factory come from the
         * same module instance. Each call creates a new view model.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            CustomSplitsActivityModule customSplitsActivityModule = this.customSplitsActivityModule;
            return CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory.customSplitsViewModelProvider(customSplitsActivityModule,
                    CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory.provideCustomSplitsViewModel(customSplitsActivityModule));
        }

        /**
         * The layout manager is built with this subcomponent's own activity. The fragment
         * subcomponent calls this method, so the fragment gets a manager bound to the activity
         * that hosts it.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(customSplitsActivityModule, arg0);
        }

        /**
         * The provider returns a new factory on every get(). That is harmless because the factory
         * holds no state beyond its link to this activity subcomponent.
         */
        private void initialize(CustomSplitsActivityModule module, CustomSplitsActivity activity) {
            customSplitsListFragmentSubcomponentFactoryProvider = new Provider<CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory>() {
                @Override
                public CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory get() {
                    return new CustomSplitsListFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(CustomSplitsActivity activity) {
            injectCustomSplitsActivity(activity);
        }

        private CustomSplitsActivity injectCustomSplitsActivity(CustomSplitsActivity activity) {
            // Base class members are injected first, then the CustomSplitsActivity member. This
            // follows the class hierarchy.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
            // The bus comes from the app-level provider, so every activity gets whatever instance
            // that provider returns.
            BaseActivity_MembersInjector.injectRxBus(activity, DaggerAppComponent.this.provideRxBusProvider.get());
            CustomSplitsActivity_MembersInjector.injectMViewModelFactory(activity, getNamedViewModelProviderFactory());
            return activity;
        }

        /**
         * Subcomponent for one CustomSplitsListFragment. It is nested in the activity subcomponent
         * so it can reach that activity's layout manager.
         */
        private final class CustomSplitsListFragmentSubcomponentImpl implements CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent {
            private final CustomSplitsListFragmentModule customSplitsListFragmentModule;

            private CustomSplitsListFragmentSubcomponentImpl(CustomSplitsListFragmentModule customSplitsListFragmentModule, CustomSplitsListFragment fragment) {
                this.customSplitsListFragmentModule = customSplitsListFragmentModule;
            }

            /**
             * The interactors and session preferences come from the root component. Only the
             * module is local to this fragment.
             */
            private CustomSplitsListViewModel getCustomSplitsListViewModel() {
                return CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory.provideCustomSplitsListViewModel(customSplitsListFragmentModule,
                        DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getFloatInteractor(),
                        DaggerAppComponent.this.getLocalFilesInteractor(),
                        DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            }

            /**
             * This wraps a newly built list view model on every call. Each injection therefore
             * gets its own view model instance passed to the factory.
             */
            private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
                return CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory.customSplitsListViewModelProvider(customSplitsListFragmentModule,
                        getCustomSplitsListViewModel());
            }

            @Override
            public void inject(CustomSplitsListFragment fragment) {
                injectCustomSplitsListFragment(fragment);
            }

            /**
             * The three fragment members are independent of one another. Each is built at the
             * moment it is injected.
             */
            private CustomSplitsListFragment injectCustomSplitsListFragment(CustomSplitsListFragment fragment) {
                CustomSplitsListFragment_MembersInjector.injectMViewModelFactory(fragment, getNamedViewModelProviderFactory());
                CustomSplitsListFragment_MembersInjector.injectMCustomSplitsAdapter(fragment,
                        CustomSplitsListFragmentModule_ProvideBlogAdapterFactory.provideBlogAdapter(customSplitsListFragmentModule));
                // The fragment shares the layout manager built by the enclosing activity subcomponent.
                CustomSplitsListFragment_MembersInjector.injectMLayoutManager(fragment,
                        CustomSplitsActivitySubcomponentImpl.this.getLinearLayoutManager());
                return fragment;
            }
        }

        /**
         * Creates one fragment subcomponent per fragment instance, each with a fresh
         * CustomSplitsListFragmentModule.
         */
        private final class CustomSplitsListFragmentSubcomponentFactory implements CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory {
            @Override
            public CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent create(CustomSplitsListFragment fragment) {
                // A null fragment fails here with NullPointerException before any subcomponent or
                // module is created.
                Preconditions.checkNotNull(fragment);
                return new CustomSplitsListFragmentSubcomponentImpl(new CustomSplitsListFragmentModule(), fragment);
            }
        }
    }

    /**
     * Creates one activity subcomponent per activity instance, each with a fresh
     * CustomSplitsActivityModule.
     */
    private final class CustomSplitsActivitySubcomponentFactory implements ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent create(CustomSplitsActivity activity) {
            // A null activity fails here before any module or subcomponent is built.
            Preconditions.checkNotNull(activity);
            return new CustomSplitsActivitySubcomponentImpl(new CustomSplitsActivityModule(), activity);
        }
    }

    /**
     * Subcomponent for one ChooseDeviceContainerActivity. Like the custom splits subcomponent, it
     * holds the activity and its module so its child fragment factory can use them.
     */
    private final class ChooseDeviceContainerActivitySubcomponentImpl implements ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent {
        private Provider<ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent.Factory> chooseDeviceFragmentSubcomponentFactoryProvider;

        private final ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule;

        private final ChooseDeviceContainerActivity arg0;

        /**
         * The fields are stored before initialize, so providers set up there can read the module
         * and activity.
         */
        private ChooseDeviceContainerActivitySubcomponentImpl(ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule, ChooseDeviceContainerActivity arg0) {
            this.chooseDeviceContainerActivityModule = chooseDeviceContainerActivityModule;
            this.arg0 = arg0;
            initialize(chooseDeviceContainerActivityModule, arg0);
        }
    }
}
