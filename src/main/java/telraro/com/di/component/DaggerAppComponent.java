package telraro.com.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import telraro.com.TelraRo;
import telraro.com.TelraRo_MembersInjector;
import telraro.com.data.CSVSerializer;
import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;
import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.authapi.AccountSessionEndpoints;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.conceptapi.LogbookEndpoints;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.floatapi.FloatEndpoints;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.GzipRequestInterceptor;
import telraro.com.data.remote.interceptors.LogbookUnauthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.data.remote.interceptors.UnauthorizedInterceptor;
import telraro.com.data.remote.shopapi.ShopEndpoints;
import telraro.com.data.remote.shopapi.ShopInteractor;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService_MembersInjector;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatEndpoints;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;
import telraro.com.device.services.BluetoothRowingService;
import telraro.com.device.services.BluetoothRowingService_MembersInjector;
import telraro.com.device.services.downloadsupport.DownloadHelper;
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
import telraro.com.di.builder.ActivityBuilder_BindHowToErgstickActivity;
import telraro.com.di.builder.ActivityBuilder_ProvideForceCurveChartLandscapeFragment;
import telraro.com.di.builder.ActivityBuilder_ProvideSessionChartLandscapeFragment;
import telraro.com.di.builder.ActivityBuilder_ProvideSessionDetailsPortraitFragment;
import telraro.com.di.builder.ServiceBuilder_BindBluetoothRowingService;
import telraro.com.di.builder.ServiceBuilder_BindSyncGenericAccountService;
import telraro.com.di.builder.ServiceBuilder_BindSyncService;
import telraro.com.di.module.AppModule;
import telraro.com.di.module.AppModule_ProvideAuthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideBRFColumnsHelperFactory;
import telraro.com.di.module.AppModule_ProvideBRFColumnsInteractorFactory;
import telraro.com.di.module.AppModule_ProvideBrfFileReaderFactory;
import telraro.com.di.module.AppModule_ProvideCalligraphyDefaultConfigFactory;
import telraro.com.di.module.AppModule_ProvideConcept2HttpClientFactory;
import telraro.com.di.module.AppModule_ProvideContextFactory;
import telraro.com.di.module.AppModule_ProvideFileHelperFactory;
import telraro.com.di.module.AppModule_ProvideFilesInteractorFactory;
import telraro.com.di.module.AppModule_ProvideFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideFloatOkHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideGsonFactory;
import telraro.com.di.module.AppModule_ProvideGzipRequestInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideHttpLoggingInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideLogbookEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideLogbookUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidePreferenceNameFactory;
import telraro.com.di.module.AppModule_ProvideRemoteFilesFactory;
import telraro.com.di.module.AppModule_ProvideResourceProviderFactory;
import telraro.com.di.module.AppModule_ProvideRxBusFactory;
import telraro.com.di.module.AppModule_ProvideSchedulerProviderFactory;
import telraro.com.di.module.AppModule_ProvideSessionEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideSessionFactory;
import telraro.com.di.module.AppModule_ProvideSessionHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideShopEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideShopInteractorFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideTeapotInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesLogbookSessionPreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesProfilePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesRowingDevicePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesSessionSharedPreferencesFactory;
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
import telraro.com.ui.auth.welcome.WelcomeActivityModule_ProvideWelcomePagerAdapterFactory;
import telraro.com.ui.auth.welcome.WelcomeActivityModule_ProvideWelcomeViewModelFactory;
import telraro.com.ui.auth.welcome.WelcomeActivityModule_WelcomeViewModelProviderFactory;
import telraro.com.ui.auth.welcome.WelcomeActivity_MembersInjector;
import telraro.com.ui.auth.welcome.WelcomePagerAdapter;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragment;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragmentProvider_ProvidePlaceHolderFragment;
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
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity_MembersInjector;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragment;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragment_MembersInjector;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceViewModel;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.customsplits.CustomSplitsActivity_MembersInjector;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragment;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragment_MembersInjector;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListViewModel;
import telraro.com.ui.main.homepage.HomeLandscapePagePagerAdapter;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.HomePageActivityModule;
import telraro.com.ui.main.homepage.HomePageActivityModule_HomePageViewModelProviderFactory;
import telraro.com.ui.main.homepage.HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory;
import telraro.com.ui.main.homepage.HomePageActivityModule_ProvideHomePagePagerAdapterFactory;
import telraro.com.ui.main.homepage.HomePageActivityModule_ProvideHomePageViewModelFactory;
import telraro.com.ui.main.homepage.HomePageActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.homepage.HomePageActivityModule_ProvideRxPermissionsFactory;
import telraro.com.ui.main.homepage.HomePageActivity_MembersInjector;
import telraro.com.ui.main.homepage.HomePagePagerAdapter;
import telraro.com.ui.main.homepage.HomePageViewModel;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentModule;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment_MembersInjector;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartViewModel;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule_ProfileViewModelProviderFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule_ProvideProfileViewModelFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragmentProvider_ProvideProfileFragment;
import telraro.com.ui.main.homepage.profile.ProfileFragment_MembersInjector;
import telraro.com.ui.main.homepage.profile.ProfileViewModel;
import telraro.com.ui.main.homepage.rowdata.RowFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule_ProvideRowViewModelFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule_RowViewModelProviderFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragmentProvider_ProvideRowFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragment_MembersInjector;
import telraro.com.ui.main.homepage.rowdata.RowViewModel;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryAdapter;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentProvider_ProvideSessionHistoryFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment_MembersInjector;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryViewModel;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.howto.HowToErgstickActivityModule;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_ProvideWelcomeViewModelFactory;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_WelcomeViewModelProviderFactory;
import telraro.com.ui.main.howto.HowToErgstickActivity_MembersInjector;
import telraro.com.ui.main.howto.HowToErgstickPagerAdapter;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragment;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragmentProvider_ProvidePlaceHolderFragment;
import telraro.com.ui.main.sessiondetails.ChartDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.ChartTitlesDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.LandscapeChartsPagerAdapter;
import telraro.com.ui.main.sessiondetails.SessionDataPagerAdapter;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity_MembersInjector;
import telraro.com.ui.main.sessiondetails.SessionDetailsViewModel;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment_MembersInjector;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment_MembersInjector;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment_MembersInjector;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentModule;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragment_MembersInjector;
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
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root component that holds one Provider per app-wide binding and assembles the less common
 * objects on demand through the private getters below. Several providers share a type, such as the
 * four OkHttpClient ones, and are told apart only by field name, so wiring a getter to the wrong
 * field still compiles but hands it another client.
 * <p>
 * Root dependency graph for the application. Each field holds a Provider, and initialize wires
 * them once so that every later lookup reuses the same Provider objects.
 * <p>
 * Root Dagger component. Each app-level dependency is read through its Provider field on every
 * use, so whether a caller gets a shared or a fresh instance depends on how that provider was
 * built, not on the call site.
 * <p>
 * Dagger component for the app graph. Each field holds a provider of a per-class injector factory;
 * the providers are read when a subcomponent builds its dispatch map, so they must be set before
 * any activity, fragment or service asks to be injected.
 * <p>
 * Root component that hands out Android injector factories. Inner subcomponents read its provider
 * fields through DaggerAppComponent.this, so those fields must be set before any activity,
 * fragment or service is injected.
 * <p>
 * Root Dagger component. Each Android activity or fragment is wired through its own nested
 * factory/subcomponent pair, and those pairs read the shared providers below through
 * DaggerAppComponent.this. The providers are non-final, so they must be assigned before the first
 * subcomponent is created or their get() calls fail with a null pointer.
 * <p>
 * Raw Provider casts when filling the injector maps need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Module instance kept for the on-demand getters, which call its provide methods directly for
  // objects that have no provider field, such as endpoints, interactors, the scheduler provider
  // and the firmware screen's preference name.
  private final AppModule appModule;

  // The Application given to the Builder, held as a plain field because getFloatInteractor and the
  // firmware subcomponent pass it as an argument rather than reading applicationProvider.
  private final Application application;

  // Memoized Context the module derives from applicationProvider; every LogbookInteractor, the
  // resource provider and the session history adapter receive this one instance.
  private Provider<Context> provideContextProvider;

  // Memoized rowing-device preferences, so the Bluetooth rowing service and the firmware, row and
  // choose-device view models all hold the same object.
  private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;

  // Memoized heart rate monitor preferences, read by the Bluetooth rowing service and the
  // choose-device view model, which therefore share one object.
  private Provider<HeartRateMonitorDevicePreferences> providesHeartRateMonitorDevicePreferencesProvider;

  // Memoized client built from the logging interceptor and the logbook unauthorized interceptor;
  // getLogbookEndpoints is its only reader, so every logbook endpoints object in the app runs on
  // this single client.
  private Provider<OkHttpClient> provideConcept2HttpClientProvider;

  // Memoized logbook preferences; the logbook unauthorized interceptor provider captures this
  // provider during initialize, and every LogbookInteractor, the Concept2, profile and session
  // details view models and SessionDetailsActivity read it at injection time.
  private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;

  // Not wrapped in DoubleCheck, so each get asks the module again; the memoized Concept2 client
  // factory is the only holder of this provider, which keeps the number of requests down to what
  // that one client build needs.
  private Provider<LogbookUnauthorizedInterceptor> provideLogbookUnauthorizedInterceptorProvider;

  // Each get returns a new Concept2ActivitySubcomponentFactory from the anonymous Provider set in
  // initialize; no caching is needed because the factory carries no fields and only wraps the
  // activity in a new subcomponent.
  private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory> concept2ActivitySubcomponentFactoryProvider;

  // Factory source for LoginActivity; its subcomponent injects a fragment dispatcher, the shared
  // RxBus and a view model factory wrapping a LoginViewModel built with a new
  // AccountSessionInteractor.
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // Factory source for RegisterActivity; the activity and the two register fragments each get
  // their own RegisterViewModel, built through separate RegisterActivityModule instances.
  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  // Registered at the root, so RegisterPersonalFragment has an entry in the root map and in every
  // activity-level copy of it, not only in maps built for RegisterActivity.
  private Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory> registerPersonalFragmentSubcomponentFactoryProvider;

  // Root-level like the personal fragment entry; RegisterCredentialsFragment receives a
  // RegisterViewModel assembled separately from the one its host activity received.
  private Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory> registerCredentialsFragmentSubcomponentFactoryProvider;

  // Factory source for VersionActivity, whose view model needs nothing from the app graph and
  // comes straight from its module.
  private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory> versionActivitySubcomponentFactoryProvider;

  // Factory source for WelcomeActivity; its subcomponent extends the map with a
  // PlaceHolderFragment entry and also injects a pager adapter and the session preferences.
  private Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  /**
   * This factory is registered for HowToErgstickActivity in the injector map.
   */
  private Provider<ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent.Factory> howToErgstickActivitySubcomponentFactoryProvider;

  // Factory source for ChooseDeviceContainerActivity; its subcomponent adds a ChooseDeviceFragment
  // entry, and those fragments borrow the container's layout manager and RxPermissions getters.
  private Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory> chooseDeviceContainerActivitySubcomponentFactoryProvider;

  // Factory source for CustomSplitsActivity; its subcomponent adds a CustomSplitsListFragment
  // entry to its copy of the map.
  private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory> customSplitsActivitySubcomponentFactoryProvider;

  // Factory source for HomePageActivity, the one subcomponent that adds four fragment entries,
  // giving its map 21 + 4 = 25 entries.
  private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory> homePageActivitySubcomponentFactoryProvider;

  // Factory source for SessionDetailsActivity; its subcomponent adds SessionPortraitListFragment,
  // which reuses the activity subcomponent's view model and layout manager getters.
  private Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;

  // Root-level fragment factory; SessionDetailsPortraitFragment assembles its own
  // SessionDetailsViewModel through a new SessionDetailsActivityModule instead of reaching into
  // the activity subcomponent.
  private Provider<ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory> sessionDetailsPortraitFragmentSubcomponentFactoryProvider;

  // Root-level fragment factory; like the portrait fragment it assembles a separate
  // SessionDetailsViewModel graph, including its own LogbookInteractor and file interactors.
  private Provider<ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory> sessionChartLandscapeFragmentSubcomponentFactoryProvider;

  /**
   * Declared under the ForceCurveChartLandscapeFragment builder and typed for
   * ForceCurveChartLandscapeFragment. The map registers it under
   * ForceCurveChartLandscapeFragment.class.
   */
  private Provider<ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory> forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;

  // Factory source for ShopActivity; the shop view model is the only caller of getShopInteractor,
  // so shop endpoints are built only along this path.
  private Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  // Factory source for FirmwareActivity; unlike most activities here its subcomponent sets only
  // the view model factory, with no fragment dispatcher or RxBus field.
  private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory> firmwareActivitySubcomponentFactoryProvider;

  // Factory source for BaseActivity itself; injecting a plain BaseActivity sets just the fragment
  // dispatcher, built from the root map, and the RxBus.
  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  // Factory source for SyncService, the subcomponent that pulls the most interactors: account
  // session, sync multipart float, local files, files and float.
  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;

  // Factory source for GenericAccountService; its subcomponent writes no fields, so the entry
  // matters only for dispatch to find a factory.
  private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory> genericAccountServiceSubcomponentFactoryProvider;

  // Factory source for BluetoothRowingService, which receives a local files interactor, the rowing
  // and heart rate device preferences, session preferences and the RxBus.
  private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory> bluetoothRowingServiceSubcomponentFactoryProvider;

  // Memoized font configuration; read only when TelraRo is injected.
  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  // InstanceFactory returns the Builder's Application on every get; initialize assigns it before
  // the context, preference, file helper and CSV serializer factories capture it.
  private Provider<Application> applicationProvider;

  // Memoized, so the float client, the sync multipart client and every shop endpoints object share
  // one authorized interceptor built from session preferences, Gson and the RxBus.
  private Provider<AuthorizedInterceptor> provideAuthorizedInterceptorProvider;

  // Memoized LocalFilesHelper passed both to each LocalFilesInteractor and to each
  // FloatInteractor, so both kinds of interactor work against the same helper object.
  private Provider<LocalFilesHelper> provideBRFColumnsHelperProvider;

  // Memoized CSVSerializer, read only by getFilesInteractor.
  private Provider<CSVSerializer> provideBrfFileReaderProvider;

  // Memoized FileHelper built from the Application and session preferences; read only by
  // getFilesInteractor.
  private Provider<FileHelper> provideFileHelperProvider;

  // Memoized client carrying the logging, authorized and teapot interceptors; getFloatEndpoints is
  // its only reader.
  private Provider<OkHttpClient> provideFloatOkHttpClientProvider;

  // Memoized Gson shared by the logbook unauthorized interceptor, the authorized interceptor and
  // the account session, float and shop endpoints.
  private Provider<Gson> provideGsonProvider;

  // Memoized gzip interceptor, added only to the sync multipart float client.
  private Provider<GzipRequestInterceptor> provideGzipRequestInterceptorProvider;

  // Memoized logging interceptor placed in all four OkHttp clients and also passed to every shop
  // endpoints build.
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  // Not memoized; the logbook, session, rowing, heart rate and profile preference providers
  // capture it during initialize, while the firmware subcomponent bypasses it by calling the
  // module's static provide method.
  private Provider<String> providePreferenceNameProvider;

  // Memoized ResourceProvider made from the memoized Context; the login, register, profile, row
  // and session details view models all receive it.
  private Provider<ResourceProvider> provideResourceProvider;

  // Memoized event bus: the Bluetooth rowing and sync services, the authorized and teapot
  // interceptors, the DfuHelper, several view models and every activity injected with the
  // BaseActivity fields hold this same RxBus.
  private Provider<RxBus> provideRxBusProvider;

  // Memoized client with the logging and unauthorized interceptors; getAccountSessionEndpoints is
  // its only reader.
  private Provider<OkHttpClient> provideSessionHttpClientProvider;

  // Memoized client with the gzip, logging and authorized interceptors; only
  // getSyncMultipartFloatEndpoints reads it.
  private Provider<OkHttpClient> provideSyncMultipartFloatHttpClientProvider;

  // Not memoized; only the float client factory captures it, while getShopEndpoints asks the
  // module for a teapot interceptor directly through getTeapotInterceptor.
  private Provider<TeapotInterceptor> provideTeapotInterceptorProvider;

  // Memoized, and used only to build the account session client.
  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  // Memoized profile preferences for the profile view model and every session details view model.
  private Provider<ProfilePreferences> providesProfilePreferencesProvider;

  // Memoized session preferences, the most widely shared object in the graph: it reaches the file
  // helper, the authorized and teapot interceptors, most interactors, both injected services and
  // many activities and view models.
  private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;

  // Only Builder.build calls this; the two plain fields are stored before initialize runs, and a
  // component is usable for injection only after the constructor returns with every provider field
  // assigned.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, applicationParam);
  }

  // Entry point for creating the component: set the Application on the returned Builder, then call
  // build, which fails if it was never set.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a new map on every call with the 21 root entries, one per activity, fragment and
  // service subcomponent factory, and the capacity passed to newMapBuilder equals that count. The
  // raw (Provider) casts let each specifically typed factory provider be stored under the shared
  // AndroidInjector.Factory<?> value type; adding a root factory field without a put here leaves
  // that class undispatchable from root-level dispatchers.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
        .put(Concept2Activity.class, (Provider) concept2ActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
        .put(RegisterPersonalFragment.class,
            (Provider) registerPersonalFragmentSubcomponentFactoryProvider)
        .put(RegisterCredentialsFragment.class,
            (Provider) registerCredentialsFragmentSubcomponentFactoryProvider)
        .put(VersionActivity.class, (Provider) versionActivitySubcomponentFactoryProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider)
        .put(HowToErgstickActivity.class, (Provider) howToErgstickActivitySubcomponentFactoryProvider)
        .put(ChooseDeviceContainerActivity.class,
            (Provider) chooseDeviceContainerActivitySubcomponentFactoryProvider)
        .put(CustomSplitsActivity.class, (Provider) customSplitsActivitySubcomponentFactoryProvider)
        .put(HomePageActivity.class, (Provider) homePageActivitySubcomponentFactoryProvider)
        .put(SessionDetailsActivity.class,
            (Provider) sessionDetailsActivitySubcomponentFactoryProvider)
        .put(SessionDetailsPortraitFragment.class,
            (Provider) sessionDetailsPortraitFragmentSubcomponentFactoryProvider)
        .put(SessionChartLandscapeFragment.class,
            (Provider) sessionChartLandscapeFragmentSubcomponentFactoryProvider)
        .put(ForceCurveChartLandscapeFragment.class,
            (Provider) forceCurveChartLandscapeFragmentSubcomponentFactoryProvider)
        .put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider)
        .put(FirmwareActivity.class, (Provider) firmwareActivitySubcomponentFactoryProvider)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
        .put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider)
        .put(GenericAccountService.class, (Provider) genericAccountServiceSubcomponentFactoryProvider)
        .put(BluetoothRowingService.class, (Provider) bluetoothRowingServiceSubcomponentFactoryProvider)
        .build();
  }

  // All lookups go by class key, since the string-keyed map passed alongside is empty; an activity
  // whose class has no entry cannot be injected through this dispatcher.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Same construction as the activity dispatcher but with its own call to the map builder, so the
  // two dispatchers hold separate map objects with equal entries, activity and fragment keys
  // included.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Nothing here caches the endpoints; every call asks the module again, handing it the one
  // memoized Concept2 client.
  private LogbookEndpoints getLogbookEndpoints() {
    return AppModule_ProvideLogbookEndpointsFactory.provideLogbookEndpoints(appModule, provideConcept2HttpClientProvider.get());
  }

  // A fresh module request on each call; the memoized Gson and session client are shared by all
  // results.
  private AccountSessionEndpoints getAccountSessionEndpoints() {
    return AppModule_ProvideSessionEndpointsFactory.provideSessionEndpoints(appModule, provideGsonProvider.get(), provideSessionHttpClientProvider.get());
  }

  // Builds a new endpoints object and a new interactor per call; LoginActivity, RegisterActivity,
  // both register fragments and SyncService each receive their own pair built this way, all backed
  // by the same session client.
  private AccountSessionInteractor getAccountSessionInteractor() {
    return AppModule_ProvideSessionFactory.provideSession(appModule, getAccountSessionEndpoints(), providesSessionSharedPreferencesProvider.get());
  }

  // Combines the memoized file helper, CSV serializer and session preferences; the interactor
  // itself is requested anew on each call.
  private FilesInteractor getFilesInteractor() {
    return AppModule_ProvideFilesInteractorFactory.provideFilesInteractor(appModule, provideFileHelperProvider.get(), provideBrfFileReaderProvider.get(), providesSessionSharedPreferencesProvider.get());
  }

  // Uses the memoized Gson and float client, so all float endpoints share one OkHttpClient and its
  // interceptors.
  private FloatEndpoints getFloatEndpoints() {
    return AppModule_ProvideFloatEndpointsFactory.provideFloatEndpoints(appModule, provideGsonProvider.get(), provideFloatOkHttpClientProvider.get());
  }

  // Each call first builds new float endpoints, then asks the module for the interactor with the
  // Application, the memoized columns helper and session preferences, so every consumer of a float
  // interactor triggers two module calls.
  private FloatInteractor getFloatInteractor() {
    return AppModule_ProvideRemoteFilesFactory.provideRemoteFiles(appModule, application, getFloatEndpoints(), provideBRFColumnsHelperProvider.get(), providesSessionSharedPreferencesProvider.get());
  }

  // Wraps the memoized columns helper; the interactor is requested anew each call.
  private LocalFilesInteractor getLocalFilesInteractor() {
    return AppModule_ProvideBRFColumnsInteractorFactory.provideBRFColumnsInteractor(appModule, provideBRFColumnsHelperProvider.get());
  }

  // Requests a teapot interceptor from the module directly rather than through
  // provideTeapotInterceptorProvider; that provider is unmemoized too, so neither route shares an
  // instance between callers.
  private TeapotInterceptor getTeapotInterceptor() {
    return AppModule_ProvideTeapotInterceptorFactory.provideTeapotInterceptor(appModule, providesSessionSharedPreferencesProvider.get(), provideRxBusProvider.get());
  }

  // Each shop endpoints object gets the shared Gson, logging and authorized interceptors plus a
  // teapot interceptor requested just for it.
  private ShopEndpoints getShopEndpoints() {
    return AppModule_ProvideShopEndpointsFactory.provideShopEndpoints(appModule, provideGsonProvider.get(), provideHttpLoggingInterceptorProvider.get(), provideAuthorizedInterceptorProvider.get(), getTeapotInterceptor());
  }

  // Builds new shop endpoints on every call; getShopViewModel is its only caller.
  private ShopInteractor getShopInteractor() {
    return AppModule_ProvideShopInteractorFactory.provideShopInteractor(appModule, getShopEndpoints());
  }

  // Passes only the memoized sync multipart client; the endpoints are requested anew per call.
  private SyncMultipartFloatEndpoints getSyncMultipartFloatEndpoints() {
    return AppModule_ProvideSyncMultipartFloatEndpointsFactory.provideSyncMultipartFloatEndpoints(appModule, provideSyncMultipartFloatHttpClientProvider.get());
  }

  // Fills every root provider field. For providers built from other providers, create stores the
  // field values it is given at that moment, so each input must be assigned earlier in this
  // method; moving a line above its inputs would capture null and fail on the first get. The
  // anonymous subcomponent factory providers carry no such constraint, because their factories
  // read root fields only when create and inject run.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // DoubleCheck.provider wraps a factory so the first get builds the value and later gets return
    // that same object; fields assigned this way are singletons for this component.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(AppModule_ProvideCalligraphyDefaultConfigFactory.create(appModuleParam));
    // Anonymous providers like this one create a new inner factory per get; being inner classes,
    // the factories and their subcomponents reach the root's fields through
    // DaggerAppComponent.this.
    this.concept2ActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory get() {
            return new Concept2ActivitySubcomponentFactory();
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory();
          }
        };
    this.registerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
            return new RegisterActivitySubcomponentFactory();
          }
        };
    this.registerPersonalFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory get() {
            return new RegisterPersonalFragmentSubcomponentFactory();
          }
        };
    this.registerCredentialsFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory get() {
            return new RegisterCredentialsFragmentSubcomponentFactory();
          }
        };
    this.versionActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory get() {
            return new VersionActivitySubcomponentFactory();
          }
        };
    this.welcomeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory get() {
            return new WelcomeActivitySubcomponentFactory();
          }
        };
    this.howToErgstickActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent.Factory get() {
            return new HowToErgstickActivitySubcomponentFactory();
          }
        };
    this.chooseDeviceContainerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory get() {
            return new ChooseDeviceContainerActivitySubcomponentFactory();
          }
        };
    this.customSplitsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory get() {
            return new CustomSplitsActivitySubcomponentFactory();
          }
        };
    this.homePageActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory get() {
            return new HomePageActivitySubcomponentFactory();
          }
        };
    this.sessionDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory get() {
            return new SessionDetailsActivitySubcomponentFactory();
          }
        };
    this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory get() {
            return new SessionDetailsPortraitFragmentSubcomponentFactory();
          }
        };
    this.sessionChartLandscapeFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory get() {
            return new SessionChartLandscapeFragmentSubcomponentFactory();
          }
        };
    this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory get() {
            return new ForceCurveChartLandscapeFragmentSubcomponentFactory();
          }
        };
    this.shopActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory get() {
            return new ShopActivitySubcomponentFactory();
          }
        };
    this.firmwareActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory get() {
            return new FirmwareActivitySubcomponentFactory();
          }
        };
    this.baseActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
            return new BaseActivitySubcomponentFactory();
          }
        };
    // Service factories go into the same map as the activity and fragment factories, so the
    // service dispatcher built for TelraRo finds them under the service class keys.
    this.syncServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory get() {
            return new SyncServiceSubcomponentFactory();
          }
        };
    this.genericAccountServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory get() {
            return new GenericAccountServiceSubcomponentFactory();
          }
        };
    this.bluetoothRowingServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory>() {
          @Override
          public ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory get() {
            return new BluetoothRowingServiceSubcomponentFactory();
          }
        };
    // RxBus is assigned before the authorized and teapot interceptor providers further down, which
    // capture this field.
    this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(appModuleParam));
    // Must precede provideContextProvider and the preference providers, which capture
    // applicationProvider at create time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context depends on applicationProvider assigned just above; the resource provider later
    // captures this field.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Assigned before any of the four clients, each of which captures it.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideHttpLoggingInterceptorFactory.create(appModuleParam));
    // Left unwrapped, so each get asks the module for the preference name again; five preference
    // providers below capture it.
    this.providePreferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(appModuleParam);
    // Logbook preferences must exist before the logbook unauthorized interceptor captures them two
    // statements later.
    this.providesLogbookSessionPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesLogbookSessionPreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // Gson is assigned here, before its first capture by the logbook unauthorized interceptor
    // provider.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // Unmemoized provider whose only holder is the Concept2 client factory below.
    this.provideLogbookUnauthorizedInterceptorProvider =
        AppModule_ProvideLogbookUnauthorizedInterceptorFactory.create(
            appModuleParam, providesLogbookSessionPreferencesProvider, provideGsonProvider);
    // Both interceptor providers it captures are assigned above; the client itself is built on the
    // first getLogbookEndpoints call.
    this.provideConcept2HttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideConcept2HttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideLogbookUnauthorizedInterceptorProvider));
    // Needs provideContextProvider, assigned earlier in this method.
    this.provideResourceProvider = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(appModuleParam, provideContextProvider));
    // Session preferences come before the file helper, authorized and teapot interceptor providers
    // that capture them.
    this.providesSessionSharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesSessionSharedPreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // Consumed only by the session client that follows.
    this.provideUnauthorizedInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideUnauthorizedInterceptorFactory.create(appModuleParam));
    // Built lazily, on the first getAccountSessionEndpoints call.
    this.provideSessionHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideSessionHttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideUnauthorizedInterceptorProvider));
    // Rowing-device preferences from the same preference name and Application as the other
    // preference providers.
    this.providesRowingDevicePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesRowingDevicePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // Same inputs as the rowing-device preferences but its own memoized provider, so the two
    // preference objects are distinct.
    this.providesHeartRateMonitorDevicePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // Captures session preferences, which is why it follows their assignment.
    this.provideFileHelperProvider =
        DoubleCheck.provider(AppModule_ProvideFileHelperFactory.create(
            appModuleParam, applicationProvider, providesSessionSharedPreferencesProvider));
    // The CSV serializer needs only the Application.
    this.provideBrfFileReaderProvider =
        DoubleCheck.provider(AppModule_ProvideBrfFileReaderFactory.create(appModuleParam, applicationProvider));
    // Captures session preferences, Gson and RxBus, all assigned above; the float client, sync
    // multipart client and shop endpoints then share this one instance.
    this.provideAuthorizedInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideAuthorizedInterceptorFactory.create(
            appModuleParam,
            providesSessionSharedPreferencesProvider,
            provideGsonProvider,
            provideRxBusProvider));
    // Unwrapped, so every get requests a new teapot interceptor from the module; the float client
    // factory is its only holder.
    this.provideTeapotInterceptorProvider =
        AppModule_ProvideTeapotInterceptorFactory.create(
            appModuleParam, providesSessionSharedPreferencesProvider, provideRxBusProvider);
    // The teapot provider, last of its inputs, is assigned just above; the client is built on the
    // first getFloatEndpoints call.
    this.provideFloatOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideFloatOkHttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideAuthorizedInterceptorProvider,
            provideTeapotInterceptorProvider));
    // The columns helper has no dependencies and no provider captures it, since its readers use
    // the field at call time.
    this.provideBRFColumnsHelperProvider = DoubleCheck.provider(AppModule_ProvideBRFColumnsHelperFactory.create(appModuleParam));
    // Profile preferences are read through the field by view models, not captured by another
    // provider.
    this.providesProfilePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesProfilePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // The gzip interceptor must precede the sync multipart client, its only consumer.
    this.provideGzipRequestInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideGzipRequestInterceptorFactory.create(appModuleParam));
    // Final assignment; the sync multipart client captures the gzip, logging and authorized
    // interceptor providers, all assigned above.
    this.provideSyncMultipartFloatHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideSyncMultipartFloatHttpClientFactory.create(
            appModuleParam,
            provideGzipRequestInterceptorProvider,
            provideHttpLoggingInterceptorProvider,
            provideAuthorizedInterceptorProvider));
  }

    // Entry point from AppComponent: TelraRo receives its font configuration and the activity and
    // service dispatchers in one pass.
    @Override
    public void inject(TelraRo app) {
        injectTelraRo(app);
    }

    private TelraRo injectTelraRo(TelraRo telraRo) {
        // CalligraphyConfig is injected before the Android injectors. Any TelraRo code that reads
        // it must run only after inject() has returned.
        TelraRo_MembersInjector.injectMCalligraphyConfig(telraRo, (CalligraphyConfig) this.provideCalligraphyDefaultConfigProvider.get());
        // Activity and service dispatchers are created here, each with a new 21-entry root map;
        // fragment entries added by activity subcomponents never appear in these two maps.
        TelraRo_MembersInjector.injectActivityDispatchingAndroidInjector(telraRo, getDispatchingAndroidInjectorOfActivity());
        TelraRo_MembersInjector.injectServiceDispatchingAndroidInjector(telraRo, getDispatchingAndroidInjectorOfService());
        return telraRo;
    }

    // Reached through bluetoothRowingServiceSubcomponentFactoryProvider; a null service throws
    // NullPointerException from checkNotNull before any subcomponent exists.
    private final class BluetoothRowingServiceSubcomponentFactory implements ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent create(BluetoothRowingService bluetoothRowingService) {
            Preconditions.checkNotNull(bluetoothRowingService);
            return new BluetoothRowingServiceSubcomponentImpl(bluetoothRowingService);
        }
    }

    // Holds nothing of its own; every dependency comes from root fields or root getters at inject
    // time.
    private final class BluetoothRowingServiceSubcomponentImpl implements ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent {
        private BluetoothRowingServiceSubcomponentImpl(BluetoothRowingService bluetoothRowingService) {
        }

        @Override
        public void inject(BluetoothRowingService bluetoothRowingService) {
            injectBluetoothRowingService(bluetoothRowingService);
        }

        /**
         * Builds a new LocalFilesInteractor for this service while the device and session
         * preferences and the RxBus are the shared memoized instances.
         */
        private BluetoothRowingService injectBluetoothRowingService(BluetoothRowingService bluetoothRowingService) {
            BluetoothRowingService_MembersInjector.injectLocalFilesInteractor(bluetoothRowingService, DaggerAppComponent.this.getLocalFilesInteractor());
            BluetoothRowingService_MembersInjector.injectMRowingDevicePreferences(bluetoothRowingService, (RowingDevicePreferences) DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get());
            BluetoothRowingService_MembersInjector.injectMHeartRateMonitorDevicePreferences(bluetoothRowingService, (HeartRateMonitorDevicePreferences) DaggerAppComponent.this.providesHeartRateMonitorDevicePreferencesProvider.get());
            BluetoothRowingService_MembersInjector.injectMSessionPreferences(bluetoothRowingService, (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            BluetoothRowingService_MembersInjector.injectRxBus(bluetoothRowingService, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return bluetoothRowingService;
        }
    }

    // Rejects a null GenericAccountService before creating the subcomponent.
    private final class GenericAccountServiceSubcomponentFactory implements ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent create(GenericAccountService genericAccountService) {
            Preconditions.checkNotNull(genericAccountService);
            return new GenericAccountServiceSubcomponentImpl(genericAccountService);
        }
    }

    // Gives GenericAccountService a map entry, since a dispatcher cannot inject a class it has no
    // factory for.
    private final class GenericAccountServiceSubcomponentImpl implements ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent {
        private GenericAccountServiceSubcomponentImpl(GenericAccountService genericAccountService) {
        }

        /**
         * Writes no fields, so injecting this service does nothing beyond passing the dispatcher
         * lookup.
         */
        @Override
        public void inject(GenericAccountService genericAccountService) {
        }
    }

    // Null check first, then a new subcomponent per SyncService instance.
    private final class SyncServiceSubcomponentFactory implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory {
        @Override
        public ServiceBuilder_BindSyncService.SyncServiceSubcomponent create(SyncService syncService) {
            Preconditions.checkNotNull(syncService);
            return new SyncServiceSubcomponentImpl(syncService);
        }
    }

    // Each injection assembles a full set of interactors for the service; none of them is shared
    // with other services or activities, though the memoized preferences and clients underneath
    // are.
    private final class SyncServiceSubcomponentImpl implements ServiceBuilder_BindSyncService.SyncServiceSubcomponent {
        private SyncServiceSubcomponentImpl(SyncService syncService) {
        }

        /**
         * Constructed with its constructor instead of a module method, from session preferences
         * and newly built sync multipart endpoints.
         */
        private SyncMultipartFloatInteractor getSyncMultipartFloatInteractor() {
            return new SyncMultipartFloatInteractor((SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), DaggerAppComponent.this.getSyncMultipartFloatEndpoints());
        }

        @Override
        public void inject(SyncService syncService) {
            injectSyncService(syncService);
        }

        /**
         * Seven fields in order: session preferences, account session interactor, sync multipart
         * float interactor, local files, files and float interactors, and the RxBus; each
         * interactor getter builds its object during this call.
         */
        private SyncService injectSyncService(SyncService syncService) {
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

    // Factory for plain BaseActivity subcomponents; null input fails in checkNotNull.
    private final class BaseActivitySubcomponentFactory implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity baseActivity) {
            Preconditions.checkNotNull(baseActivity);
            return new BaseActivitySubcomponentImpl(baseActivity);
        }
    }

    // Subcomponent with no module; it fills only the two base fields that most activity
    // subcomponents here also set first.
    private final class BaseActivitySubcomponentImpl implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
        private BaseActivitySubcomponentImpl(BaseActivity baseActivity) {
        }

        /**
         * Resolves to the root map builder, so a plain BaseActivity can dispatch only to fragments
         * registered at the root, such as the register and session details fragments.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        /**
         * Fragment dispatcher first, then the RxBus; the activity subcomponents below repeat these
         * two calls before their own fields.
         */
        private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(baseActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(baseActivity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            return baseActivity;
        }
    }

    // Creates a new FirmwareActivityModule for every activity instance, so no module state carries
    // over between activities.
    private final class FirmwareActivitySubcomponentFactory implements ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent create(FirmwareActivity firmwareActivity) {
            Preconditions.checkNotNull(firmwareActivity);
            return new FirmwareActivitySubcomponentImpl(new FirmwareActivityModule(), firmwareActivity);
        }
    }

    // Keeps the activity because DfuHelper is built with it, and keeps the module for every
    // firmware provide call.
    private final class FirmwareActivitySubcomponentImpl implements ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent {
        private final FirmwareActivity activity;
        private final FirmwareActivityModule firmwareActivityModule;

        private FirmwareActivitySubcomponentImpl(FirmwareActivityModule firmwareActivityModule, FirmwareActivity firmwareActivity) {
            this.activity = firmwareActivity;
            this.firmwareActivityModule = firmwareActivityModule;
        }

        /**
         * DfuHelper is tied to this activity and gets the shared RxBus.
         */
        private DfuHelper getDfuHelper() {
            return FirmwareActivityModule_ProvideDfuHelperFactory.provideDfuHelper(this.firmwareActivityModule, this.activity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
        }

        /**
         * Calls the module's static preference-name method directly rather than reading
         * providePreferenceNameProvider, then passes the Application; each call is a new request
         * to the firmware module.
         */
        private DownloadPreferences getDownloadPreferences() {
            return FirmwareActivityModule_ProvidesDownloadPreferencesFactory.providesDownloadPreferences(this.firmwareActivityModule, AppModule_ProvidePreferenceNameFactory.providePreferenceName(DaggerAppComponent.this.appModule), DaggerAppComponent.this.application);
        }

        /**
         * Calls getDownloadPreferences on its own, so the helper and the view model each trigger a
         * separate download preferences request.
         */
        private DownloadHelper getDownloadHelper() {
            return FirmwareActivityModule_ProvideDownloadHelperFactory.provideDownloadHelper(this.firmwareActivityModule, DaggerAppComponent.this.application, getDownloadPreferences());
        }

        /**
         * Assembles the view model from the scheduler provider taken directly from AppModule, the
         * DfuHelper, the DownloadHelper, the shared RxBus and rowing preferences, and a second
         * getDownloadPreferences call.
         */
        private FirmwareViewModel getFirmwareViewModel() {
            return FirmwareActivityModule_ProvideFirmwareViewModelFactory.provideFirmwareViewModel(this.firmwareActivityModule, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(DaggerAppComponent.this.appModule), getDfuHelper(), getDownloadHelper(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (RowingDevicePreferences) DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get(), getDownloadPreferences());
        }

        /**
         * Wraps the newly assembled view model in the ViewModelProvider.Factory the activity
         * receives.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return FirmwareActivityModule_FirmwareViewModelProviderFactory.firmwareViewModelProvider(this.firmwareActivityModule, getFirmwareViewModel());
        }

        @Override
        public void inject(FirmwareActivity firmwareActivity) {
            injectFirmwareActivity(firmwareActivity);
        }

        /**
         * Only the view model factory is set; FirmwareActivity receives no fragment dispatcher or
         * RxBus through this subcomponent.
         */
        private FirmwareActivity injectFirmwareActivity(FirmwareActivity firmwareActivity) {
            FirmwareActivity_MembersInjector.injectMViewModelFactory(firmwareActivity, getNamedViewModelProviderFactory());
            return firmwareActivity;
        }
    }

    // New ShopActivityModule per activity instance, after the null check.
    private final class ShopActivitySubcomponentFactory implements ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindShopActivity.ShopActivitySubcomponent create(ShopActivity shopActivity) {
            Preconditions.checkNotNull(shopActivity);
            return new ShopActivitySubcomponentImpl(new ShopActivityModule(), shopActivity);
        }
    }

    // Keeps the activity for the pager adapter and layout manager, which the module builds against
    // it.
    private final class ShopActivitySubcomponentImpl implements ActivityBuilder_BindShopActivity.ShopActivitySubcomponent {
        private final ShopActivity activity;
        private final ShopActivityModule shopActivityModule;

        private ShopActivitySubcomponentImpl(ShopActivityModule shopActivityModule, ShopActivity shopActivity) {
            this.shopActivityModule = shopActivityModule;
            this.activity = shopActivity;
        }

        /**
         * Root-map dispatcher, since ShopActivity adds no fragment entries of its own.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Builds a new ShopInteractor, and so new shop endpoints with a new teapot interceptor,
         * every time this view model is assembled.
         */
        private ShopViewModel getShopViewModel() {
            return ShopActivityModule_ProvideShopViewModelFactory.provideShopViewModel(this.shopActivityModule, DaggerAppComponent.this.getShopInteractor(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return ShopActivityModule_ShopViewModelProviderFactory.shopViewModelProvider(this.shopActivityModule, getShopViewModel());
        }

        private ShopViewPagerAdapter getShopViewPagerAdapter() {
            return ShopActivityModule_ProvideShopViewPagerAdapterFactory.provideShopViewPagerAdapter(this.shopActivityModule, this.activity);
        }

        private LinearLayoutManager getLinearLayoutManager() {
            return ShopActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(this.shopActivityModule, this.activity);
        }

        @Override
        public void inject(ShopActivity shopActivity) {
            injectShopActivity(shopActivity);
        }

        /**
         * Base fields first, then view model factory, pager adapter, layout manager and session
         * preferences; the adapter and layout manager are built against the stored activity.
         */
        private ShopActivity injectShopActivity(ShopActivity shopActivity) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(shopActivity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(shopActivity, (RxBus) DaggerAppComponent.this.provideRxBusProvider.get());
            ShopActivity_MembersInjector.injectMViewModelFactory(shopActivity, getNamedViewModelProviderFactory());
            ShopActivity_MembersInjector.injectMPagerAdapter(shopActivity, getShopViewPagerAdapter());
            ShopActivity_MembersInjector.injectMLayoutManager(shopActivity, getLinearLayoutManager());
            ShopActivity_MembersInjector.injectSessionPreferences(shopActivity, (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            return shopActivity;
        }
    }

    // Pairs the fragment with a new SessionDetailsActivityModule, the same module type the session
    // details activity and its other root-level fragments use.
    private final class ForceCurveChartLandscapeFragmentSubcomponentFactory implements ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent create(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            Preconditions.checkNotNull(forceCurveChartLandscapeFragment);
            return new ForceCurveChartLandscapeFragmentSubcomponentImpl(new SessionDetailsActivityModule(), forceCurveChartLandscapeFragment);
        }
    }

    // One of four subcomponents that assemble a SessionDetailsViewModel; this one builds it
    // independently for the force curve landscape fragment.
    private final class ForceCurveChartLandscapeFragmentSubcomponentImpl implements ActivityBuilder_ProvideForceCurveChartLandscapeFragment.ForceCurveChartLandscapeFragmentSubcomponent {
        private final SessionDetailsActivityModule sessionDetailsActivityModule;

        private ForceCurveChartLandscapeFragmentSubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
        }

        /**
         * LogbookInteractor is built with its constructor from the memoized Context and logbook
         * preferences plus new logbook endpoints.
         */
        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor((Context) DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.getLogbookEndpoints(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        /**
         * Ten inputs after the module: resource provider, RxBus, logbook, session and profile
         * preferences, then logbook, files, local files and float interactors; the four
         * interactors are built anew for this fragment, and the float interactor brings its own
         * new float endpoints.
         */
        private SessionDetailsViewModel getSessionDetailsViewModel() {
            return SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory.provideSessionDetailsViewModel(this.sessionDetailsActivityModule, (ResourceProvider) DaggerAppComponent.this.provideResourceProvider.get(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), (ProfilePreferences) DaggerAppComponent.this.providesProfilePreferencesProvider.get(), getLogbookInteractor(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getLocalFilesInteractor(), DaggerAppComponent.this.getFloatInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory.sessionDetailsViewModelProvide(this.sessionDetailsActivityModule, getSessionDetailsViewModel());
        }

        @Override
        public void inject(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            injectForceCurveChartLandscapeFragment(forceCurveChartLandscapeFragment);
        }

        /**
         * Sets only the view model factory; the fragment gets no layout manager or adapter from
         * here.
         */
        private ForceCurveChartLandscapeFragment injectForceCurveChartLandscapeFragment(ForceCurveChartLandscapeFragment forceCurveChartLandscapeFragment) {
            ForceCurveChartLandscapeFragment_MembersInjector.injectMViewModelFactory(forceCurveChartLandscapeFragment, getNamedViewModelProviderFactory());
            return forceCurveChartLandscapeFragment;
        }
    }

    // Builds the Concept2 login subcomponent with a new Concept2Module after rejecting null.
    private final class Concept2ActivitySubcomponentFactory
            implements ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent create(Concept2Activity instance) {
            Preconditions.checkNotNull(instance);
            return new Concept2ActivitySubcomponentImpl(new Concept2Module(), instance);
        }
    }

    // Concept2Activity's graph: a LogbookInteractor feeds the Concept2ViewModel, which the module
    // wraps into the injected factory.
    private final class Concept2ActivitySubcomponentImpl implements ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent {
        private final Concept2Module concept2Module;

        private Concept2ActivitySubcomponentImpl(Concept2Module concept2Module, Concept2Activity activity) {
            this.concept2Module = concept2Module;
        }

        /**
         * The unqualified call resolves to the root's map builder, as this class declares none of
         * its own.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Built like the session details interactors: memoized Context and logbook preferences
         * plus new logbook endpoints on the shared Concept2 client.
         */
        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor(DaggerAppComponent.this.provideContextProvider.get(), getLogbookEndpoints(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        @Override
        public void inject(Concept2Activity instance) {
            injectConcept2Activity(instance);
        }

        /**
         * Base fields first, then the view model factory, whose getter builds the interactor and
         * view model at this point.
         */
        private Concept2Activity injectConcept2Activity(Concept2Activity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            Concept2Activity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
            return instance;
        }

        /**
         * Logbook preferences reach the view model twice, inside the interactor and as a direct
         * argument, and both are the same memoized object.
         */
        private Concept2ViewModel getConcept2ViewModel() {
            return Concept2Module_ProvideConcept2LoginViewModelFactory.provideConcept2LoginViewModel(concept2Module, getLogbookInteractor(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());

        }

        private ViewModelProvider.Factory getViewModelProviderFactory() {
            return Concept2Module_Concept2LoginViewModelProviderFactory.concept2LoginViewModelProvider(concept2Module, getConcept2ViewModel());
        }
    }

    // New LoginActivityModule per activity, after rejecting a null activity.
    private final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(new LoginActivityModule(), instance);
        }
    }

    // LoginActivity's graph: the account session interactor and session preferences flow into
    // LoginViewModel.
    private final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
        private final LoginActivityModule loginActivityModule;

        private LoginActivitySubcomponentImpl(LoginActivityModule loginActivityModule, LoginActivity activity) {
            this.loginActivityModule = loginActivityModule;
        }

        /**
         * Root map only, since LoginActivity contributes no fragment factories.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(LoginActivity instance) {
            injectLoginActivity(instance);
        }

        /**
         * Base fields, then the view model factory; the view model is created during this call.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            LoginActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
            return instance;
        }

        /**
         * The resource provider and session preferences are shared; the AccountSessionInteractor
         * is new and carries new account session endpoints.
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

    // New RegisterActivityModule per activity.
    private final class RegisterActivitySubcomponentFactory implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterActivitySubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    // Activity-level register graph; the two register fragments build the same shape of graph in
    // their own subcomponents.
    private final class RegisterActivitySubcomponentImpl implements ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent {
        private final RegisterActivityModule registerActivityModule;

        private RegisterActivitySubcomponentImpl(RegisterActivityModule registerActivityModule, RegisterActivity activity) {
            this.registerActivityModule = registerActivityModule;
        }

        /**
         * Root map, which already holds the personal and credentials fragment entries, so those
         * fragments can be dispatched from this activity's injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(RegisterActivity instance) {
            injectRegisterActivity(instance);
        }

        /**
         * Base fields, then the view model factory built from this activity's own module.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            RegisterActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * Same inputs as LoginViewModel: resource provider, session preferences and a new account
         * session interactor.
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

    // Fragment subcomponents get their own RegisterActivityModule, separate from the hosting
    // activity's.
    private final class RegisterPersonalFragmentSubcomponentFactory implements ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent create(RegisterPersonalFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterPersonalFragmentSubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    // Builds a RegisterViewModel for the personal-details fragment without reaching its activity's
    // subcomponent.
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
         * Only the view model factory is injected.
         */
        private RegisterPersonalFragment injectRegisterPersonalFragment(RegisterPersonalFragment instance) {
            RegisterPersonalFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * Each injection makes a new AccountSessionInteractor, with new endpoints, for this
         * fragment's view model.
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

    // Null check, then a new RegisterActivityModule for the credentials fragment.
    private final class RegisterCredentialsFragmentSubcomponentFactory implements ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent create(RegisterCredentialsFragment instance) {
            Preconditions.checkNotNull(instance);
            return new RegisterCredentialsFragmentSubcomponentImpl(new RegisterActivityModule(), instance);
        }
    }

    // Mirrors the personal fragment subcomponent for RegisterCredentialsFragment.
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
         * Only the view model factory is injected, as for the personal fragment.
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

    // New VersionActivityModule per activity.
    private final class VersionActivitySubcomponentFactory implements ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent create(VersionActivity instance) {
            Preconditions.checkNotNull(instance);
            return new VersionActivitySubcomponentImpl(new VersionActivityModule(), instance);
        }
    }

    // VersionActivity's graph draws nothing from the root besides the RxBus and the root-map
    // dispatcher.
    private final class VersionActivitySubcomponentImpl implements ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent {
        private final VersionActivityModule versionActivityModule;

        private VersionActivitySubcomponentImpl(VersionActivityModule versionActivityModule, VersionActivity activity) {
            this.versionActivityModule = versionActivityModule;
        }

        /**
         * Root map; no fragment entries are added for this activity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(VersionActivity instance) {
            injectVersionActivity(instance);
        }

        private VersionActivity injectVersionActivity(VersionActivity instance) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
            VersionActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
            return instance;
        }

        /**
         * The module builds the view model with no other input, and the same module instance wraps
         * it in the injected factory.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            VersionActivityModule versionActivityModule = this.versionActivityModule;
            return VersionActivityModule_VersionViewModelProviderFactory.versionViewModelProvider(versionActivityModule,
                    VersionActivityModule_ProvideVersionViewModelFactory.provideVersionViewModel(versionActivityModule));
        }

    }

    // New WelcomeActivityModule per activity after the null check.
    private final class WelcomeActivitySubcomponentFactory implements ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent create(WelcomeActivity instance) {
            Preconditions.checkNotNull(instance);
            return new WelcomeActivitySubcomponentImpl(new WelcomeActivityModule(), instance);
        }
    }

  // Welcome screen subcomponent; it owns a PlaceHolderFragment factory provider that exists only
  // inside it, so placeholder fragments can be injected only through this activity's dispatcher.
  private final class WelcomeActivitySubcomponentImpl implements ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private final WelcomeActivityModule welcomeActivityModule;

    /**
     * Kept for the pager adapter, which the module builds against this activity.
     */
    private final WelcomeActivity welcomeActivity;

    /**
     * Assigned by initialize from the constructor; the local map builder reads it, so it is set
     * before any injection runs.
     */
    private Provider<PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory> placeHolderFragmentSubcomponentFactoryProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeActivityModule welcomeActivityModuleParam,
        WelcomeActivity welcomeActivityParam) {
      this.welcomeActivityModule = welcomeActivityModuleParam;
      this.welcomeActivity = welcomeActivityParam;

      initialize(welcomeActivityModuleParam, welcomeActivityParam);

    }

    /**
     * The unqualified call resolves to this class's own map builder, the 22-entry copy that
     * includes PlaceHolderFragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * View model comes from the module alone; the module then wraps it in the injected factory.
     */
    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return WelcomeActivityModule_WelcomeViewModelProviderFactory.welcomeViewModelProvider(welcomeActivityModule, WelcomeActivityModule_ProvideWelcomeViewModelFactory.provideWelcomeViewModel(welcomeActivityModule));
    }

    /**
     * Pager adapter built against the stored welcome activity.
     */
    private WelcomePagerAdapter getWelcomePagerAdapter() {
      return WelcomeActivityModule_ProvideWelcomePagerAdapterFactory.provideWelcomePagerAdapter(welcomeActivityModule, welcomeActivity);
    }

    /**
     * The 21 root entries, copied through DaggerAppComponent.this, plus PlaceHolderFragment make
     * 21 + 1 = 22, matching the capacity; a new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(Concept2Activity.class, (Provider) DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider).put(PlaceHolderFragment.class, (Provider) placeHolderFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates the provider that hands out a new PlaceHolderFragment factory per lookup.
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
     * Base fields, then view model factory, pager adapter and the shared session preferences.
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
     * Null check, then a new placeholder subcomponent.
     */
    private final class PlaceHolderFragmentSubcomponentFactory implements PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory {
        @Override
        public PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent create(PlaceHolderFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PlaceHolderFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * PlaceHolderFragment's subcomponent writes no fields; its role is to give that class a
     * factory the dispatcher can find.
     */
    private final class PlaceHolderFragmentSubcomponentImpl implements PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent {
        private PlaceHolderFragmentSubcomponentImpl(PlaceHolderFragment fragment) {
        }

        @Override
        public void inject(PlaceHolderFragment instance) {
        }

    }
  }

  // New HowToErgstickActivityModule per activity.
  private final class HowToErgstickActivitySubcomponentFactory implements ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent create(
        HowToErgstickActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HowToErgstickActivitySubcomponentImpl(new HowToErgstickActivityModule(), activity);
    }
  }

  // How-to screen subcomponent with a local HowToErgstickFragment factory, added on top of the
  // root map in the same way as the welcome screen's placeholder entry.
  private final class HowToErgstickActivitySubcomponentImpl implements ActivityBuilder_BindHowToErgstickActivity.HowToErgstickActivitySubcomponent {
    private final HowToErgstickActivityModule howToErgstickActivityModule;

    /**
     * Kept for the pager adapter, which the module builds against this activity.
     */
    private final HowToErgstickActivity howToErgstickActivity;

    /**
     * Assigned by initialize during construction; the local map builder reads it.
     */
    private Provider<HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory> howToErgstickFragmentSubcomponentFactoryProvider;

    private HowToErgstickActivitySubcomponentImpl(HowToErgstickActivityModule howToErgstickActivityModuleParam,
        HowToErgstickActivity howToErgstickActivityParam) {
      this.howToErgstickActivityModule = howToErgstickActivityModuleParam;
      this.howToErgstickActivity = howToErgstickActivityParam;

      initialize(howToErgstickActivityModuleParam, howToErgstickActivityParam);

    }

    /**
     * Its only job is the fragment factory provider; each get returns a new
     * HowToErgstickFragmentSubcomponentFactory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HowToErgstickActivityModule howToErgstickActivityModuleParam,
        final HowToErgstickActivity howToErgstickActivityParam) {
      this.howToErgstickFragmentSubcomponentFactoryProvider = new Provider<HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory>() {
        @Override
        public HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory get(
            ) {
          return new HowToErgstickFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HowToErgstickActivity activity) {
      injectHowToErgstickActivity(activity);
    }

    /**
     * Base fields, view model factory and pager adapter, then a second fragment dispatcher written
     * to HowToErgstickActivity's own field.
     */
    private HowToErgstickActivity injectHowToErgstickActivity(
        HowToErgstickActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
      HowToErgstickActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
      HowToErgstickActivity_MembersInjector.injectMPagerAdapter(instance, getHowToErgstickPagerAdapter());
      // Separate object from the dispatcher written to the BaseActivity field above: each getter
      // call builds a new dispatcher and map, though both hold the same 22 entries.
      HowToErgstickActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Resolves to this class's map builder, so the HowToErgstickFragment entry is present.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * View model built by the module with no graph input, then wrapped by the same module.
     */
    private ViewModelProvider.Factory getViewModelProviderFactory() {
      return HowToErgstickActivityModule_WelcomeViewModelProviderFactory.welcomeViewModelProvider(howToErgstickActivityModule, HowToErgstickActivityModule_ProvideWelcomeViewModelFactory.provideWelcomeViewModel(howToErgstickActivityModule));
    }

    private HowToErgstickPagerAdapter getHowToErgstickPagerAdapter() {
      return HowToErgstickActivityModule_ProvideHowToErgstickPagerAdapterFactory.provideHowToErgstickPagerAdapter(howToErgstickActivityModule, howToErgstickActivity);
    }

    /**
     * The 21 root entries plus HowToErgstickFragment, 22 in all, matching the capacity.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(Concept2Activity.class, (Provider) DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider).put(HowToErgstickFragment.class, (Provider) howToErgstickFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Null check, then a new how-to fragment subcomponent.
     */
    private final class HowToErgstickFragmentSubcomponentFactory implements HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory {
      @Override
      public HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent create(
          HowToErgstickFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HowToErgstickFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Writes no fields into HowToErgstickFragment; the entry exists so the dispatcher finds a
     * factory for it.
     */
    private final class HowToErgstickFragmentSubcomponentImpl implements HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent {
      private HowToErgstickFragmentSubcomponentImpl(HowToErgstickFragment instance) {
      }

      @Override
      public void inject(HowToErgstickFragment fragment) {
      }
    }
  }

  // Device chooser container subcomponent; its ChooseDeviceFragment children pull the layout
  // manager and RxPermissions from this class's getters, so both are built against the container
  // activity.
  private final class ChooseDeviceContainerActivitySubcomponentImpl
      implements ActivityBuilder_BindChooseDeviceContainerActivity
          .ChooseDeviceContainerActivitySubcomponent {
    /**
     * Assigned by initialize in the constructor; read by the map builder when the activity is
     * injected.
     */
    private Provider<
            ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment
                .ChooseDeviceFragmentSubcomponent.Factory>
        chooseDeviceFragmentSubcomponentFactoryProvider;

    private final ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule;

    /**
     * Kept for the layout manager and RxPermissions, both built against this activity.
     */
    private final ChooseDeviceContainerActivity activity;

    private ChooseDeviceContainerActivitySubcomponentImpl(
        ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule,
        ChooseDeviceContainerActivity activity) {

      this.chooseDeviceContainerActivityModule = chooseDeviceContainerActivityModule;


      this.activity = activity;
      // Runs after both fields are stored; it sets the fragment factory provider only.
      initialize(chooseDeviceContainerActivityModule, activity);

    }

    /**
     * Container view model built by the module alone, then wrapped by the same module.
     */
    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule = this.chooseDeviceContainerActivityModule;
      return ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory
                    .chooseDeviceContainerViewModelProvider(
                        chooseDeviceContainerActivityModule,
                        ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory
                            .provideChooseDeviceContainerViewModel(chooseDeviceContainerActivityModule));
    }

    /**
     * Unqualified names here resolve to root fields, except
     * chooseDeviceFragmentSubcomponentFactoryProvider, which belongs to this subcomponent; 21 + 1
     * = 22 entries, a new map per call.
     */
    private Map<
            Class<?>,
            Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder
          .<Class<?>,
              Provider<AndroidInjector.Factory<?>>>newMapBuilder(
                  22)
          .put(
              Concept2Activity.class,
              (Provider) concept2ActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class,
              (Provider) loginActivitySubcomponentFactoryProvider)
          .put(
              RegisterActivity.class,
              (Provider) registerActivitySubcomponentFactoryProvider)
          .put(
              RegisterPersonalFragment.class,
              (Provider) registerPersonalFragmentSubcomponentFactoryProvider)
          .put(
              RegisterCredentialsFragment.class,
              (Provider) registerCredentialsFragmentSubcomponentFactoryProvider)
          .put(
              VersionActivity.class,
              (Provider) versionActivitySubcomponentFactoryProvider)
          .put(
              WelcomeActivity.class,
              (Provider) welcomeActivitySubcomponentFactoryProvider)
          .put(
              HowToErgstickActivity.class,
              (Provider) howToErgstickActivitySubcomponentFactoryProvider)
          .put(
              ChooseDeviceContainerActivity.class,
              (Provider) chooseDeviceContainerActivitySubcomponentFactoryProvider)
          .put(
              CustomSplitsActivity.class,
              (Provider) customSplitsActivitySubcomponentFactoryProvider)
          .put(
              HomePageActivity.class,
              (Provider) homePageActivitySubcomponentFactoryProvider)
          .put(
              SessionDetailsActivity.class,
              (Provider) sessionDetailsActivitySubcomponentFactoryProvider)
          .put(
              SessionDetailsPortraitFragment.class,
              (Provider) sessionDetailsPortraitFragmentSubcomponentFactoryProvider)
          .put(
              SessionChartLandscapeFragment.class,
              (Provider) sessionChartLandscapeFragmentSubcomponentFactoryProvider)
          .put(
              ForceCurveChartLandscapeFragment.class,
              (Provider) forceCurveChartLandscapeFragmentSubcomponentFactoryProvider)
          .put(
              ShopActivity.class,
              (Provider) shopActivitySubcomponentFactoryProvider)
          .put(
              FirmwareActivity.class,
              (Provider) firmwareActivitySubcomponentFactoryProvider)
          .put(
              BaseActivity.class,
              (Provider) baseActivitySubcomponentFactoryProvider)
          .put(
              SyncService.class,
              (Provider) syncServiceSubcomponentFactoryProvider)
          .put(
              GenericAccountService.class,
              (Provider) genericAccountServiceSubcomponentFactoryProvider)
          .put(
              BluetoothRowingService.class,
              (Provider) bluetoothRowingServiceSubcomponentFactoryProvider)
          .put(ChooseDeviceFragment.class, ((Provider) chooseDeviceFragmentSubcomponentFactoryProvider))

          .build();
    }

    /**
     * Called twice per activity injection, once for each dispatcher field, so the activity
     * receives two separate dispatcher objects.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections
              .<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Nothing caches the result; each call is a new module request with the activity, and every
     * ChooseDeviceFragment injection calls it again.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory
                    .provideLinearLayoutManager(
                        chooseDeviceContainerActivityModule, activity);
    }

    /**
     * RxPermissions is built against the container activity, not the fragment, even when a
     * ChooseDeviceFragment asks for it.
     */
    private RxPermissions getRxPermissions() {
      return ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory
                    .provideRxPermissions(chooseDeviceContainerActivityModule, activity);
    }

    /**
     * Sets up the only subcomponent-local provider; each get returns a new fragment factory.
     */
    private void initialize(
        final ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule, final ChooseDeviceContainerActivity activity) {
      this.chooseDeviceFragmentSubcomponentFactoryProvider = new Provider<ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent.Factory>() {
        @Override
        public ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent.Factory get() {
          return new ChooseDeviceFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ChooseDeviceContainerActivity activity) {
      injectChooseDeviceContainerActivity(activity);
    }

    /**
     * Base fields, view model factory, then ChooseDeviceContainerActivity's own dispatcher field
     * with a second dispatcher.
     */
    private ChooseDeviceContainerActivity injectChooseDeviceContainerActivity(
        ChooseDeviceContainerActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
      ChooseDeviceContainerActivity_MembersInjector.injectMViewModelFactory(
          instance, getNamedViewModelProviderFactory());
      ChooseDeviceContainerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class of the container subcomponent, so the subcomponents it creates can reach the
     * container's getters.
     */
    private final class ChooseDeviceFragmentSubcomponentFactory
        implements ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent.Factory {
      @Override
      public ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent create(
          ChooseDeviceFragment fragment) {
        Preconditions.checkNotNull(fragment);

        // Each fragment gets a new ChooseDeviceFragmentModule.
        return new ChooseDeviceFragmentSubcomponentImpl(
            new ChooseDeviceFragmentModule(), fragment);
      }
    }

    /**
     * Fragment graph combining the root's device preferences with the container's layout manager
     * and RxPermissions.
     */
    private final class ChooseDeviceFragmentSubcomponentImpl
        implements ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent {
      private final ChooseDeviceFragmentModule chooseDeviceFragmentModule;

      private ChooseDeviceFragmentSubcomponentImpl(
          ChooseDeviceFragmentModule chooseDeviceFragmentModule,
          ChooseDeviceFragment fragment) {
        this.chooseDeviceFragmentModule = chooseDeviceFragmentModule;
      }

      /**
       * Both device preference objects are the memoized root instances.
       */
      private ChooseDeviceViewModel getChooseDeviceViewModel() {
        return ChooseDeviceFragmentModule_ChooseDeviceViewModelFactory.chooseDeviceViewModel(
                        chooseDeviceFragmentModule,
                        DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get(),
                        DaggerAppComponent.this.providesHeartRateMonitorDevicePreferencesProvider.get());
      }

      /**
       * Here ProvideChooseDeviceViewModelFactory is the module method that returns the
       * ViewModelProvider.Factory, wrapping the view model from the other method.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return ChooseDeviceFragmentModule_ProvideChooseDeviceViewModelFactory.provideChooseDeviceViewModel(
                        chooseDeviceFragmentModule, getChooseDeviceViewModel());
      }

      @Override
      public void inject(ChooseDeviceFragment fragment) {
        injectChooseDeviceFragment(fragment);
      }

      /**
       * View model factory, then an adapter from the fragment's own module, then layout manager
       * and RxPermissions from the enclosing container subcomponent.
       */
      private ChooseDeviceFragment injectChooseDeviceFragment(ChooseDeviceFragment instance) {
        ChooseDeviceFragment_MembersInjector.injectMViewModelFactory(
            instance, getNamedViewModelProviderFactory());
        ChooseDeviceFragment_MembersInjector.injectMChooseDeviceAdapter(
            instance,
            ChooseDeviceFragmentModule_ProvideChooseDeviceAdapterFactory.provideChooseDeviceAdapter(chooseDeviceFragmentModule));
        // The unqualified getter call resolves to the container subcomponent, as the fragment
        // subcomponent declares none.
        ChooseDeviceFragment_MembersInjector.injectMLayoutManager(
            instance, getLinearLayoutManager());
        // Qualified with the enclosing class to call the container's getter, which uses the
        // container activity.
        ChooseDeviceFragment_MembersInjector.injectRxPermissions(
            instance,
            ChooseDeviceContainerActivitySubcomponentImpl.this.getRxPermissions());
        return instance;
      }
    }
  }

  // Creates a new container module per activity after the null check.
  private final class ChooseDeviceContainerActivitySubcomponentFactory
      implements ActivityBuilder_BindChooseDeviceContainerActivity
          .ChooseDeviceContainerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindChooseDeviceContainerActivity
            .ChooseDeviceContainerActivitySubcomponent
        create(ChooseDeviceContainerActivity activity) {
      Preconditions.checkNotNull(activity);

      return new ChooseDeviceContainerActivitySubcomponentImpl(
          new ChooseDeviceContainerActivityModule(), activity);
    }
  }

    // Custom splits subcomponent; it adds a CustomSplitsListFragment entry, and those fragments
    // get a layout manager from this class's getter.
    private final class CustomSplitsActivitySubcomponentImpl implements ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent {
        /**
         * Assigned by initialize from the constructor; read by the local map builder.
         */
        private Provider<CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory> customSplitsListFragmentSubcomponentFactoryProvider;

        private final CustomSplitsActivityModule customSplitsActivityModule;

        /**
         * The custom splits activity, passed to the layout manager provide method.
         */
        private final CustomSplitsActivity arg0;

        private CustomSplitsActivitySubcomponentImpl(CustomSplitsActivityModule customSplitsActivityModule, CustomSplitsActivity arg0) {
            this.customSplitsActivityModule = customSplitsActivityModule;
            this.arg0 = arg0;
            initialize(customSplitsActivityModule, arg0);
        }

        // Maps every injectable class to its subcomponent factory, including the custom splits list fragment.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Typed with a wildcard provider value and cast to Map once instead of casting each
            // entry; 21 root entries plus the list fragment make 22.
            return (Map) MapBuilder.<Class<?>, Provider<? extends AndroidInjector.Factory<?>>>newMapBuilder(22)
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
         * Resolves to this subcomponent's map builder, so CustomSplitsListFragment can be
         * dispatched from this activity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * View model built by the module alone, then wrapped by the same module.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            CustomSplitsActivityModule customSplitsActivityModule = this.customSplitsActivityModule;
            return CustomSplitsActivityModule_CustomSplitsViewModelProviderFactory.customSplitsViewModelProvider(customSplitsActivityModule,
                    CustomSplitsActivityModule_ProvideCustomSplitsViewModelFactory.provideCustomSplitsViewModel(customSplitsActivityModule));
        }

        /**
         * Not cached; each call asks the module again with this activity.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return CustomSplitsActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(customSplitsActivityModule, arg0);
        }

        /**
         * The provider returns a new list-fragment factory per get.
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

        /**
         * Base fields and view model factory only; the layout manager getter serves the list
         * fragment, not the activity.
         */
        private CustomSplitsActivity injectCustomSplitsActivity(CustomSplitsActivity activity) {
            BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(activity, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectRxBus(activity, DaggerAppComponent.this.provideRxBusProvider.get());
            CustomSplitsActivity_MembersInjector.injectMViewModelFactory(activity, getNamedViewModelProviderFactory());
            return activity;
        }

        /**
         * List fragment graph: four app-level inputs feed the list view model, while the adapter
         * comes from the fragment module and the layout manager from the activity subcomponent.
         */
        private final class CustomSplitsListFragmentSubcomponentImpl implements CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent {
            private final CustomSplitsListFragmentModule customSplitsListFragmentModule;

            private CustomSplitsListFragmentSubcomponentImpl(CustomSplitsListFragmentModule customSplitsListFragmentModule, CustomSplitsListFragment fragment) {
                this.customSplitsListFragmentModule = customSplitsListFragmentModule;
            }

            /**
             * Files, float and local files interactors are built anew for this call; session
             * preferences are shared.
             */
            private CustomSplitsListViewModel getCustomSplitsListViewModel() {
                return CustomSplitsListFragmentModule_ProvideCustomSplitsListViewModelFactory.provideCustomSplitsListViewModel(customSplitsListFragmentModule,
                        DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getFloatInteractor(),
                        DaggerAppComponent.this.getLocalFilesInteractor(),
                        DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
            }

            private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
                return CustomSplitsListFragmentModule_CustomSplitsListViewModelProviderFactory.customSplitsListViewModelProvider(customSplitsListFragmentModule,
                        getCustomSplitsListViewModel());
            }

            @Override
            public void inject(CustomSplitsListFragment fragment) {
                injectCustomSplitsListFragment(fragment);
            }

            /**
             * View model factory first, then an adapter from the fragment's own module.
             */
            private CustomSplitsListFragment injectCustomSplitsListFragment(CustomSplitsListFragment fragment) {
                CustomSplitsListFragment_MembersInjector.injectMViewModelFactory(fragment, getNamedViewModelProviderFactory());
                CustomSplitsListFragment_MembersInjector.injectMCustomSplitsAdapter(fragment,
                        CustomSplitsListFragmentModule_ProvideCustomSplitsListAdapterFactory.provideCustomSplitsListAdapter(customSplitsListFragmentModule));
                // The fragment shares the layout manager built by the enclosing activity subcomponent.
                CustomSplitsListFragment_MembersInjector.injectMLayoutManager(fragment,
                        CustomSplitsActivitySubcomponentImpl.this.getLinearLayoutManager());
                return fragment;
            }
        }

        /**
         * Null check, then a new list fragment subcomponent with its own module.
         */
        private final class CustomSplitsListFragmentSubcomponentFactory implements CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent.Factory {
            @Override
            public CustomSplitsListFragmentProvider_ProvideCustomSplitsListFragment.CustomSplitsListFragmentSubcomponent create(CustomSplitsListFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CustomSplitsListFragmentSubcomponentImpl(new CustomSplitsListFragmentModule(), fragment);
            }
        }
    }

    // New CustomSplitsActivityModule per activity.
    private final class CustomSplitsActivitySubcomponentFactory implements ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent create(CustomSplitsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CustomSplitsActivitySubcomponentImpl(new CustomSplitsActivityModule(), activity);
        }
    }

  // New HomePageActivityModule per activity.
  private final class HomePageActivitySubcomponentFactory implements ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent create(HomePageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomePageActivitySubcomponentImpl(new HomePageActivityModule(), activity);
    }
  }

  // Home screen subcomponent with four fragment factory providers of its own, all assigned by
  // initialize during construction.
  private final class HomePageActivitySubcomponentImpl implements ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent {
    /**
     * The home activity, passed to both pager adapters, RxPermissions and the layout manager.
     */
    private final HomePageActivity arg0;

    private final HomePageActivityModule homePageActivityModule;

    private Provider<ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    /**
     * Row fragments created through this factory also borrow this subcomponent's layout manager
     * getter.
     */
    private Provider<RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent.Factory> rowFragmentSubcomponentFactoryProvider;

    private Provider<SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent.Factory> sessionHistoryFragmentSubcomponentFactoryProvider;

    private Provider<ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent.Factory> forceCurveHomeChartFragmentSubcomponentFactoryProvider;

    private HomePageActivitySubcomponentImpl(HomePageActivityModule homePageActivityModuleParam,
        HomePageActivity activityParam) {
      this.homePageActivityModule = homePageActivityModuleParam;
      this.arg0 = activityParam;
      initialize(homePageActivityModuleParam, activityParam);
    }

    /**
     * The 21 root entries plus the profile, row, session history and force curve home fragments
     * give 25, matching the capacity; unqualified root names resolve to DaggerAppComponent fields.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25).put(Concept2Activity.class, (Provider) concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) bluetoothRowingServiceSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(RowFragment.class, (Provider) rowFragmentSubcomponentFactoryProvider).put(SessionHistoryFragment.class, (Provider) sessionHistoryFragmentSubcomponentFactoryProvider).put(ForceCurveHomeChartFragment.class, (Provider) forceCurveHomeChartFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Uses the 25-entry map, so all four home fragments dispatch through this activity's injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Session preferences and RxBus are the root's memoized objects.
     */
    private HomePageViewModel getHomePageViewModel() {
      return HomePageActivityModule_ProvideHomePageViewModelFactory.provideHomePageViewModel(homePageActivityModule, providesSessionSharedPreferencesProvider.get(), provideRxBusProvider.get());
    }

    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      return HomePageActivityModule_HomePageViewModelProviderFactory.homePageViewModelProvider(homePageActivityModule, getHomePageViewModel());
    }

    /**
     * Portrait pager adapter built against the activity.
     */
    private HomePagePagerAdapter getHomePagePagerAdapter() {
      return HomePageActivityModule_ProvideHomePagePagerAdapterFactory.provideHomePagePagerAdapter(homePageActivityModule, arg0);
    }

    /**
     * Landscape pager adapter, built separately from the portrait one, also against the activity.
     */
    private HomeLandscapePagePagerAdapter getHomeLandscapePagePagerAdapter() {
      return HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory.provideHomeLandscapePagePagerAdapter(homePageActivityModule, arg0);
    }

    /**
     * RxPermissions built against the home activity.
     */
    private RxPermissions getRxPermissions() {
      return HomePageActivityModule_ProvideRxPermissionsFactory.provideRxPermissions(homePageActivityModule, arg0);
    }

    /**
     * Not cached; the activity itself does not receive a layout manager, but each RowFragment
     * injection calls this.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return HomePageActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(homePageActivityModule, arg0);
    }

    /**
     * Creates the four providers; each get returns a new factory for its fragment type.
     */
    private void initialize(final HomePageActivityModule homePageActivityModuleParam,
        final HomePageActivity activityParam) {
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.rowFragmentSubcomponentFactoryProvider = new Provider<RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent.Factory>() {
        @Override
        public RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent.Factory get() {
          return new RowFragmentSubcomponentFactory();
        }
      };
      this.sessionHistoryFragmentSubcomponentFactoryProvider = new Provider<SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent.Factory>() {
        @Override
        public SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent.Factory get() {
          return new SessionHistoryFragmentSubcomponentFactory();
        }
      };
      this.forceCurveHomeChartFragmentSubcomponentFactoryProvider = new Provider<ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent.Factory>() {
        @Override
        public ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent.Factory get() {
          return new ForceCurveHomeChartFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HomePageActivity activity) {
      injectHomePageActivity(activity);
    }

    /**
     * Base fields, view model factory, the two pager adapters and RxPermissions.
     */
    private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      HomePageActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
      HomePageActivity_MembersInjector.injectMPagerAdapter(instance, getHomePagePagerAdapter());
      HomePageActivity_MembersInjector.injectMPagerAdapterLand(instance, getHomeLandscapePagePagerAdapter());
      HomePageActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      return instance;
    }

    /**
     * New ProfileFragmentModule per fragment after the null check.
     */
    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(new ProfileFragmentModule(), instance);
      }
    }

    /**
     * Profile fragment graph; it reads only root memoized objects, so it builds no interactors.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent {
      private final ProfileFragmentModule profileFragmentModule;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment instance) {
        this.profileFragmentModule = profileFragmentModuleParam;
      }

      /**
       * Session, logbook and profile preferences plus the resource provider, all shared root
       * instances.
       */
      private ProfileViewModel getProfileViewModel() {
        return ProfileFragmentModule_ProvideProfileViewModelFactory.provideProfileViewModel(profileFragmentModule, providesSessionSharedPreferencesProvider.get(), providesLogbookSessionPreferencesProvider.get(), providesProfilePreferencesProvider.get(), provideResourceProvider.get());
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return ProfileFragmentModule_ProfileViewModelProviderFactory.profileViewModelProvider(profileFragmentModule, getProfileViewModel());
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        ProfileFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * New RowFragmentModule per fragment.
     */
    private final class RowFragmentSubcomponentFactory implements RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent.Factory {
      @Override
      public RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent create(RowFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RowFragmentSubcomponentImpl(new RowFragmentModule(), instance);
      }
    }

    /**
     * Row fragment graph: view model inputs come from the root, the layout manager from the home
     * activity subcomponent.
     */
    private final class RowFragmentSubcomponentImpl implements RowFragmentProvider_ProvideRowFragment.RowFragmentSubcomponent {
      private final RowFragmentModule rowFragmentModule;

      private RowFragmentSubcomponentImpl(RowFragmentModule rowFragmentModuleParam,
          RowFragment instance) {
        this.rowFragmentModule = rowFragmentModuleParam;
      }

      /**
       * The float interactor is new for this fragment; the RxBus, rowing preferences and resource
       * provider are shared.
       */
      private RowViewModel getRowViewModel() {
        return RowFragmentModule_ProvideRowViewModelFactory.provideRowViewModel(rowFragmentModule, provideRxBusProvider.get(), DaggerAppComponent.this.getFloatInteractor(), providesRowingDevicePreferencesProvider.get(), provideResourceProvider.get());
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return RowFragmentModule_RowViewModelProviderFactory.rowViewModelProvider(rowFragmentModule, getRowViewModel());
      }

      @Override
      public void inject(RowFragment fragment) {
        injectRowFragment(fragment);
      }

      private RowFragment injectRowFragment(RowFragment instance) {
        RowFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
        // Layout manager from the enclosing home activity subcomponent, built against the
        // activity.
        RowFragment_MembersInjector.injectMLayoutManager(instance, HomePageActivitySubcomponentImpl.this.getLinearLayoutManager());
        return instance;
      }
    }

    /**
     * New SessionHistoryFragmentModule per fragment.
     */
    private final class SessionHistoryFragmentSubcomponentFactory implements SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent.Factory {
      @Override
      public SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent create(SessionHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SessionHistoryFragmentSubcomponentImpl(new SessionHistoryFragmentModule(), instance);
      }
    }

    /**
     * Session history graph: a view model, an adapter built from the shared Context, and a layout
     * manager from this fragment's own module.
     */
    private final class SessionHistoryFragmentSubcomponentImpl implements SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent {
      private final SessionHistoryFragmentModule sessionHistoryFragmentModule;

      private SessionHistoryFragmentSubcomponentImpl(
          SessionHistoryFragmentModule sessionHistoryFragmentModuleParam, SessionHistoryFragment instance) {
        this.sessionHistoryFragmentModule = sessionHistoryFragmentModuleParam;
      }

      /**
       * Files and float interactors are created for this call; RxBus and session preferences are
       * shared.
       */
      private SessionHistoryViewModel getSessionHistoryViewModel() {
        return SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory.provideSessionHistoryViewModel(sessionHistoryFragmentModule, provideRxBusProvider.get(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getFloatInteractor(), providesSessionSharedPreferencesProvider.get());
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory.sessionHistoryViewModelProvider(sessionHistoryFragmentModule, getSessionHistoryViewModel());
      }

      /**
       * The adapter gets the app-level Context, not the activity.
       */
      private SessionHistoryAdapter getSessionHistoryAdapter() {
        return SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory.provideSessionHistoryAdapter(sessionHistoryFragmentModule, provideContextProvider.get());
      }

      @Override
      public void inject(SessionHistoryFragment fragment) {
        injectSessionHistoryFragment(fragment);
      }

      private SessionHistoryFragment injectSessionHistoryFragment(SessionHistoryFragment instance) {
        SessionHistoryFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
        SessionHistoryFragment_MembersInjector.injectMSessionHistoryAdapter(instance, getSessionHistoryAdapter());
        // The sticky header layout manager comes from the fragment module with no context
        // argument, unlike the activity-based layout managers elsewhere.
        SessionHistoryFragment_MembersInjector.injectLayoutManager(instance, SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory.provideStickyHeaderLayoutManager(sessionHistoryFragmentModule));
        return instance;
      }
    }

    /**
     * New ForceCurveHomeChartFragmentModule per fragment.
     */
    private final class ForceCurveHomeChartFragmentSubcomponentFactory implements ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent.Factory {
      @Override
      public ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent create(
          ForceCurveHomeChartFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForceCurveHomeChartFragmentSubcomponentImpl(new ForceCurveHomeChartFragmentModule(), instance);
      }
    }

    /**
     * Force curve home chart graph: session preferences and RxBus only, no interactors.
     */
    private final class ForceCurveHomeChartFragmentSubcomponentImpl implements ForceCurveHomeChartFragmentProvider_ProvideForceCurveHomeChartFragment.ForceCurveHomeChartFragmentSubcomponent {
      private final ForceCurveHomeChartFragmentModule forceCurveHomeChartFragmentModule;

      private ForceCurveHomeChartFragmentSubcomponentImpl(
          ForceCurveHomeChartFragmentModule forceCurveHomeChartFragmentModuleParam,
          ForceCurveHomeChartFragment instance) {
        this.forceCurveHomeChartFragmentModule = forceCurveHomeChartFragmentModuleParam;
      }

      private ForceCurveHomeChartViewModel getForceCurveHomeChartViewModel() {
        return ForceCurveHomeChartFragmentModule_ProvideSessionChartViewModelFactory.provideSessionChartViewModel(forceCurveHomeChartFragmentModule, providesSessionSharedPreferencesProvider.get(), provideRxBusProvider.get());
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory.sessionChartViewModelProvider(forceCurveHomeChartFragmentModule, getForceCurveHomeChartViewModel());
      }

      @Override
      public void inject(ForceCurveHomeChartFragment fragment) {
        injectForceCurveHomeChartFragment(fragment);
      }

      private ForceCurveHomeChartFragment injectForceCurveHomeChartFragment(
          ForceCurveHomeChartFragment instance) {
        ForceCurveHomeChartFragment_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
        return instance;
      }
    }
  }

    // Session details subcomponent, with a SessionPortraitListFragment factory of its own and
    // several adapters built against the activity.
    private final class SessionDetailsActivitySubcomponentImpl implements ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent {
        /**
         * Assigned by initialize from the constructor; read by the local map builder.
         */
        private Provider<SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent.Factory> sessionPortraitListFragmentSubcomponentFactoryProvider;
        private final SessionDetailsActivityModule sessionDetailsActivityModule;
        /**
         * Kept for the four pager adapters and the layout manager, all built against this
         * activity.
         */
        private final SessionDetailsActivity sessionDetailsActivity;

        private SessionDetailsActivitySubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, SessionDetailsActivity sessionDetailsActivity) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
            this.sessionDetailsActivity = sessionDetailsActivity;
            initialize(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private LandscapeChartsPagerAdapter getLandscapeChartsPagerAdapter() {
            return SessionDetailsActivityModule_ProvideLandscapeChartsPagerAdapterFactory.provideLandscapeChartsPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private SessionDataPagerAdapter getSessionDataPagerAdapter() {
            return SessionDetailsActivityModule_ProvideSessionDataPagerAdapterFactory.provideSessionDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private ChartDataPagerAdapter getChartDataPagerAdapter() {
            // Of the four adapters, only the chart data adapter also takes session preferences.
            return SessionDetailsActivityModule_ProvideChartDataPagerAdapterFactory.provideChartDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity, DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get());
        }

        private ChartTitlesDataPagerAdapter getChartTitlesDataPagerAdapter() {
            return SessionDetailsActivityModule_ProvideChartTitlesDataPagerAdapterFactory.provideChartTitlesDataPagerAdapter(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        /**
         * The 21 app-level entries plus SessionPortraitListFragment, whose factory exists only in this
         * activity subcomponent; the capacity of 22 matches the number of put calls.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
                    .put(Concept2Activity.class, (Provider) DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider)
                    .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
                    .put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider)
                    .put(RegisterPersonalFragment.class, (Provider) DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider)
                    .put(RegisterCredentialsFragment.class, (Provider) DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider)
                    .put(VersionActivity.class, (Provider) DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider)
                    .put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider)
                    .put(HowToErgstickActivity.class, (Provider) DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider)
                    .put(ChooseDeviceContainerActivity.class, (Provider) DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider)
                    .put(CustomSplitsActivity.class, (Provider) DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider)
                    .put(HomePageActivity.class, (Provider) DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider)
                    .put(SessionDetailsActivity.class, (Provider) DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider)
                    .put(SessionDetailsPortraitFragment.class, (Provider) DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider)
                    .put(SessionChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider)
                    .put(ForceCurveChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider)
                    .put(ShopActivity.class, (Provider) DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider)
                    .put(FirmwareActivity.class, (Provider) DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider)
                    .put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider)
                    .put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider)
                    .put(GenericAccountService.class, (Provider) DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider)
                    .put(BluetoothRowingService.class, (Provider) DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider)
                    .put(SessionPortraitListFragment.class, (Provider) sessionPortraitListFragmentSubcomponentFactoryProvider)
                    .build();
        }

        /**
         * Resolves to the local map builder, so SessionPortraitListFragment is dispatchable from
         * this activity.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Same construction as the other logbook interactors: memoized Context and logbook
         * preferences with new logbook endpoints.
         */
        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor(DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.getLogbookEndpoints(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        /**
         * Builds the full session details graph: shared resource provider, RxBus and three
         * preference objects, plus new logbook, files, local files and float interactors.
         */
        private SessionDetailsViewModel getSessionDetailsViewModel() {
            return SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory.provideSessionDetailsViewModel(sessionDetailsActivityModule, DaggerAppComponent.this.provideResourceProvider.get(), DaggerAppComponent.this.provideRxBusProvider.get(), DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get(), DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), DaggerAppComponent.this.providesProfilePreferencesProvider.get(), getLogbookInteractor(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getLocalFilesInteractor(), DaggerAppComponent.this.getFloatInteractor());
        }

        /**
         * Called for the activity and again for each SessionPortraitListFragment injection, each
         * call repeating the whole view model assembly.
         */
        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory.sessionDetailsViewModelProvide(sessionDetailsActivityModule, getSessionDetailsViewModel());
        }

        /**
         * Not cached; the activity and each SessionPortraitListFragment get a layout manager from
         * separate calls.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return SessionDetailsActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(sessionDetailsActivityModule, sessionDetailsActivity);
        }

        private void initialize(SessionDetailsActivityModule sessionDetailsActivityModule, SessionDetailsActivity sessionDetailsActivity) {
            this.sessionPortraitListFragmentSubcomponentFactoryProvider = new Provider<SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent.Factory>() {
                @Override
                public SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent.Factory get() {
                    return new SessionPortraitListFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(SessionDetailsActivity sessionDetailsActivity) {
            injectSessionDetailsActivity(sessionDetailsActivity);
        }

        /**
         * Ten fields: the two base fields, then view model factory, layout manager, session
         * preferences, the landscape charts, session data and chart data adapters, logbook
         * preferences and the chart titles adapter.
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
         * Portrait list fragment graph; its view model factory and layout manager come from the
         * enclosing activity subcomponent, its adapter from its own module.
         */
        private final class SessionPortraitListFragmentSubcomponentImpl implements SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent {
            private final SessionPortraitListFragmentModule sessionPortraitListFragmentModule;

            private SessionPortraitListFragmentSubcomponentImpl(SessionPortraitListFragmentModule sessionPortraitListFragmentModule, SessionPortraitListFragment sessionPortraitListFragment) {
                this.sessionPortraitListFragmentModule = sessionPortraitListFragmentModule;
            }

            @Override
            public void inject(SessionPortraitListFragment sessionPortraitListFragment) {
                injectSessionPortraitListFragment(sessionPortraitListFragment);
            }

            private SessionPortraitListFragment injectSessionPortraitListFragment(SessionPortraitListFragment sessionPortraitListFragment) {
                // The activity subcomponent's getter runs again here, so the fragment's factory
                // wraps a view model from a fresh assembly, not the object the activity received.
                SessionPortraitListFragment_MembersInjector.injectMViewModelFactory(sessionPortraitListFragment, SessionDetailsActivitySubcomponentImpl.this.getNamedViewModelProviderFactory());
                SessionPortraitListFragment_MembersInjector.injectMSessionPortraitListAdapter(sessionPortraitListFragment, SessionPortraitListFragmentModule_ProvideSessionPortraitListAdapterFactory.provideSessionPortraitListAdapter(sessionPortraitListFragmentModule));
                // Layout manager from a new call on the enclosing activity subcomponent, built
                // against the session details activity.
                SessionPortraitListFragment_MembersInjector.injectMLayoutManager(sessionPortraitListFragment, SessionDetailsActivitySubcomponentImpl.this.getLinearLayoutManager());
                return sessionPortraitListFragment;
            }
        }

        /**
         * Null check, then a new list fragment subcomponent with its own
         * SessionPortraitListFragmentModule.
         */
        private final class SessionPortraitListFragmentSubcomponentFactory implements SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent.Factory {

            @Override
            public SessionPortraitListFragmentProvider_ProvideSessionPortraitListFragment.SessionPortraitListFragmentSubcomponent create(SessionPortraitListFragment sessionPortraitListFragment) {
                Preconditions.checkNotNull(sessionPortraitListFragment);
                return new SessionPortraitListFragmentSubcomponentImpl(new SessionPortraitListFragmentModule(), sessionPortraitListFragment);
            }
        }
    }

    // New SessionDetailsActivityModule per activity after the null check.
    private final class SessionDetailsActivitySubcomponentFactory implements ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory {

        @Override
        public ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent create(SessionDetailsActivity sessionDetailsActivity) {
            Preconditions.checkNotNull(sessionDetailsActivity);
            return new SessionDetailsActivitySubcomponentImpl(new SessionDetailsActivityModule(), sessionDetailsActivity);
        }
    }

    // Root-level factory pairing the portrait fragment with its own SessionDetailsActivityModule.
    private final class SessionDetailsPortraitFragmentSubcomponentFactory implements ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent create(SessionDetailsPortraitFragment sessionDetailsPortraitFragment) {
            Preconditions.checkNotNull(sessionDetailsPortraitFragment);
            return new SessionDetailsPortraitFragmentSubcomponentImpl(new SessionDetailsActivityModule(), sessionDetailsPortraitFragment);
        }
    }

    // Portrait details fragment graph, the same shape as the activity's view model path, with its
    // own interactors.
    private final class SessionDetailsPortraitFragmentSubcomponentImpl implements ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent {
        private final SessionDetailsActivityModule sessionDetailsActivityModule;

        private SessionDetailsPortraitFragmentSubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, SessionDetailsPortraitFragment sessionDetailsPortraitFragment) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
        }

        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor((Context) DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.getLogbookEndpoints(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        private SessionDetailsViewModel getSessionDetailsViewModel() {
            return SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory.provideSessionDetailsViewModel(this.sessionDetailsActivityModule, (ResourceProvider) DaggerAppComponent.this.provideResourceProvider.get(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), (ProfilePreferences) DaggerAppComponent.this.providesProfilePreferencesProvider.get(), getLogbookInteractor(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getLocalFilesInteractor(), DaggerAppComponent.this.getFloatInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory.sessionDetailsViewModelProvide(this.sessionDetailsActivityModule, getSessionDetailsViewModel());
        }

        @Override
        public void inject(SessionDetailsPortraitFragment sessionDetailsPortraitFragment) {
            injectSessionDetailsPortraitFragment(sessionDetailsPortraitFragment);
        }

        /**
         * Only the view model factory is set.
         */
        private SessionDetailsPortraitFragment injectSessionDetailsPortraitFragment(SessionDetailsPortraitFragment sessionDetailsPortraitFragment) {
            SessionDetailsPortraitFragment_MembersInjector.injectMViewModelFactory(sessionDetailsPortraitFragment, getNamedViewModelProviderFactory());
            return sessionDetailsPortraitFragment;
        }
    }

    // Root-level factory; the landscape chart fragment also gets a new
    // SessionDetailsActivityModule.
    private final class SessionChartLandscapeFragmentSubcomponentFactory implements ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory {
        @Override
        public ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent create(SessionChartLandscapeFragment sessionChartLandscapeFragment) {
            Preconditions.checkNotNull(sessionChartLandscapeFragment);
            return new SessionChartLandscapeFragmentSubcomponentImpl(new SessionDetailsActivityModule(), sessionChartLandscapeFragment);
        }
    }

    // Landscape chart fragment graph, one of the four separate assemblies of the session details
    // view model.
    private final class SessionChartLandscapeFragmentSubcomponentImpl implements ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent {
        private final SessionDetailsActivityModule sessionDetailsActivityModule;

        private SessionChartLandscapeFragmentSubcomponentImpl(SessionDetailsActivityModule sessionDetailsActivityModule, SessionChartLandscapeFragment sessionChartLandscapeFragment) {
            this.sessionDetailsActivityModule = sessionDetailsActivityModule;
        }

        private LogbookInteractor getLogbookInteractor() {
            return new LogbookInteractor((Context) DaggerAppComponent.this.provideContextProvider.get(), DaggerAppComponent.this.getLogbookEndpoints(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get());
        }

        private SessionDetailsViewModel getSessionDetailsViewModel() {
            return SessionDetailsActivityModule_ProvideSessionDetailsViewModelFactory.provideSessionDetailsViewModel(this.sessionDetailsActivityModule, (ResourceProvider) DaggerAppComponent.this.provideResourceProvider.get(), (RxBus) DaggerAppComponent.this.provideRxBusProvider.get(), (LogbookSessionPreferences) DaggerAppComponent.this.providesLogbookSessionPreferencesProvider.get(), (SessionPreferences) DaggerAppComponent.this.providesSessionSharedPreferencesProvider.get(), (ProfilePreferences) DaggerAppComponent.this.providesProfilePreferencesProvider.get(), getLogbookInteractor(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getLocalFilesInteractor(), DaggerAppComponent.this.getFloatInteractor());
        }

        private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
            return SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory.sessionDetailsViewModelProvide(this.sessionDetailsActivityModule, getSessionDetailsViewModel());
        }

        @Override
        public void inject(SessionChartLandscapeFragment sessionChartLandscapeFragment) {
            injectSessionChartLandscapeFragment(sessionChartLandscapeFragment);
        }

        private SessionChartLandscapeFragment injectSessionChartLandscapeFragment(SessionChartLandscapeFragment sessionChartLandscapeFragment) {
            SessionChartLandscapeFragment_MembersInjector.injectMViewModelFactory(sessionChartLandscapeFragment, getNamedViewModelProviderFactory());
            return sessionChartLandscapeFragment;
        }
    }

    // Collects the Application; build supplies a new AppModule itself, so callers provide nothing
    // else.
    private static final class Builder implements AppComponent.Builder {
        /**
         * Null until application() is called; build checks it.
         */
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // A null Application throws NullPointerException here, so the builder never holds null
            // after a successful call.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when application() was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build makes a new AppModule and a separate component with its own memoized
            // instances, so two builds share no singletons.
            return new DaggerAppComponent(new AppModule(), application);
        }
    }
}
