/*
 * Fills the injected fields of ChooseDeviceContainerActivity. injectMembers first sets the base
 * class fields through the base injector, then sets the activity's view-model factory and its own
 * fragment injector field, each from its provider.
 */
package telraro.com.ui.main.choosedevice;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseDeviceContainerActivity_MembersInjector implements MembersInjector<ChooseDeviceContainerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ChooseDeviceContainerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChooseDeviceContainerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ChooseDeviceContainerActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseDeviceContainerActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The activity declares its own fragmentDispatchingAndroidInjector field, separate from the
    // one the base injector sets, so it is filled here from a second get call.
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why that field cannot be private.
   */
  public static void injectMViewModelFactory(ChooseDeviceContainerActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFragmentDispatchingAndroidInjector(
      ChooseDeviceContainerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
