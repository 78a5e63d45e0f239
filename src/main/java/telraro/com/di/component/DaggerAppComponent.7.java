package telraro.com.di.component;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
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
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ChooseDeviceContainerViewModelProviderFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideChooseDeviceContainerViewModelFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity_MembersInjector;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragment;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_BlogViewModelFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_ProvideBlogAdapterFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentModule_ProvideBlogViewModelFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragment_MembersInjector;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceViewModel;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.howto.HowToErgstickActivityModule;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragmentProvider_ProvidePlaceHolderFragment;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.shop.ShopActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindChooseDeviceContainerActivity
              .ChooseDeviceContainerActivitySubcomponent.Factory>
      chooseDeviceContainerActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.Factory>
      concept2ActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCustomSplitsActivity.CustomSplitsActivitySubcomponent.Factory>
      customSplitsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.Factory>
      firmwareActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ProvideForceCurveHomeChartFragment
              .ForceCurveChartLandscapeFragmentSubcomponent.Factory>
      forceCurveChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory>
      homePageActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent.Factory>
      howToErgstickActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<HeartRateMonitorDevicePreferences> providesHeartRateMonitorDevicePreferencesProvider;

  private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.Factory>
      registerActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindRegisterCredentialsFragment
              .RegisterCredentialsFragmentSubcomponent.Factory>
      registerCredentialsFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_BindRegisterPersonalFragment
              .RegisterPersonalFragmentSubcomponent.Factory>
      registerPersonalFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ProvideSessionChartLandscapeFragment
              .SessionChartLandscapeFragmentSubcomponent.Factory>
      sessionChartLandscapeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSessionDetailsActivity.SessionDetailsActivitySubcomponent.Factory>
      sessionDetailsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBuilder_ProvideSessionDetailsPortraitFragment
              .SessionDetailsPortraitFragmentSubcomponent.Factory>
      sessionDetailsPortraitFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShopActivity.ShopActivitySubcomponent.Factory>
      shopActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVersionActivity.VersionActivitySubcomponent.Factory>
      versionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWelcomeActivity.WelcomeActivitySubcomponent.Factory>
      welcomeActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindBluetoothRowingService.BluetoothRowingServiceSubcomponent.Factory>
      bluetoothRowingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>
      syncServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindSyncGenericAccountService.GenericAccountServiceSubcomponent.Factory>
      genericAccountServiceSubcomponentFactoryProvider;

  /**
   * Per-activity scope for the device chooser. It holds the module and the activity so that the
   * view model, layout manager and permissions can all be built against that one activity, and it
   * creates subcomponents for the fragments the activity hosts.
   */
  private final class ChooseDeviceContainerActivitySubcomponentImpl
      implements ActivityBuilder_BindChooseDeviceContainerActivity
          .ChooseDeviceContainerActivitySubcomponent {
    private Provider<
            ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory
                .ChooseDeviceFragmentSubcomponent.Factory>
        chooseDeviceFragmentSubcomponentFactoryProvider;

    private final ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule;

    private final ChooseDeviceContainerActivity activity;

    private ChooseDeviceContainerActivitySubcomponentImpl(
        ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule,
        ChooseDeviceContainerActivity activity) {

      this.chooseDeviceContainerActivityModule = chooseDeviceContainerActivityModule;


      this.activity = activity;
      // Runs after both fields are assigned, so the fragment factory provider exists before any
      // injection reads the map.
      initialize(chooseDeviceContainerActivityModule, activity);

    }

    /**
     * Builds a new view model and a new factory around it on every call, so each injection gets
     * its own instance rather than sharing one with earlier injections of this activity.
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
     * Keys are the exact runtime classes that can ask this injector for their members. The map
     * mixes the outer component's activity, fragment and service factories with this activity's
     * own fragment factory, so fragments shown inside this activity can be injected here too.
     */
    private Map<
            Class<?>,
            Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 22 matches the number of put calls below; keep the two equal when adding
      // or removing an entry, since the builder is sized up front.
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
     * The second map is empty, so lookups go only by class key, never by class name string.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections
              .<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Bound to the host activity and created anew on each call, so every fragment injection
     * receives its own layout manager instead of sharing one.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return ChooseDeviceContainerActivityModule_ProvideLinearLayoutManagerFactory
                    .provideLinearLayoutManager(
                        chooseDeviceContainerActivityModule, activity);
    }

    /**
     * Also tied to the host activity, so fragments injected here request permissions through that
     * activity.
     */
    private RxPermissions getRxPermissions() {
      return ChooseDeviceContainerActivityModule_ProvideRxPermissionsFactory
                    .provideRxPermissions(chooseDeviceContainerActivityModule, activity);
    }

    private void initialize(
        final ChooseDeviceContainerActivityModule chooseDeviceContainerActivityModule, final ChooseDeviceContainerActivity activity) {
      // Every get() returns a fresh factory; the factory holds no state of its own, so creating
      // one per request costs only an allocation.
      this.chooseDeviceFragmentSubcomponentFactoryProvider = new Provider<ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent.Factory>() {
        @Override
        public ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent.Factory get() {
          return new ChooseDeviceFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ChooseDeviceContainerActivity activity) {
      injectChooseDeviceContainerActivity(activity);
    }

    private ChooseDeviceContainerActivity injectChooseDeviceContainerActivity(
        ChooseDeviceContainerActivity instance) {
      // The base class members are filled first and the subclass members after, so the subclass
      // sees its base fields already set.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // The bus comes from the outer component's provider, so the activity gets whatever instance
      // that provider hands out, not one owned by this subcomponent.
      BaseActivity_MembersInjector.injectRxBus(instance, DaggerAppComponent.this.provideRxBusProvider.get());
      ChooseDeviceContainerActivity_MembersInjector.injectMViewModelFactory(
          instance, getNamedViewModelProviderFactory());
      // Builds a second, separate dispatching injector; the base class field and this subclass
      // field hold different instances backed by the same kind of map.
      ChooseDeviceContainerActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class ChooseDeviceFragmentSubcomponentFactory
        implements ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent.Factory {
      @Override
      public ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent create(
          ChooseDeviceFragment fragment) {
        // A null fragment throws right away here instead of failing later during member injection.
        Preconditions.checkNotNull(fragment);

        // Each fragment gets a new module instance, so nothing held by one fragment's module
        // carries over to the next fragment.
        return new ChooseDeviceFragmentSubcomponentImpl(
            new ChooseDeviceFragmentModule(), fragment);
      }
    }

    /**
     * Per-fragment scope for the device list, nested inside the activity scope so it can reach
     * that activity's objects.
     */
    private final class ChooseDeviceFragmentSubcomponentImpl
        implements ChooseDeviceFragmentProvider_ProvideBlogFragmentFactory.ChooseDeviceFragmentSubcomponent {
      private final ChooseDeviceFragmentModule chooseDeviceFragmentModule;

      /**
       * The fragment argument is accepted but not stored; only the module is kept, because
       * injection receives the instance directly.
       */
      private ChooseDeviceFragmentSubcomponentImpl(
          ChooseDeviceFragmentModule chooseDeviceFragmentModule,
          ChooseDeviceFragment fragment) {
        this.chooseDeviceFragmentModule = chooseDeviceFragmentModule;
      }

      /**
       * The row and heart-rate monitor preferences come from the outer component's providers, so
       * this view model reads the same preference sources that the rest of the app uses.
       */
      private ChooseDeviceViewModel getChooseDeviceViewModel() {
        return ChooseDeviceFragmentModule_BlogViewModelFactory.blogViewModel(
                        chooseDeviceFragmentModule,
                        DaggerAppComponent.this.providesRowingDevicePreferencesProvider.get(),
                        DaggerAppComponent.this.providesHeartRateMonitorDevicePreferencesProvider.get());
      }

      /**
       * A new view model factory is made for each injection, wrapping the view model built just
       * above.
       */
      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return ChooseDeviceFragmentModule_ProvideBlogViewModelFactory.provideBlogViewModel(
                        chooseDeviceFragmentModule, getChooseDeviceViewModel());
      }

      @Override
      public void inject(ChooseDeviceFragment fragment) {
        injectChooseDeviceFragment(fragment);
      }

      private ChooseDeviceFragment injectChooseDeviceFragment(ChooseDeviceFragment instance) {
        ChooseDeviceFragment_MembersInjector.injectMViewModelFactory(
            instance, getNamedViewModelProviderFactory());
        // The adapter comes from this fragment's own module, while the layout manager and
        // permissions below come from the enclosing activity subcomponent.
        ChooseDeviceFragment_MembersInjector.injectMChooseDeviceAdapter(
            instance,
            ChooseDeviceFragmentModule_ProvideBlogAdapterFactory.provideBlogAdapter(chooseDeviceFragmentModule));
        ChooseDeviceFragment_MembersInjector.injectMLayoutManager(
            instance, getLinearLayoutManager());
        // Qualifying with the outer instance makes the call use the activity that owns this
        // fragment subcomponent.
        ChooseDeviceFragment_MembersInjector.injectRxPermissions(
            instance,
            ChooseDeviceContainerActivitySubcomponentImpl.this.getRxPermissions());
        return instance;
      }
    }
  }

  private final class ChooseDeviceContainerActivitySubcomponentFactory
      implements ActivityBuilder_BindChooseDeviceContainerActivity
          .ChooseDeviceContainerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindChooseDeviceContainerActivity
            .ChooseDeviceContainerActivitySubcomponent
        create(ChooseDeviceContainerActivity activity) {
      // A null activity throws here, before any module or subcomponent is created.
      Preconditions.checkNotNull(activity);

      // Each activity instance gets its own module and subcomponent, so objects built from the
      // module are not shared between two launches of the activity.
      return new ChooseDeviceContainerActivitySubcomponentImpl(
          new ChooseDeviceContainerActivityModule(), activity);
    }
  }

  /**
   * Per-activity scope for the ergstick guide, keyed by the type named after the welcome test
   * binding; it keeps the module and the activity for the fragment factory it sets up.
   */
  private final class HowToErgstickActivitySubcomponentImpl
      implements ActivityBuilder_BindWelcomeTestActivity.HowToErgstickActivitySubcomponent {
    private Provider<HowToErgstickFragmentProvider_ProvidePlaceHolderFragment
            .HowToErgstickFragmentSubcomponent.Factory>
        howToErgstickFragmentSubcomponentFactoryProvider;

    private final HowToErgstickActivityModule howToErgstickActivityModule;

    private final HowToErgstickActivity arg0;

    private HowToErgstickActivitySubcomponentImpl(
        HowToErgstickActivityModule howToErgstickActivityModule,
        HowToErgstickActivity activity) {

      this.howToErgstickActivityModule = howToErgstickActivityModule;


      this.arg0 = activity;
      // Runs after both fields are assigned, for the same reason as in the device chooser
      // subcomponent.
      initialize(howToErgstickActivityModule, activity);

    }

  }

}
