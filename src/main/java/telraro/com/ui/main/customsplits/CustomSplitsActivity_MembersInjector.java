/*
 * Fills the injected fields of a CustomSplitsActivity from three providers. The base class's
 * fragment injector and RxBus are set through BaseActivity's static injector helpers, and then the
 * named view model factory is assigned directly. injectMembers must run before onCreate, because
 * onCreate reads mViewModelFactory to obtain the view model.
 */
package telraro.com.ui.main.customsplits;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CustomSplitsActivity_MembersInjector implements MembersInjector<CustomSplitsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CustomSplitsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CustomSplitsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CustomSplitsActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomSplitsActivity instance) {
    // Base-class fields are filled first and the subclass field last, and each provider is queried
    // once per injection.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the
   * activity's package.
   */
  public static void injectMViewModelFactory(CustomSplitsActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
