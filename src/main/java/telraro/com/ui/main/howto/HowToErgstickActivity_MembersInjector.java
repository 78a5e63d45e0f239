/*
 * Fills the injected fields of a HowToErgstickActivity from four providers. injectMembers first
 * sets the two base-class members through BaseActivity_MembersInjector. It then sets the
 * activity's own view model factory and pager adapter, and last the activity's own
 * fragmentDispatchingAndroidInjector field. One provider feeds both the base-class injector and
 * that same-named field and is asked once for each. The activity's onCreate reads the factory and
 * adapter, so this must run before it.
 */
package telraro.com.ui.main.howto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class HowToErgstickActivity_MembersInjector implements MembersInjector<HowToErgstickActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<HowToErgstickPagerAdapter> mPagerAdapterProvider;

  public HowToErgstickActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HowToErgstickPagerAdapter> mPagerAdapterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<HowToErgstickActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<HowToErgstickPagerAdapter> mPagerAdapterProvider) {
    return new HowToErgstickActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(HowToErgstickActivity instance) {
    // Base-class members are set first, through the base injector's static setters.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    // This sets the activity's own field, separate from the base-class member set above. The
    // provider's get runs again, so the two hold the same object only if the provider returns the
    // same instance.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMViewModelFactory(HowToErgstickActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The static setters write package-visible fields directly, which works because this class is
    // in the activity's package.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPagerAdapter(HowToErgstickActivity instance,
      HowToErgstickPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectFragmentDispatchingAndroidInjector(HowToErgstickActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
