package telraro.com.di.component;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import telraro.com.data.CSVSerializer;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.GzipRequestInterceptor;
import telraro.com.data.remote.interceptors.LogbookUnauthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.data.remote.interceptors.UnauthorizedInterceptor;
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
import telraro.com.di.module.AppModule_ProvideAuthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideBRFColumnsHelperFactory;
import telraro.com.di.module.AppModule_ProvideBrfFileReaderFactory;
import telraro.com.di.module.AppModule_ProvideCalligraphyDefaultConfigFactory;
import telraro.com.di.module.AppModule_ProvideConcept2HttpClientFactory;
import telraro.com.di.module.AppModule_ProvideContextFactory;
import telraro.com.di.module.AppModule_ProvideFileHelperFactory;
import telraro.com.di.module.AppModule_ProvideFloatOkHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideGsonFactory;
import telraro.com.di.module.AppModule_ProvideGzipRequestInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideHttpLoggingInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideLogbookUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidePreferenceNameFactory;
import telraro.com.di.module.AppModule_ProvideResourceProviderFactory;
import telraro.com.di.module.AppModule_ProvideRxBusFactory;
import telraro.com.di.module.AppModule_ProvideSessionHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideTeapotInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesLogbookSessionPreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesProfilePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesRowingDevicePreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesSessionSharedPreferencesFactory;
import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Root dependency graph for the application. Each field holds a Provider, and initialize wires
 * them once so that every later lookup reuses the same Provider objects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory>
      concept2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory>
      registerPersonalFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory>
      registerCredentialsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory>
      howToErgstickActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.Factory>
      chooseDeviceContainerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory>
      customSplitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory> homePageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory>
      sessionDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProvideSessionChartLandscapeFragment.SessionChartLandscapeFragmentSubcomponent.Factory>
      sessionChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory>
      forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory> firmwareActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory>
      genericAccountServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory>
      bluetoothRowingServiceSubcomponentFactoryProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ResourceProvider> provideResourceProvider;

  private Provider<UnauthorizedInterceptor> provideUnauthorizedInterceptorProvider;

  private Provider<HeartRateMonitorDevicePreferences>
      providesHeartRateMonitorDevicePreferencesProvider;

  private Provider<CSVSerializer> provideBrfFileReaderProvider;

  private Provider<AuthorizedInterceptor> provideAuthorizedInterceptorProvider;

  private Provider<TeapotInterceptor> provideTeapotInterceptorProvider;

  private Provider<LocalFilesHelper> provideBRFColumnsHelperProvider;

  private Provider<CalligraphyConfig> provideCalligraphyDefaultConfigProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<LogbookUnauthorizedInterceptor> provideLogbookUnauthorizedInterceptorProvider;

  private Provider<OkHttpClient> provideConcept2HttpClientProvider;

  private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;

  private Provider<OkHttpClient> provideSessionHttpClientProvider;

  private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;

  private Provider<FileHelper> provideFileHelperProvider;

  private Provider<OkHttpClient> provideFloatOkHttpClientProvider;

  private Provider<ProfilePreferences> providesProfilePreferencesProvider;

  private Provider<OkHttpClient> provideSyncMultipartFloatHttpClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<GzipRequestInterceptor> provideGzipRequestInterceptorProvider;

  /**
   * Order matters here. Every Factory.create call captures the Provider references it receives at
   * that moment. A provider must therefore be assigned before any line that passes it as a
   * dependency, or the factory would hold null and fail only when its get() first runs. The
   * unchecked suppression covers the generic anonymous Provider assignments below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // DoubleCheck makes this a lazy per-component singleton. The module method runs on the first
    // get(), and every later get() on this component returns that same instance, even when called
    // from several threads.
    this.provideCalligraphyDefaultConfigProvider =
        DoubleCheck.provider(AppModule_ProvideCalligraphyDefaultConfigFactory.create(appModuleParam));
    // Each subcomponent factory provider returns a new, stateless factory object on every get().
    // Per-activity or per-fragment state lives in the subcomponent that the factory builds, not
    // here, so nothing is cached at this level.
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
        new Provider<ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory get() {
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
        new Provider<ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ProvideForceCurveHomeChartFragment.ForceCurveChartLandscapeFragmentSubcomponent.Factory get() {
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
    // Service subcomponent factories follow the same pattern as the activity ones. Each get()
    // returns a fresh factory, and each factory builds a new subcomponent per injected service
    // instance.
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
    // The bus is cached with DoubleCheck, so every consumer in this component shares one RxBus.
    // The authorized and teapot interceptors below receive this same provider, so whatever they
    // publish reaches the same subscribers.
    this.provideRxBusProvider = DoubleCheck.provider(AppModule_ProvideRxBusFactory.create(appModuleParam));
    // The Application instance passed to the component is wrapped as a constant provider. It must
    // be assigned before provideContextProvider and the preference providers, which take it as a
    // dependency.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is derived from applicationProvider, which is why this line has to follow line
    // 325. The value is computed once and cached.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideHttpLoggingInterceptorFactory.create(appModuleParam));
    // This provider is unscoped, so the module method runs again on each get(). All four
    // preference providers below depend on it, but each of them is a DoubleCheck singleton, so in
    // practice it is read once per preference object.
    this.providePreferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(appModuleParam);
    // Logbook session preferences are cached. This instance is shared by the logbook unauthorized
    // interceptor and, through it, by the Concept2 HTTP client.
    this.providesLogbookSessionPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesLogbookSessionPreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    // This provider has no DoubleCheck. Each get() asks the module for a fresh interceptor.
    // Because the Concept2 client is cached, that client's interceptor is created only once, on
    // the client's first get().
    this.provideLogbookUnauthorizedInterceptorProvider =
        AppModule_ProvideLogbookUnauthorizedInterceptorFactory.create(
            appModuleParam, providesLogbookSessionPreferencesProvider, provideGsonProvider);
    // The Concept2 client combines the shared logging interceptor with the logbook unauthorized
    // interceptor. Both providers must already be assigned at this point, and they are, at lines
    // 327 and 334.
    this.provideConcept2HttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideConcept2HttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideLogbookUnauthorizedInterceptorProvider));
    this.provideResourceProvider = DoubleCheck.provider(AppModule_ProvideResourceProviderFactory.create(appModuleParam, provideContextProvider));
    // Session preferences are a singleton, shared by the file helper, the authorized interceptor
    // and the teapot interceptor. A change made through one of them is therefore visible to the
    // others.
    this.providesSessionSharedPreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesSessionSharedPreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // The unauthorized interceptor takes no dependencies other than the module. It is cached and
    // used only by the session HTTP client.
    this.provideUnauthorizedInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideUnauthorizedInterceptorFactory.create(appModuleParam));
    // The session client reuses the same logging interceptor instance as the other clients. It
    // differs from them only in attaching the plain unauthorized interceptor.
    this.provideSessionHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideSessionHttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideUnauthorizedInterceptorProvider));
    this.providesRowingDevicePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesRowingDevicePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    this.providesHeartRateMonitorDevicePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesHeartRateMonitorDevicePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // The file helper depends on session preferences, so it must be wired after line 343.
    this.provideFileHelperProvider =
        DoubleCheck.provider(AppModule_ProvideFileHelperFactory.create(
            appModuleParam, applicationProvider, providesSessionSharedPreferencesProvider));
    this.provideBrfFileReaderProvider =
        DoubleCheck.provider(AppModule_ProvideBrfFileReaderFactory.create(appModuleParam, applicationProvider));
    // The authorized interceptor is cached, so the main client and the multipart sync client share
    // one instance. Any state it keeps, such as values read from session preferences, is common to
    // both clients.
    this.provideAuthorizedInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideAuthorizedInterceptorFactory.create(
            appModuleParam,
            providesSessionSharedPreferencesProvider,
            provideGsonProvider,
            provideRxBusProvider));
    // The teapot interceptor is unscoped, unlike the authorized interceptor. A new instance is
    // requested on each get(). It is pulled only when the cached main client is first built.
    this.provideTeapotInterceptorProvider =
        AppModule_ProvideTeapotInterceptorFactory.create(
            appModuleParam, providesSessionSharedPreferencesProvider, provideRxBusProvider);
    // The main client needs the logging, authorized and teapot providers, all of which are
    // assigned above. Being cached, it is built once with whichever interceptor instances exist on
    // its first get().
    this.provideFloatOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideFloatOkHttpClientFactory.create(
            appModuleParam,
            provideHttpLoggingInterceptorProvider,
            provideAuthorizedInterceptorProvider,
            provideTeapotInterceptorProvider));
    // This provider passes only the module, with no application dependency.
    this.provideBRFColumnsHelperProvider = DoubleCheck.provider(AppModule_ProvideBRFColumnsHelperFactory.create(appModuleParam));
    this.providesProfilePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidesProfilePreferencesFactory.create(
            appModuleParam, providePreferenceNameProvider, applicationProvider));
    // The gzip interceptor is cached and used only by the multipart sync client below.
    this.provideGzipRequestInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideGzipRequestInterceptorFactory.create(appModuleParam));
    // The multipart sync client shares the logging and authorized interceptor instances with the
    // main client. It adds gzip request handling. Its argument order follows the module method's
    // parameter order, so the same order must be kept if that method changes.
    this.provideSyncMultipartFloatHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideSyncMultipartFloatHttpClientFactory.create(
            appModuleParam,
            provideGzipRequestInterceptorProvider,
            provideHttpLoggingInterceptorProvider,
            provideAuthorizedInterceptorProvider));
  }

}
