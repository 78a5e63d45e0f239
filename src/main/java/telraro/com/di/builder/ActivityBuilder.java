/*
 * Declares, for Dagger's Android support, which activities and fragments can be injected and which
 * modules each one gets. No abstract method here is ever called. Dagger reads each
 * @ContributesAndroidInjector and makes one subcomponent per method, then binds that
 * subcomponent's factory into a map keyed by the returned class. The ActivityBuilder_Bind* modules
 * spell out that shape for several entries. When an instance asks for injection, its exact class
 * is looked up in the map, its subcomponent is built and the instance is injected. A class with no
 * entry fails at that lookup, at runtime.
 */
package telraro.com.di.builder;

import dagger.android.ContributesAndroidInjector;

import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.concept2.Concept2Module;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.login.LoginActivityModule;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.register.RegisterActivityModule;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.version.VersionActivityModule;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.auth.welcome.WelcomeActivityModule;
import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragmentProvider;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseActivityModule;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.firmware.FirmwareActivityModule;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentProvider;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivityModule;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragmentProvider;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.HomePageActivityModule;
import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragmentProvider;
import telraro.com.ui.main.homepage.profile.ProfileFragmentProvider;
import telraro.com.ui.main.homepage.rowdata.RowFragmentProvider;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragmentProvider;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.howto.HowToErgstickActivityModule;
import telraro.com.ui.main.howto.fragment.HowToErgstickFragmentProvider;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivityModule;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragmentProvider;
import telraro.com.ui.shop.ShopActivity;
import telraro.com.ui.shop.ShopActivityModule;

/**
 * Abstract module with no instances. Whichever component installs it becomes the parent of every
 * subcomponent declared here, so each one can see that parent's bindings.
 */
@dagger.Module
public abstract class ActivityBuilder {

    /**
     * BaseActivity gets its own entry. Because lookup uses the exact class, a subclass of it only
     * finds an injector through its own method below.
     */
    @ContributesAndroidInjector(modules = BaseActivityModule.class)
    abstract BaseActivity bindBaseActivity();

    //===================================================//
    // Auth
    //===================================================//


    @ContributesAndroidInjector(modules = {WelcomeActivityModule.class, PlaceHolderFragmentProvider.class})
    abstract WelcomeActivity bindWelcomeActivity();

    /**
     * Bindings from Concept2Module exist only in this activity's subcomponent, so no other screen
     * declared here can see them.
     */
    @ContributesAndroidInjector(modules = Concept2Module.class)
    abstract Concept2Activity bindConcept2Activity();

    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = VersionActivityModule.class)
    abstract VersionActivity bindVersionActivity();

    /**
     * RegisterActivity's subcomponent lists no fragment provider, so the two register fragments
     * below are not its children.
     */
    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterActivity bindRegisterActivity();

    //===================================================//
    // Main
    //===================================================//

    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterCredentialsFragment bindRegisterCredentialsFragment();

    /**
     * Like the credentials fragment above, this fragment gets a child subcomponent of this
     * module's parent with its own copy of RegisterActivityModule's bindings. Nothing scoped there
     * is shared with RegisterActivity or the other fragment.
     */
    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterPersonalFragment bindRegisterPersonalFragment();

    /**
     * The provider modules are installed inside this activity's subcomponent. Any subcomponents
     * they declare become its children and can use HomePageActivityModule's bindings.
     */
    @ContributesAndroidInjector(modules = {HomePageActivityModule.class, ProfileFragmentProvider.class, RowFragmentProvider.class, SessionHistoryFragmentProvider.class, ForceCurveHomeChartFragmentProvider.class})
    abstract HomePageActivity bindHomePageActivity();

    /**
     * Same nesting as the home page: whatever CustomSplitsListFragmentProvider declares sits under
     * this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = {CustomSplitsActivityModule.class, CustomSplitsListFragmentProvider.class})
    abstract CustomSplitsActivity bindCustomSplitsActivity();

    //===================================================//
    // Session Details
    //===================================================//

    @ContributesAndroidInjector(modules = SessionDetailsActivityModule.class)
    abstract SessionDetailsPortraitFragment provideSessionDetailsPortraitFragment();

    /**
     * These session-detail fragments are declared at top level, each with its own
     * SessionDetailsActivityModule. SessionPortraitListFragmentProvider, by contrast, is nested
     * inside SessionDetailsActivity's subcomponent below.
     */
    @ContributesAndroidInjector(modules = SessionDetailsActivityModule.class)
    abstract ForceCurveChartLandscapeFragment provideForceCurveChartLandscapeFragment();

    @ContributesAndroidInjector(modules = SessionDetailsActivityModule.class)
    abstract SessionChartLandscapeFragment provideSessionChartLandscapeFragment();

    /**
     * Binds HowToErgstickActivity together with its fragment provider.
     */
    @ContributesAndroidInjector(modules = {HowToErgstickActivityModule.class, HowToErgstickFragmentProvider.class})
    abstract HowToErgstickActivity bindHowToErgstickActivity();

    @ContributesAndroidInjector(modules = {SessionDetailsActivityModule.class, SessionPortraitListFragmentProvider.class})
    abstract SessionDetailsActivity bindSessionDetailsActivity();

    @ContributesAndroidInjector(modules = {ChooseDeviceContainerActivityModule.class, ChooseDeviceFragmentProvider.class})
    abstract ChooseDeviceContainerActivity bindChooseDeviceContainerActivity();

    @ContributesAndroidInjector(modules = ShopActivityModule.class)
    abstract ShopActivity bindShopActivity();

    /**
     * The firmware screen, which DFUService's notification opens, gets its injector here.
     */
    @ContributesAndroidInjector(modules = FirmwareActivityModule.class)
    abstract FirmwareActivity bindFirmwareActivity();

}
