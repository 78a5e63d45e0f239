package telraro.com.di.component;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import telraro.com.data.CSVSerializer;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.authapi.AccountSessionEndpoints;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.conceptapi.LogbookEndpoints;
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
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatEndpoints;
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
import telraro.com.di.module.AppModule;
import telraro.com.di.module.AppModule_ProvideBRFColumnsInteractorFactory;
import telraro.com.di.module.AppModule_ProvideFilesInteractorFactory;
import telraro.com.di.module.AppModule_ProvideFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideLogbookEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideRemoteFilesFactory;
import telraro.com.di.module.AppModule_ProvideSessionEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideSessionFactory;
import telraro.com.di.module.AppModule_ProvideShopEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideShopInteractorFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideTeapotInterceptorFactory;
import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.shop.ShopActivity;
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
 */
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final Application application;

  private Provider<Context> provideContextProvider;

  private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;

  private Provider<HeartRateMonitorDevicePreferences> providesHeartRateMonitorDevicePreferencesProvider;

  private Provider<OkHttpClient> provideConcept2HttpClientProvider;

  private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;

  private Provider<LogbookUnauthorizedInterceptor> provideLogbookUnauthorizedInterceptorProvider;

  private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory> concept2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory> registerPersonalFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory> registerCredentialsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory> versionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory> howToErgstickActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory> chooseDeviceContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory> customSplitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory> homePageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory> sessionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProvideSessionDetailsPortraitFragment.SessionDetailsPortraitFragmentSubcomponent.Factory> sessionDetailsPortraitFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory> sessionChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory> forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory> shopActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory> firmwareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory> syncServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory> genericAccountServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory> bluetoothRowingServiceSubcomponentFactoryProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthorizedInterceptor> provideAuthorizedInterceptorProvider;

  private Provider<LocalFilesHelper> provideBRFColumnsHelperProvider;

  private Provider<CSVSerializer> provideBrfFileReaderProvider;

  private Provider<FileHelper> provideFileHelperProvider;

  private Provider<OkHttpClient> provideFloatOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GzipRequestInterceptor> provideGzipRequestInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<ResourceProvider> provideResourceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<OkHttpClient> provideSessionHttpClientProvider;

  private Provider<OkHttpClient> provideSyncMultipartFloatHttpClientProvider;

  private Provider<TeapotInterceptor> provideTeapotInterceptorProvider;

  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  private Provider<ProfilePreferences> providesProfilePreferencesProvider;

  private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;

  /**
   * Private so that instances come only from builder(). The module and application are stored
   * before initialize runs because the getters below read these two fields directly, not through
   * providers.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, applicationParam);
  }

  /**
   * The only way to obtain this component. The returned builder is responsible for supplying the
   * application and module that the constructor expects.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Lookup table that DispatchingAndroidInjector uses to find the injector factory for an
   * Activity, Fragment or Service by its exact class. A class missing from this table cannot be
   * injected through the dispatcher. The casts to raw Provider are needed because each field is a
   * Provider of a specific subcomponent factory type, and Java generics do not accept
   * Provider<SomeFactory> as a Provider<AndroidInjector.Factory<?>>. The size hint of 21 matches
   * the number of put calls, so it should be changed together with the entries. Each call builds a
   * new map, because nothing here keeps the result.
   */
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

  /**
   * Activity dispatcher. It is given the full table, including fragment and service entries.
   * Because lookup goes by the runtime class, those extra keys are never matched for an Activity.
   * The empty second map means no bindings are keyed by class name string.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Service dispatcher built from the same shared table as the activity one. Entries for
   * activities and fragments are present but never matched for a Service. A new dispatcher and map
   * are created on every call.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory
        .newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Logbook endpoints always use the Concept2 client, not the Float or session clients. The client
   * comes from its provider at call time, and each call asks the module again.
   */
  private LogbookEndpoints getLogbookEndpoints() {
    return AppModule_ProvideLogbookEndpointsFactory.provideLogbookEndpoints(appModule, provideConcept2HttpClientProvider.get());
  }

  /**
   * Account session endpoints pair the shared Gson with the session-specific HTTP client.
   */
  private AccountSessionEndpoints getAccountSessionEndpoints() {
    return AppModule_ProvideSessionEndpointsFactory.provideSessionEndpoints(appModule, provideGsonProvider.get(), provideSessionHttpClientProvider.get());
  }

  /**
   * Builds the endpoints afresh on every call, so each interactor gets whatever
   * getAccountSessionEndpoints returns at that moment. Session preferences are the same provider
   * used by the file, Float and teapot bindings.
   */
  private AccountSessionInteractor getAccountSessionInteractor() {
    return AppModule_ProvideSessionFactory.provideSession(appModule, getAccountSessionEndpoints(), providesSessionSharedPreferencesProvider.get());
  }

  /**
   * Combines file access, CSV serialization and session preferences. All three come from stored
   * providers, so nothing here is rebuilt except the interactor call itself.
   */
  private FilesInteractor getFilesInteractor() {
    return AppModule_ProvideFilesInteractorFactory.provideFilesInteractor(appModule, provideFileHelperProvider.get(), provideBrfFileReaderProvider.get(), providesSessionSharedPreferencesProvider.get());
  }

  /**
   * Float endpoints use the Float-specific OkHttpClient, which is separate from the multipart sync
   * client used further down.
   */
  private FloatEndpoints getFloatEndpoints() {
    return AppModule_ProvideFloatEndpointsFactory.provideFloatEndpoints(appModule, provideGsonProvider.get(), provideFloatOkHttpClientProvider.get());
  }

  /**
   * The application is passed as the stored field, not through applicationProvider. This needs no
   * provider lookup, but it relies on the field being set in the constructor before this getter
   * can run.
   */
  private FloatInteractor getFloatInteractor() {
    return AppModule_ProvideRemoteFilesFactory.provideRemoteFiles(appModule, application, getFloatEndpoints(), provideBRFColumnsHelperProvider.get(), providesSessionSharedPreferencesProvider.get());
  }

  /**
   * Shares provideBRFColumnsHelperProvider with getFloatInteractor, so both interactors go through
   * the same provider for their helper.
   */
  private LocalFilesInteractor getLocalFilesInteractor() {
    return AppModule_ProvideBRFColumnsInteractorFactory.provideBRFColumnsInteractor(appModule, provideBRFColumnsHelperProvider.get());
  }

  /**
   * Not kept in a field. Each call asks the module again, using session preferences and the RxBus,
   * so every shop endpoint built below receives the interceptor returned by that call.
   */
  private TeapotInterceptor getTeapotInterceptor() {
    return AppModule_ProvideTeapotInterceptorFactory.provideTeapotInterceptor(appModule, providesSessionSharedPreferencesProvider.get(), provideRxBusProvider.get());
  }

  /**
   * Unlike the other endpoints, this is given interceptors rather than a ready client: logging,
   * authorized and teapot. Any change to shop HTTP behavior therefore goes through this argument
   * list.
   */
  private ShopEndpoints getShopEndpoints() {
    return AppModule_ProvideShopEndpointsFactory.provideShopEndpoints(appModule, provideGsonProvider.get(), provideHttpLoggingInterceptorProvider.get(), provideAuthorizedInterceptorProvider.get(), getTeapotInterceptor());
  }

  /**
   * Each call rebuilds the shop endpoints, and with them a teapot interceptor, because nothing
   * here caches the chain.
   */
  private ShopInteractor getShopInteractor() {
    return AppModule_ProvideShopInteractorFactory.provideShopInteractor(appModule, getShopEndpoints());
  }

  /**
   * Multipart sync uses its own client provider and takes no Gson, unlike the Float and session
   * endpoints.
   */
  private SyncMultipartFloatEndpoints getSyncMultipartFloatEndpoints() {
    return AppModule_ProvideSyncMultipartFloatEndpointsFactory.provideSyncMultipartFloatEndpoints(appModule, provideSyncMultipartFloatHttpClientProvider.get());
  }
}
