package telraro.com.di.component;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.di.builder.ActivityBuilder_BindHomePageActivity;
import telraro.com.ui.base.BaseActivity_MembersInjector;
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
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment_MembersInjector;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartViewModel;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule_ProfileViewModelProviderFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragmentModule_ProvideProfileViewModelFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.profile.ProfileFragment_MembersInjector;
import telraro.com.ui.main.homepage.profile.ProfileViewModel;
import telraro.com.ui.main.homepage.rowdata.RowFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule_ProvideRowViewModelFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragmentModule_RowViewModelProviderFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.rowdata.RowFragment_MembersInjector;
import telraro.com.ui.main.homepage.rowdata.RowViewModel;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryAdapter;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideSessionHistoryAdapterFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentProvider_ProvideBlogFragmentFactory;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment_MembersInjector;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryViewModel;
import telraro.com.utils.ResourceProvider;

import java.util.Collections;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ResourceProvider> provideResourceProvider;

  private Provider<RxBus> provideRxBusProvider;

  private Provider<LogbookSessionPreferences> providesLogbookSessionPreferencesProvider;

  private Provider<ProfilePreferences> providesProfilePreferencesProvider;

  private Provider<RowingDevicePreferences> providesRowingDevicePreferencesProvider;

  private Provider<SessionPreferences> providesSessionSharedPreferencesProvider;

  /**
   * Builds one activity subcomponent per HomePageActivity instance. Each call gets a fresh
   * HomePageActivityModule, so module state is never shared between activities.
   */
  private final class HomePageActivitySubcomponentFactory implements ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent create(HomePageActivity activity) {
      // A null activity fails here with a NullPointerException, before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(activity);
      return new HomePageActivitySubcomponentImpl(new HomePageActivityModule(), activity);
    }
  }

  private final class HomePageActivitySubcomponentImpl implements ActivityBuilder_BindHomePageActivity.HomePageActivitySubcomponent {
    private final HomePageActivity arg0;

    private final HomePageActivityModule homePageActivityModule;

    private Provider<ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent.Factory> rowFragmentSubcomponentFactoryProvider;

    private Provider<SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent.Factory> sessionHistoryFragmentSubcomponentFactoryProvider;

    private Provider<ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent.Factory> forceCurveHomeChartFragmentSubcomponentFactoryProvider;

    /**
     * The activity is kept in arg0 because the pager adapters, RxPermissions and the layout
     * manager are all built against it. The subcomponent must not outlive its activity.
     */
    private HomePageActivitySubcomponentImpl(HomePageActivityModule homePageActivityModuleParam,
        HomePageActivity activityParam) {
      this.homePageActivityModule = homePageActivityModuleParam;
      this.arg0 = activityParam;
      // initialize runs after both fields are assigned. The fragment factory providers it sets up
      // refer back to this instance.
      initialize(homePageActivityModuleParam, activityParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call from the class-keyed factory map. The
      // string-keyed map is always empty here, so fragments can only be matched by their class.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Nothing in this subcomponent holds the view model. Each call builds a new HomePageViewModel
     * from the shared session preferences and RxBus. Reuse across configuration changes depends on
     * the ViewModelProvider.Factory it is wrapped in.
     */
    private HomePageViewModel getHomePageViewModel() {
      return HomePageActivityModule_ProvideHomePageViewModelFactory.provideHomePageViewModel(homePageActivityModule, providesSessionSharedPreferencesProvider.get(), provideRxBusProvider.get());
    }

    private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
      // The factory wraps the view model instance built just above. Every inject call therefore
      // yields a factory bound to a fresh view model.
      return HomePageActivityModule_HomePageViewModelProviderFactory.homePageViewModelProvider(homePageActivityModule, getHomePageViewModel());
    }

    private HomePagePagerAdapter getHomePagePagerAdapter() {
      return HomePageActivityModule_ProvideHomePagePagerAdapterFactory.provideHomePagePagerAdapter(homePageActivityModule, arg0);
    }

    private HomeLandscapePagePagerAdapter getHomeLandscapePagePagerAdapter() {
      return HomePageActivityModule_ProvideHomeLandscapePagePagerAdapterFactory.provideHomeLandscapePagePagerAdapter(homePageActivityModule, arg0);
    }

    private RxPermissions getRxPermissions() {
      return HomePageActivityModule_ProvideRxPermissionsFactory.provideRxPermissions(homePageActivityModule, arg0);
    }

    private LinearLayoutManager getLinearLayoutManager() {
      return HomePageActivityModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(homePageActivityModule, arg0);
    }

    /**
     * Each fragment subcomponent factory provider returns a new factory on every get(). No factory
     * state is kept between fragment injections.
     */
    private void initialize(final HomePageActivityModule homePageActivityModuleParam,
        final HomePageActivity activityParam) {
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.rowFragmentSubcomponentFactoryProvider = new Provider<RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent.Factory>() {
        @Override
        public RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent.Factory get() {
          return new RowFragmentSubcomponentFactory();
        }
      };
      this.sessionHistoryFragmentSubcomponentFactoryProvider = new Provider<SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent.Factory>() {
        @Override
        public SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent.Factory get() {
          return new SessionHistoryFragmentSubcomponentFactory();
        }
      };
      this.forceCurveHomeChartFragmentSubcomponentFactoryProvider = new Provider<ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent.Factory>() {
        @Override
        public ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent.Factory get() {
          return new ForceCurveHomeChartFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(HomePageActivity activity) {
      injectHomePageActivity(activity);
    }

    private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
      // The BaseActivity fields are set before the HomePageActivity fields. This matches the class
      // hierarchy: superclass members are injected first, then subclass members.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // RxBus comes from the application-level provider, so every activity and fragment shares the
      // same bus instance through it.
      BaseActivity_MembersInjector.injectRxBus(instance, provideRxBusProvider.get());
      HomePageActivity_MembersInjector.injectMViewModelFactory(instance, getNamedViewModelProviderFactory());
      // Portrait and landscape pager adapters are both injected regardless of the current
      // orientation. The activity picks which one to use.
      HomePageActivity_MembersInjector.injectMPagerAdapter(instance, getHomePagePagerAdapter());
      HomePageActivity_MembersInjector.injectMPagerAdapterLand(instance, getHomeLandscapePagePagerAdapter());
      HomePageActivity_MembersInjector.injectRxPermissions(instance, getRxPermissions());
      return instance;
    }

    /**
     * The fragment reference is checked for null but not kept. Profile injection needs only
     * preferences and resources from the outer component.
     */
    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent create(ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(new ProfileFragmentModule(), instance);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentProvider_ProvideBlogFragmentFactory.ProfileFragmentSubcomponent {
      private final ProfileFragmentModule profileFragmentModule;

      /**
       * The fragment instance is accepted but not stored. Nothing in this subcomponent is built
       * against the fragment itself.
       */
      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment instance) {
        this.profileFragmentModule = profileFragmentModuleParam;
      }

      private ProfileViewModel getProfileViewModel() {
        // The profile view model reads from three separate preference stores plus the resource
        // provider, and all of them are taken from the application-level providers.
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
     * A new RowFragmentModule is created for each fragment instance.
     */
    private final class RowFragmentSubcomponentFactory implements RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent.Factory {
      @Override
      public RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent create(RowFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RowFragmentSubcomponentImpl(new RowFragmentModule(), instance);
      }
    }

    /**
     * Row injection spans two scopes: the view model uses app-level providers, while the layout
     * manager comes from the enclosing activity subcomponent.
     */
    private final class RowFragmentSubcomponentImpl implements RowFragmentProvider_ProvideBlogFragmentFactory.RowFragmentSubcomponent {
      private final RowFragmentModule rowFragmentModule;

      private RowFragmentSubcomponentImpl(RowFragmentModule rowFragmentModuleParam,
          RowFragment instance) {
        this.rowFragmentModule = rowFragmentModuleParam;
      }

      private RowViewModel getRowViewModel() {
        // The interactor comes from the application-level component instead of this subcomponent.
        // The view model sees the same app-wide collaborators as the other screens, while the view
        // model itself is new on each injection.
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
        // The layout manager comes from the enclosing activity subcomponent and is built against
        // the activity (arg0), not the fragment. Each call builds a new one, because
        // getLinearLayoutManager has no provider field holding it. A RecyclerView may own only one
        // layout manager, so it must stay that way.
        RowFragment_MembersInjector.injectMLayoutManager(instance, HomePageActivitySubcomponentImpl.this.getLinearLayoutManager());
        return instance;
      }
    }

    private final class SessionHistoryFragmentSubcomponentFactory implements SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent.Factory {
      @Override
      public SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent create(SessionHistoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SessionHistoryFragmentSubcomponentImpl(new SessionHistoryFragmentModule(), instance);
      }
    }

    /**
     * The session history adapter uses the application Context from provideContextProvider, not
     * the activity. That lets it live independently of the activity's lifecycle.
     */
    private final class SessionHistoryFragmentSubcomponentImpl implements SessionHistoryFragmentProvider_ProvideBlogFragmentFactory.SessionHistoryFragmentSubcomponent {
      private final SessionHistoryFragmentModule sessionHistoryFragmentModule;

      private SessionHistoryFragmentSubcomponentImpl(
          SessionHistoryFragmentModule sessionHistoryFragmentModuleParam, SessionHistoryFragment instance) {
        this.sessionHistoryFragmentModule = sessionHistoryFragmentModuleParam;
      }

      private SessionHistoryViewModel getSessionHistoryViewModel() {
        // This view model needs both the files and the float interactors from the
        // application-level component. Adding a dependency here means adding it to the module's
        // provide method as well.
        return SessionHistoryFragmentModule_ProvideSessionHistoryViewModelFactory.provideSessionHistoryViewModel(sessionHistoryFragmentModule, provideRxBusProvider.get(), DaggerAppComponent.this.getFilesInteractor(), DaggerAppComponent.this.getFloatInteractor(), providesSessionSharedPreferencesProvider.get());
      }

      private ViewModelProvider.Factory getNamedViewModelProviderFactory() {
        return SessionHistoryFragmentModule_SessionHistoryViewModelProviderFactory.sessionHistoryViewModelProvider(sessionHistoryFragmentModule, getSessionHistoryViewModel());
      }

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
        // The sticky header layout manager takes only the module, with no Context. A new one is
        // built on every injection, so no two fragment instances share it.
        SessionHistoryFragment_MembersInjector.injectLayoutManager(instance, SessionHistoryFragmentModule_ProvideStickyHeaderLayoutManagerFactory.provideStickyHeaderLayoutManager(sessionHistoryFragmentModule));
        return instance;
      }
    }

    private final class ForceCurveHomeChartFragmentSubcomponentFactory implements ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent.Factory {
      @Override
      public ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent create(
          ForceCurveHomeChartFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ForceCurveHomeChartFragmentSubcomponentImpl(new ForceCurveHomeChartFragmentModule(), instance);
      }
    }

    /**
     * The force curve view model takes the same two inputs as HomePageViewModel, session
     * preferences and RxBus, but it is a separate instance per fragment.
     */
    private final class ForceCurveHomeChartFragmentSubcomponentImpl implements ForceCurveHomeChartFragmentProvider_ProvideBlogFragmentFactory.ForceCurveHomeChartFragmentSubcomponent {
      private final ForceCurveHomeChartFragmentModule forceCurveHomeChartFragmentModule;

      private ForceCurveHomeChartFragmentSubcomponentImpl(
          ForceCurveHomeChartFragmentModule forceCurveHomeChartFragmentModuleParam,
          ForceCurveHomeChartFragment instance) {
        this.forceCurveHomeChartFragmentModule = forceCurveHomeChartFragmentModuleParam;
      }

      private ForceCurveHomeChartViewModel getForceCurveHomeChartViewModel() {
        // The session chart factory is named differently from the class it returns. It still
        // produces the ForceCurveHomeChartViewModel.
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
}
