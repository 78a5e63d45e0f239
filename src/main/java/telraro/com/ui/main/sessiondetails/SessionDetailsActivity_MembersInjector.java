/*
 * Fills the injectable fields of a SessionDetailsActivity from ten providers. injectMembers first
 * sets the two base-activity fields through BaseActivity_MembersInjector, then the activity's own
 * eight fields through the static inject methods below. Each of those methods is a plain field
 * assignment. The providers are stored at construction and only called during injectMembers, once
 * each per call, so the activity gets whatever each provider returns at that moment.
 */
package telraro.com.ui.main.sessiondetails;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SessionDetailsActivity_MembersInjector implements MembersInjector<SessionDetailsActivity> {
  /**
   * Supplies the fragment injector that BaseActivity_MembersInjector stores on the activity; this
   * provider and rxBusProvider serve the base part, and the rest serve the activity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Source of mViewModelFactory;
   * SessionDetailsActivityModule_SessionDetailsViewModelProvideFactory returns a value of this
   * type.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<LandscapeChartsPagerAdapter> mLandscapeChartsPagerAdapterProvider;

  private final Provider<SessionDataPagerAdapter> mSessionDataPagerAdapterProvider;

  private final Provider<ChartDataPagerAdapter> mChartDataPagerAdapterProvider;

  private final Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider;

  private final Provider<ChartTitlesDataPagerAdapter> mChartTitlesDataPagerAdapterProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public SessionDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<LandscapeChartsPagerAdapter> mLandscapeChartsPagerAdapterProvider,
      Provider<SessionDataPagerAdapter> mSessionDataPagerAdapterProvider,
      Provider<ChartDataPagerAdapter> mChartDataPagerAdapterProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<ChartTitlesDataPagerAdapter> mChartTitlesDataPagerAdapterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.mLandscapeChartsPagerAdapterProvider = mLandscapeChartsPagerAdapterProvider;
    this.mSessionDataPagerAdapterProvider = mSessionDataPagerAdapterProvider;
    this.mChartDataPagerAdapterProvider = mChartDataPagerAdapterProvider;
    this.logbookSessionPreferencesProvider = logbookSessionPreferencesProvider;
    this.mChartTitlesDataPagerAdapterProvider = mChartTitlesDataPagerAdapterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<SessionDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<LandscapeChartsPagerAdapter> mLandscapeChartsPagerAdapterProvider,
      Provider<SessionDataPagerAdapter> mSessionDataPagerAdapterProvider,
      Provider<ChartDataPagerAdapter> mChartDataPagerAdapterProvider,
      Provider<LogbookSessionPreferences> logbookSessionPreferencesProvider,
      Provider<ChartTitlesDataPagerAdapter> mChartTitlesDataPagerAdapterProvider) {
    return new SessionDetailsActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider, mLayoutManagerProvider, sessionPreferencesProvider, mLandscapeChartsPagerAdapterProvider, mSessionDataPagerAdapterProvider, mChartDataPagerAdapterProvider, logbookSessionPreferencesProvider, mChartTitlesDataPagerAdapterProvider);
  }

  @Override
  public void injectMembers(SessionDetailsActivity instance) {
    // All ten assignments happen inside this one call. If a provider throws, fields assigned
    // earlier stay set and fields after it are left untouched.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
    injectMLandscapeChartsPagerAdapter(instance, mLandscapeChartsPagerAdapterProvider.get());
    injectMSessionDataPagerAdapter(instance, mSessionDataPagerAdapterProvider.get());
    injectMChartDataPagerAdapter(instance, mChartDataPagerAdapterProvider.get());
    injectLogbookSessionPreferences(instance, logbookSessionPreferencesProvider.get());
    injectMChartTitlesDataPagerAdapter(instance, mChartTitlesDataPagerAdapterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so mViewModelFactory must be at least
   * package-visible in SessionDetailsActivity; the same holds for every field set below.
   */
  public static void injectMViewModelFactory(SessionDetailsActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * None of these static setters checks for null, so a null value from a provider reaches the
   * activity's field as is.
   */
  public static void injectMLayoutManager(SessionDetailsActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  /**
   * SessionPreferences and LogbookSessionPreferences are also requested by the view model factory
   * in this package; whether the activity and the view model share one instance depends on the
   * providers passed in.
   */
  public static void injectSessionPreferences(SessionDetailsActivity instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }

  /**
   * Each static setter can be called on its own to set one field without building an injector.
   */
  public static void injectMLandscapeChartsPagerAdapter(SessionDetailsActivity instance,
      LandscapeChartsPagerAdapter mLandscapeChartsPagerAdapter) {
    instance.mLandscapeChartsPagerAdapter = mLandscapeChartsPagerAdapter;
  }

  public static void injectMSessionDataPagerAdapter(SessionDetailsActivity instance,
      SessionDataPagerAdapter mSessionDataPagerAdapter) {
    instance.mSessionDataPagerAdapter = mSessionDataPagerAdapter;
  }

  public static void injectMChartDataPagerAdapter(SessionDetailsActivity instance,
      ChartDataPagerAdapter mChartDataPagerAdapter) {
    instance.mChartDataPagerAdapter = mChartDataPagerAdapter;
  }

  public static void injectLogbookSessionPreferences(SessionDetailsActivity instance,
      LogbookSessionPreferences logbookSessionPreferences) {
    instance.logbookSessionPreferences = logbookSessionPreferences;
  }

  public static void injectMChartTitlesDataPagerAdapter(SessionDetailsActivity instance,
      ChartTitlesDataPagerAdapter mChartTitlesDataPagerAdapter) {
    instance.mChartTitlesDataPagerAdapter = mChartTitlesDataPagerAdapter;
  }
}
