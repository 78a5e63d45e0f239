/*
 * Fills the injected fields of Concept2Activity from three providers: the two fields declared in
 * BaseActivity, which are set through BaseActivity_MembersInjector, and the activity's own view
 * model factory. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs.
 */
package telraro.com.ui.auth.concept2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class Concept2Activity_MembersInjector implements MembersInjector<Concept2Activity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public Concept2Activity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<Concept2Activity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new Concept2Activity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider);
  }

  /**
   * Calls get on each provider on every injection, base-class fields first, so the activity must
   * be injected before init reads mViewModelFactory.
   */
  @Override
  public void injectMembers(Concept2Activity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * activity's package.
   */
  public static void injectMViewModelFactory(
      Concept2Activity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
