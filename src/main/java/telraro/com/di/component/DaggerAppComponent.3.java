package telraro.com.di.component;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import telraro.com.TelraRo;
import telraro.com.TelraRo_MembersInjector;
import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService_MembersInjector;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.device.services.BluetoothRowingService_MembersInjector;
import telraro.com.device.services.downloadsupport.DownloadHelper;
import telraro.com.di.builder.ActivityBuilder_BindBaseActivity;
import telraro.com.di.builder.ActivityBuilder_BindFirmwareActivity;
import telraro.com.di.builder.ActivityBuilder_BindShopActivity;
import telraro.com.di.builder.ActivityBuilder_ProvideForceCurveHomeChartFragment;
import telraro.com.di.builder.ServiceBuilder_BindBluetoothRowingService;
import telraro.com.di.builder.ServiceBuilder_BindSyncGenericAccountService;
import telraro.com.di.builder.ServiceBuilder_BindSyncService;
import telraro.com.di.module.AppModule;
import telraro.com.di.module.AppModule_ProvidePreferenceNameFactory;
import telraro.com.di.module.AppModule_ProvideSchedulerProviderFactory;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseActivity_MembersInjector;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.firmware.FirmwareActivityModule;
import telraro.com.ui.firmware.FirmwareActivityModule_FirmwareViewModelProviderFactory;
import telraro.com.ui.firmware.FirmwareActivityModule_ProvideDfuHelperFactory;
import telraro.com.ui.firmware.FirmwareActivityModule_ProvideDownloadHelperFactory;
import telraro.com.ui.firmware.FirmwareActivityModule_ProvideFirmwareViewModelFactory;
import telraro.com.ui.firmware.FirmwareActivityModule_ProvidesDownloadPreferencesFactory;
import telraro.com.ui.firmware.FirmwareActivity_MembersInjector;
import telraro.com.ui.firmware.FirmwareViewModel;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsViewModel;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment_MembersInjector;
import telraro.com.ui.shop.ShopActivity;
import telraro.com.ui.shop.ShopActivityModule;
import telraro.com.ui.shop.ShopActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.shop.ShopActivityModule_ProvideShopViewModelFactory;
import telraro.com.ui.shop.ShopActivityModule_ProvideShopViewPagerAdapterFactory;
import telraro.com.ui.shop.ShopActivityModule_ShopViewModelProviderFactory;
import telraro.com.ui.shop.ShopActivity_MembersInjector;
import telraro.com.ui.shop.ShopViewModel;
import telraro.com.ui.shop.ShopViewPagerAdapter;
import telraro.com.utils.ResourceProvider;

import java.util.Collections;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root Dagger component. Each app-level dependency is read through its Provider field on every
 * use, so whether a caller gets a shared or a fresh instance depends on how that provider was
 * built, not on the call site.
 */
public final class DaggerAppComponent implements AppComponent {
    private final AppModule appModule;
    private final Application application;
    private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;
    private Provider<Context> provideContextProvider;
    private Provider<ResourceProvider> provideResourceProvider;
    private Provider<RxBus> provideRxBusProvider;
    private Provider<HeartRateMonitorDevicePreferences> providesHeartRateMonitorDevicePreferencesProvider;
    private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;
    private Provider<ProfilePreferences> providesProfilePreferencesProvider;
    private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;
    private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;

    @Override
    public void inject(TelraRo app) {
        injectTelraRo(app);
    }

    private TelraRo injectTelraRo(TelraRo telraRo) {
        // CalligraphyConfig is injected before the Android injectors. Any TelraRo code that reads
        // it must run only after inject() has returned.
        TelraRo_MembersInjector.injectMCalligraphyConfig(telraRo, (CalligraphyConfig) this.provideCalligraphyDefaultConfigProvider.get());
        // Activities and services are injected through these dispatching injectors. A subcomponent
        // factory that is never added to their maps leaves that activity or service uninjected at
        // runtime.
        TelraRo_MembersInjector.injectActivityDispatchingAndroidInjector(telraRo, getDispatchingAndroidInjectorOfActivity());
        TelraRo_MembersInjector.injectServiceDispatchingAndroidInjector(telraRo, getDispatchingAndroidInjectorOfService());
        return telraRo;
    }

    private final class BluetoothRowingServiceSubcomponentFactory implements ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent create(BluetoothRowingService bluetoothRowingService) {
            // Rejecting null here means a missing service fails at creation time, not later inside
            // inject().
            Preconditions.checkNotNull(bluetoothRowingService);
            return new BluetoothRowingServiceSubcomponentImpl(bluetoothRowingService);
        }
    }

    private final class BluetoothRowingServiceSubcomponentImpl implements ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent {
        /**
         * The service argument is accepted but not stored, because nothing in this subcomponent
         * binds the service instance itself.
         */
        private BluetoothRowingServiceSubcomponentImpl(BluetoothRowingService bluetoothRowingService) {
        }

        @Override
        public void inject(BluetoothRowingService bluetoothRowingService) {
            injectBluetoothRowingService(bluetoothRowingService);
        }

        private BluetoothRowingService injectBluetoothRowingService(BluetoothRowingService bluetoothRowingService) {
            // Unlike the preference and bus fields below, the local files interactor comes from a
            // getter on the outer component and not from a Provider field.
            BluetoothRowingService_MembersInjector.injectLocalFilesInteractor(bluetoothRowingService, DaggerAppComponent.this.getLocalFilesInteractor());
            BluetoothRowingService_MembersInjector.injectMRowingDevicePreferences(bluetoothRowingService, (RowingDevicePreferences) DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get());
            BluetoothRowingService_MembersInjector.injectMHeartRateMonitorDevicePreferences(bluetoothRowingService, (HeartRateMonitorDevicePreferences) DaggerAppComponent.this.providesHeartRateMonitorDevicePreferencesProvider.get());
            BluetoothRowingService_MembersInjector.injectMSessionPreferences(bluetoothRowingService, (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            // The bus comes from the same provider that the activities and the sync service use.
            // Events only reach other screens if that provider hands out one shared bus.
            BluetoothRowingService_MembersInjector.injectRxBus(bluetoothRowingService, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return bluetoothRowingService;
        }
    }

    private final class GenericAccountServiceSubcomponentFactory implements ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent create(GenericAccountService genericAccountService) {
            Preconditions.checkNotNull(genericAccountService);
            return new GenericAccountServiceSubcomponentImpl(genericAccountService);
        }
    }

    private final class GenericAccountServiceSubcomponentImpl implements ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent {
        /**
         * The account service gets no members. This subcomponent exists only so the dispatching
         * injector can find a factory for it.
         */
        private GenericAccountServiceSubcomponentImpl(GenericAccountService genericAccountService) {
        }

        @Override
        public void inject(GenericAccountService genericAccountService) {
        }
    }

    private final class SyncServiceSubcomponentFactory implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindSyncService.SyncServiceSubcomponent create(SyncService syncService) {
            Preconditions.checkNotNull(syncService);
            return new SyncServiceSubcomponentImpl(syncService);
        }
    }

    private final class SyncServiceSubcomponentImpl implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent {
        private SyncServiceSubcomponentImpl(SyncService syncService) {
        }

        /**
         * This builds a new interactor on every call. The sync service therefore gets its own
         * instance, not one shared with other screens.
         */
        private SyncMultipartFloatInteractor getSyncMultipartFloatInteractor() {
            return new SyncMultipartFloatInteractor((SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), DaggerAppComponent.this.getSyncMultipartFloatEndpoints());
        }

        @Override
        public void inject(SyncService syncService) {
            injectSyncService(syncService);
        }

        private SyncService injectSyncService(SyncService syncService) {
            // The session preferences field is set before the interactors, but each interactor
            // takes its own dependencies from the providers. Changing this order does not change
            // the values injected.
            SyncService_MembersInjector.injectMSessionPreferences(syncService, (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            SyncService_MembersInjector.injectMAccountSessionInteractor(syncService, DaggerAppComponent.this.getAccountSessionInteractor());
            SyncService_MembersInjector.injectMSyncMultipartFloatInteractor(syncService, getSyncMultipartFloatInteractor());
            SyncService_MembersInjector.injectMLocalFilesInteractor(syncService, DaggerAppComponent.this.getLocalFilesInteractor());
            SyncService_MembersInjector.injectMFilesInteractor(syncService, DaggerAppComponent.this.getFilesInteractor());
            SyncService_MembersInjector.injectMFloatInteractor(syncService, DaggerAppComponent.this.getFloatInteractor());
            SyncService_MembersInjector.injectMRxBus(syncService, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return syncService;
        }
    }

    private final class BaseActivitySubcomponentFactory implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity baseActivity) {
            Preconditions.checkNotNull(baseActivity);
            return new BaseActivitySubcomponentImpl(baseActivity);
        }
    }

    private final class BaseActivitySubcomponentImpl implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
        private BaseActivitySubcomponentImpl(BaseActivity baseActivity) {
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Fragments under a plain BaseActivity resolve through the component-wide factory map.
            // The empty second map means no string-keyed bindings exist.
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
            // The fragment injector must be in place before the activity's onCreate calls into
            // fragment injection, so it is set first.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(baseActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(baseActivity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return baseActivity;
        }
    }

    private final class FirmwareActivitySubcomponentFactory implements ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent create(FirmwareActivity firmwareActivity) {
            Preconditions.checkNotNull(firmwareActivity);
            // A new FirmwareActivityModule is created for each activity. Anything its provider
            // methods produce is tied to that one activity instance.
            return new FirmwareActivitySubcomponentImpl(new FirmwareActivityModule(), firmwareActivity);
        }
    }

    private final class FirmwareActivitySubcomponentImpl implements ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent {
        private final FirmwareActivity activity;
        private final FirmwareActivityModule firmwareActivityModule;

        /**
         * The activity is stored because the DFU helper below is built from it, not from the
         * application context.
         */
        private FirmwareActivitySubcomponentImpl(FirmwareActivityModule firmwareActivityModule, FirmwareActivity firmwareActivity) {
            this.activity = firmwareActivity;
            this.firmwareActivityModule = firmwareActivityModule;
        }

        private DfuHelper getDfuHelper() {
            // The DFU helper holds the activity reference. A helper kept past the activity's
            // lifetime would keep that activity alive.
            return FirmwareActivityModule_ProvideDfuHelperFactory.provideDfuHelper(this.firmwareActivityModule, this.activity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        }

        private DownloadPreferences getDownloadPreferences() {
            // The preference file name comes from the AppModule together with the Application.
            // This keeps the same name as the other preference stores, whatever per-activity
            // module handles the call.
            return FirmwareActivityModule_ProvidesDownloadPreferencesFactory.providesDownloadPreferences(this.firmwareActivityModule, AppModule_ProvidePreferenceNameFactory.providePreferenceName(DaggerAppComponent.this.appModule), DaggerAppComponent.this.application);
        }

        private DownloadHelper getDownloadHelper() {
            // getDownloadPreferences() runs again here, so the helper and the view model each
            // receive a separate DownloadPreferences object built from the same file name.
            return FirmwareActivityModule_ProvideDownloadHelperFactory.provideDownloadHelper(this.firmwareActivityModule, DaggerAppComponent.this.application, getDownloadPreferences());
        }

        private FirmwareViewModel getFirmwareViewModel() {
            // Each call builds a new DFU helper, download helper and download preferences. Calling
            // this twice gives two independent view models.
            return FirmwareActivityModule_ProvideFirmwareViewModelFactory.provideFirmwareViewModel(this.firmwareActivityModule, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), getDfuHelper(), getDownloadHelper(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (RowingDevicePreferences) DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get(), getDownloadPreferences());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            // The factory wraps one view model built up front. Every view-model request through
            // this factory returns that same instance.
            return FirmwareActivityModule_FirmwareViewModelProviderFactory.firmwareViewModelProvider(this.firmwareActivityModule, getFirmwareViewModel());
        }

        @Override
        public void inject(FirmwareActivity firmwareActivity) {
            injectFirmwareActivity(firmwareActivity);
        }

        private FirmwareActivity injectFirmwareActivity(FirmwareActivity firmwareActivity) {
            // Only the view-model factory is injected. FirmwareActivity gets no fragment injector
            // or bus through BaseActivity's injector here.
            FirmwareActivity_MembersInjector.injectMViewModelFactory(firmwareActivity, getNamedViewModelProviderFactory());
            return firmwareActivity;
        }
    }

    private final class ShopActivitySubcomponentFactory implements ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindShopActivity.ShopActivitySubcomponent create(ShopActivity shopActivity) {
            Preconditions.checkNotNull(shopActivity);
            // The shop module is created per activity, just like the firmware module.
            return new ShopActivitySubcomponentImpl(new ShopActivityModule(), shopActivity);
        }
    }

    private final class ShopActivitySubcomponentImpl implements ActivityBuilder_BindShopActivity.ShopActivitySubcomponent {
        private final ShopActivity activity;
        private final ShopActivityModule shopActivityModule;

        private ShopActivitySubcomponentImpl(ShopActivityModule shopActivityModule, ShopActivity shopActivity) {
            this.shopActivityModule = shopActivityModule;
            this.activity = shopActivity;
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // This is built the same way as BaseActivity's fragment injector, so fragments in
            // ShopActivity see the same factory map.
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ShopViewModel getShopViewModel() {
            return ShopActivityModule_ProvideShopViewModelFactory.provideShopViewModel(this.shopActivityModule, DaggerAppComponent.this.getShopInteractor(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return ShopActivityModule_ShopViewModelProviderFactory.shopViewModelProvider(this.shopActivityModule, getShopViewModel());
        }

        private ShopViewPagerAdapter getShopViewPagerAdapter() {
            // The pager adapter and layout manager are built from the activity, so each activity
            // instance gets its own and they must not outlive it.
            return ShopActivityModule_ProvideShopViewPagerAdapterFactory.provideShopViewPagerAdapter(this.shopActivityModule, this.activity);
        }

        private LinearLayoutManager getLinearLayoutManager() {
            return ShopActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(this.shopActivityModule, this.activity);
        }

        @Override
        public void inject(ShopActivity shopActivity) {
            injectShopActivity(shopActivity);
        }

        private ShopActivity injectShopActivity(ShopActivity shopActivity) {
            // ShopActivity's injection covers the BaseActivity members first, then its own.
            // Removing these two calls would leave the inherited fields unset.
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(shopActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(shopActivity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            // The view model is created while the activity is being injected, not lazily when the
            // factory is first asked for it.
            ShopActivity_MembersInjector.injectMViewModelFactory(shopActivity, getNamedViewModelProviderFactory());
            ShopActivity_MembersInjector.injectMPagerAdapter(shopActivity, getShopViewPagerAdapter());
            ShopActivity_MembersInjector.injectMLayoutManager(shopActivity, getLinearLayoutManager());
            // This is read from the same provider passed to the view model, so both see the same
            // preferences only if that provider shares one instance.
            ShopActivity_MembersInjector.injectSessionPreferences(shopActivity, (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            return shopActivity;
        }
    }

    private final class ForceCurveChartLandscapeFragmentSubcomponentFactory implements ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent create(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            Preconditions.checkNotNull(forceCurveChartLandscapeFragment);
            // The fragment reuses SessionDetailsActivityModule, but with a fresh instance per
            // fragment. Fragments do not share that module's state with the session details
            // activity.
            return new ForceCurveChartLandscapeFragmentSubcomponentImpl(new SessionDetailsActivityModule(), forceCurveChartLandscapeFragment);
        }
    }

    private final class ForceCurveChartLandscapeFragmentSubcomponentImpl implements ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent {
        private final SessionDetailsActivityModule sessionDetailsActivityModule;

        /**
         * The fragment itself is not stored, because no binding in this subcomponent needs it.
         */
        private ForceCurveChartLandscapeFragmentSubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
        }

        private LogbookInteractor getLogbookInteractor() {
            // This builds a new LogbookInteractor on every call, using the app Context from the
            // root provider rather than the fragment.
            return new LogbookInteractor((Context) DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.getLogbookEndpoints(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        private SessionDetailsViewModel getSessionDetailsViewModel() {
            // The argument order must match the module's provider method. The three preference
            // types and the three file and float interactors are easy to swap by mistake.
            return SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory.provideSessionDetailsViewModel(this.sessionDetailsActivityModule, (ResourceProvider) DaggerAppComponent.this.provideResourceProvider.get(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), (ProfilePreferences) DaggerAppComponent.this.providesProfilePreferencesProvider.get(), getLogbookInteractor(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getLocalFilesInteractor(), DaggerAppComponent.this.getFloatInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            // The factory keeps one pre-built SessionDetailsViewModel. Any ViewModelProvider that
            // uses this factory receives that same instance.
            return SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory.sessionDetailsViewModelProvide(this.sessionDetailsActivityModule, getSessionDetailsViewModel());
        }

        @Override
        public void inject(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            injectForceCurveChartLandscapeFragment(forceCurveChartLandscapeFragment);
        }

        private ForceCurveChartLandscapeFragment injectForceCurveChartLandscapeFragment(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            ForceCurveChartLandscapeFragment_MembersInjector.injectMViewModelFactory(forceCurveChartLandscapeFragment, getNamedViewModelProviderFactory());
            return forceCurveChartLandscapeFragment;
        }
    }
}
