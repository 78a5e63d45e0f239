/*
 * Fills the injectable fields of a ShopActivity from six providers that are held for the
 * injector's lifetime. The constructor or create only captures the providers. injectMembers then
 * calls get on each one and writes the results: first the two fields that
 * BaseActivity_MembersInjector sets on the base class, then the four fields declared by
 * ShopActivity itself. Each public static inject method assigns a single field directly, so it can
 * also be called on its own, and those ShopActivity fields must be visible from this package.
 */
package telraro.com.ui.shop;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  /**
   * Each provider is stored unresolved and nothing is fetched until injectMembers runs, so
   * building this object creates none of the dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ShopViewPagerAdapter> mPagerAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public ShopActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ShopViewPagerAdapter> mPagerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and returns the injector typed as
   * MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<ShopActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ShopViewPagerAdapter> mPagerAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new ShopActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider,
        rxBusProvider,
        mViewModelFactoryProvider,
        mPagerAdapterProvider,
        mLayoutManagerProvider,
        sessionPreferencesProvider);
  }

  /**
   * Every call asks each provider for a value with get, so whether the activity receives a shared
   * or a new object depends on how that provider is bound. Base-class fields are set before the
   * activity's own.
   */
  @Override
  public void injectMembers(ShopActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectSessionPreferences(instance, sessionPreferencesProvider.get());
  }

  public static void injectMViewModelFactory(
      ShopActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPagerAdapter(
      ShopActivity instance, ShopViewPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectMLayoutManager(
      ShopActivity instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectSessionPreferences(
      ShopActivity instance, SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }
}
