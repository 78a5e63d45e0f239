package telraro.com.di.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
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
import telraro.com.ui.auth.welcome.WelcomeActivityModule;
import telraro.com.ui.auth.welcome.WelcomeActivityModule_ProvideWelcomePagerAdapterFactory;
import telraro.com.ui.auth.welcome.WelcomeActivityModule_ProvideWelcomeViewModelFactory;
import telraro.com.ui.auth.welcome.WelcomeActivityModule_WelcomeViewModelProviderFactory;
import telraro.com.ui.auth.welcome.WelcomePagerAdapter;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragment;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragmentProvider_ProvidePlaceHolderFragment;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseActivity_MembersInjector;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.howto.HowToErgstickActivityModule;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_ProvideWelcomePagerAdapterFactory;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_ProvideWelcomeViewModelFactory;
import telraro.com.ui.main.howto.HowToErgstickActivityModule_WelcomeViewModelProviderFactory;
import telraro.com.ui.main.howto.HowToErgstickActivity_MembersInjector;
import telraro.com.ui.main.howto.HowToErgstickPagerAdapter;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragment;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragmentProvider_ProvidePlaceHolderFragment;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.shop.ShopActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw Provider casts when filling the injector maps need these suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // The app-wide bus provider that every activity subcomponent reads for BaseActivity injection.
  private Provider<RxBus> provideRxBusProvider;

  private Provider<ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory> concept2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterPersonalFragment.RegisterPersonalFragmentSubcomponent.Factory> registerPersonalFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindRegisterCredentialsFragment.RegisterCredentialsFragmentSubcomponent.Factory> registerCredentialsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory> versionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory> welcomeActivitySubcomponentFactoryProvider;

  // Keyed by HowToErgstickActivity in the injector maps, even though it is declared under the
  // BindWelcomeTestActivity builder.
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

  // Creates one activity subcomponent per injected HowToErgstickActivity, each with a fresh module
  // instance.
  private final class HowToErgstickActivitySubcomponentFactory implements ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent create(
        HowToErgstickActivity activity) {
      // Throws on a null activity before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new HowToErgstickActivitySubcomponentImpl(new HowToErgstickActivityModule(), activity);
    }
  }

  // Per-activity graph for HowToErgstickActivity. It adds a HowToErgstickFragment binding on top
  // of the app-level injector map, so fragments hosted by this activity can be looked up there.
  private final class HowToErgstickActivitySubcomponentImpl implements ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent {
    private final HowToErgstickActivityModule howToErgstickActivityModule;

    private final HowToErgstickActivity howToErgstickActivity;

    private Provider<HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory> howToErgstickFragmentSubcomponentFactoryProvider;

    private HowToErgstickActivitySubcomponentImpl(HowToErgstickActivityModule howToErgstickActivityModuleParam,
        HowToErgstickActivity howToErgstickActivityParam) {
      this.howToErgstickActivityModule = howToErgstickActivityModuleParam;
      this.howToErgstickActivity = howToErgstickActivityParam;

      // Runs after both fields are assigned, although initialize reads only what it is passed.
      initialize(howToErgstickActivityModuleParam, howToErgstickActivityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HowToErgstickActivityModule howToErgstickActivityModuleParam,
        final HowToErgstickActivity howToErgstickActivityParam) {
      // The provider returns a new factory on every get call, so nothing is cached between
      // fragment injections.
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
     * Returns the same instance it was passed, once all fields are set.
     */
    private HowToErgstickActivity injectHowToErgstickActivity(
        HowToErgstickActivity instance) {
      // BaseActivity's fields are injected before the HowToErgstickActivity fields, so the
      // subclass's own injected values come last.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Goes through the outer component's provider, so the bus comes from the app-level binding,
      // not from this subcomponent.
      BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
      HowToErgstickActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelProviderFactory());
      HowToErgstickActivity_MembersInjector.injectMPagerAdapter(instance, getHowToErgstickPagerAdapter());
      // The subclass's injector field is set after BaseActivity's, from a second freshly built
      // DispatchingAndroidInjector, so the two fields hold separate but equivalent instances.
      HowToErgstickActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built fresh on every call, so the fragment injector holds no state across calls. The
      // second argument is an empty map, so lookup is only by class and never by class name.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      // The view model is built first and passed into the factory method, so each call yields a
      // new ViewModelProvider.Factory tied to a new view model.
      return HowToErgstickActivityModule_WelcomeViewModelProviderFactory.welcomeViewModelProvider(howToErgstickActivityModule, HowToErgstickActivityModule_ProvideWelcomeViewModelFactory.provideWelcomeViewModel(howToErgstickActivityModule));
    }

    private HowToErgstickPagerAdapter getHowToErgstickPagerAdapter() {
      // The adapter needs the activity itself, which is why the activity is held as a field from
      // the moment the subcomponent is created.
      return HowToErgstickActivityModule_ProvideWelcomePagerAdapterFactory.provideWelcomePagerAdapter(howToErgstickActivityModule, howToErgstickActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Map of 22 entries: the 21 classes injected through the app-level factory providers plus
      // HowToErgstickFragment, whose factory exists only inside this activity subcomponent.
      // Expected size 22 must track the number of put calls. A class missing here makes injecting
      // an instance of it fail at runtime, since lookup goes by its concrete class.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(Concept2Activity.class, (Provider) DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider).put(HowToErgstickFragment.class, (Provider) howToErgstickFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Fragment factory scoped to the enclosing activity subcomponent, reached only through that
     * activity's injector map.
     */
    private final class HowToErgstickFragmentSubcomponentFactory implements HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent.Factory {
      @Override
      public HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent create(
          HowToErgstickFragment fragment) {
        // A null fragment is rejected here, not when inject runs.
        Preconditions.checkNotNull(fragment);
        return new HowToErgstickFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Has no bindings: both the constructor and inject ignore their argument, so a
     * HowToErgstickFragment gets no fields injected.
     */
    private final class HowToErgstickFragmentSubcomponentImpl implements HowToErgstickFragmentProvider_ProvidePlaceHolderFragment.HowToErgstickFragmentSubcomponent {
      private HowToErgstickFragmentSubcomponentImpl(HowToErgstickFragment instance) {
      }

      @Override
      public void inject(HowToErgstickFragment fragment) {
      }
    }
  }

  // Per-activity graph for WelcomeActivity. Its fragment injector resolves PlaceHolderFragment in
  // addition to the app-level entries.
  private final class WelcomeActivitySubcomponentImpl implements ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent {
    private final WelcomeActivityModule welcomeActivityModule;

    private final WelcomeActivity welcomeActivity;

    private Provider<PlaceHolderFragmentProvider_ProvidePlaceHolderFragment.PlaceHolderFragmentSubcomponent.Factory> placeHolderFragmentSubcomponentFactoryProvider;

    private WelcomeActivitySubcomponentImpl(WelcomeActivityModule welcomeActivityModuleParam,
        WelcomeActivity welcomeActivityParam) {
      this.welcomeActivityModule = welcomeActivityModuleParam;
      this.welcomeActivity = welcomeActivityParam;

      // Sets up the PlaceHolderFragment factory provider, which the map below reads and which must
      // not be null when the map is built.
      initialize(welcomeActivityModuleParam, welcomeActivityParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built fresh on each call with an empty name-keyed map, so fragments resolve only through
      // the class-keyed map below.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelProvider.Factory getViewModelProviderFactory() {
      // Each call creates a new view model and a new factory around it, so nothing is shared
      // between calls.
      return WelcomeActivityModule_WelcomeViewModelProviderFactory.welcomeViewModelProvider(welcomeActivityModule, WelcomeActivityModule_ProvideWelcomeViewModelFactory.provideWelcomeViewModel(welcomeActivityModule));
    }

    private WelcomePagerAdapter getWelcomePagerAdapter() {
      // The adapter depends on the stored welcomeActivity, which is set in the constructor before
      // any call.
      return WelcomeActivityModule_ProvideWelcomePagerAdapterFactory.provideWelcomePagerAdapter(welcomeActivityModule, welcomeActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same 21 app-level entries as the HowToErgstick map, with PlaceHolderFragment as the one
      // scoped entry, so the count stays 22. Each activity subcomponent has its own copy, so
      // adding an app-level binding means adding it to both maps.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22).put(Concept2Activity.class, (Provider) DaggerAppComponent.this.concept2ActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(RegisterActivity.class, (Provider) DaggerAppComponent.this.registerActivitySubcomponentFactoryProvider).put(RegisterPersonalFragment.class, (Provider) DaggerAppComponent.this.registerPersonalFragmentSubcomponentFactoryProvider).put(RegisterCredentialsFragment.class, (Provider) DaggerAppComponent.this.registerCredentialsFragmentSubcomponentFactoryProvider).put(VersionActivity.class, (Provider) DaggerAppComponent.this.versionActivitySubcomponentFactoryProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentFactoryProvider).put(HowToErgstickActivity.class, (Provider) DaggerAppComponent.this.howToErgstickActivitySubcomponentFactoryProvider).put(ChooseDeviceContainerActivity.class, (Provider) DaggerAppComponent.this.chooseDeviceContainerActivitySubcomponentFactoryProvider).put(CustomSplitsActivity.class, (Provider) DaggerAppComponent.this.customSplitsActivitySubcomponentFactoryProvider).put(HomePageActivity.class, (Provider) DaggerAppComponent.this.homePageActivitySubcomponentFactoryProvider).put(SessionDetailsActivity.class, (Provider) DaggerAppComponent.this.sessionDetailsActivitySubcomponentFactoryProvider).put(SessionDetailsPortraitFragment.class, (Provider) DaggerAppComponent.this.sessionDetailsPortraitFragmentSubcomponentFactoryProvider).put(SessionChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.sessionChartLandscapeFragmentSubcomponentFactoryProvider).put(ForceCurveChartLandscapeFragment.class, (Provider) DaggerAppComponent.this.forceCurveChartLandscapeFragmentSubcomponentFactoryProvider).put(ShopActivity.class, (Provider) DaggerAppComponent.this.shopActivitySubcomponentFactoryProvider).put(FirmwareActivity.class, (Provider) DaggerAppComponent.this.firmwareActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentFactoryProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentFactoryProvider).put(GenericAccountService.class, (Provider) DaggerAppComponent.this.genericAccountServiceSubcomponentFactoryProvider).put(BluetoothRowingService.class, (Provider) DaggerAppComponent.this.bluetoothRowingServiceSubcomponentFactoryProvider).put(PlaceHolderFragment.class, (Provider) placeHolderFragmentSubcomponentFactoryProvider).build();
    }
  }
}
