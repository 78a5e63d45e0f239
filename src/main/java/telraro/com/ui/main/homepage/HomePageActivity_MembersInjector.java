/*
 * Fills HomePageActivity's injected fields from six providers. The two fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector, and the four declared in
 * HomePageActivity are set by the static inject methods here. injectMembers asks each provider
 * once per call and assigns in a fixed order, base-class fields first. The static setters assign
 * the fields directly from another class, so those fields in HomePageActivity cannot be private.
 */
package telraro.com.ui.main.homepage;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class HomePageActivity_MembersInjector implements MembersInjector<HomePageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<HomePagePagerAdapter> mPagerAdapterProvider;

  private final Provider<HomeLandscapePagePagerAdapter> mPagerAdapterLandProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public HomePageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HomePagePagerAdapter> mPagerAdapterProvider,
      Provider<HomeLandscapePagePagerAdapter> mPagerAdapterLandProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mPagerAdapterLandProvider = mPagerAdapterLandProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<HomePageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HomePagePagerAdapter> mPagerAdapterProvider,
      Provider<HomeLandscapePagePagerAdapter> mPagerAdapterLandProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    // The order of the arguments must match the constructor's order, because all six share the
    // Provider type and differ only in type parameters.
    return new HomePageActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider, mPagerAdapterProvider, mPagerAdapterLandProvider, rxPermissionsProvider);
  }

  @Override
  public void injectMembers(HomePageActivity instance) {
    // Each provider is asked exactly once, so the activity gets one instance of each dependency
    // per injectMembers call.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    // mViewModelFactory has to be set before onCreate passes it to ViewModelProviders.of.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // Both pager adapters are set whatever the orientation, although onCreate attaches only one of
    // them.
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectMPagerAdapterLand(instance, mPagerAdapterLandProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * The static setters can also fill a single field without building the whole injector.
   */
  public static void injectMViewModelFactory(HomePageActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPagerAdapter(HomePageActivity instance,
      HomePagePagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectMPagerAdapterLand(HomePageActivity instance,
      HomeLandscapePagePagerAdapter mPagerAdapterLand) {
    instance.mPagerAdapterLand = mPagerAdapterLand;
  }

  /**
   * The module builds this RxPermissions from the same activity it is injected into.
   */
  public static void injectRxPermissions(HomePageActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
