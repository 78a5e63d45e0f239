/*
 * Fills the injectable fields of a WelcomeActivity from five Providers. It first sets the two
 * fields that BaseActivity declares, through BaseActivity_MembersInjector. It then sets the
 * view-model factory, pager adapter and session preferences that WelcomeActivity declares. The
 * static inject methods assign those fields directly, so the fields must stay non-private and in
 * this package. onCreate reads mViewModelFactory, mSessionPreferences and mPagerAdapter, so
 * injectMembers must finish before onCreate uses them.
 */
package telraro.com.ui.auth.welcome;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<WelcomePagerAdapter> mPagerAdapterProvider;

  private final Provider<SessionPreferences> mSessionPreferencesProvider;

  public WelcomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<WelcomePagerAdapter> mPagerAdapterProvider,
      Provider<SessionPreferences> mSessionPreferencesProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mSessionPreferencesProvider = mSessionPreferencesProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<WelcomePagerAdapter> mPagerAdapterProvider,
      Provider<SessionPreferences> mSessionPreferencesProvider) {
    return new WelcomeActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider, mPagerAdapterProvider, mSessionPreferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Each Provider is queried once per call. For example, injecting two activities asks
    // mPagerAdapterProvider twice, and the module's adapter method then builds a separate adapter
    // from each activity's fragment manager.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The adapter comes from the module method that reads the activity's support fragment manager,
    // so that manager must be available at injection time.
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectMSessionPreferences(instance, mSessionPreferencesProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does no checks. Any null that reaches it would
   * be stored as-is, but the module-backed factories reject null first.
   */
  public static void injectMViewModelFactory(WelcomeActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPagerAdapter(WelcomeActivity instance,
      WelcomePagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectMSessionPreferences(WelcomeActivity instance,
      SessionPreferences mSessionPreferences) {
    instance.mSessionPreferences = mSessionPreferences;
  }
}
