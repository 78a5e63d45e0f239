/*
 * Fills BaseActivity's two @Inject fields. injectMembers takes one instance from each provider and
 * writes it through the static inject methods, which assign the package-private fields directly.
 * The constructor and create only store the providers, so nothing is fetched until injectMembers
 * runs. Each call asks the providers again, so an unscoped binding gives a fresh instance to each
 * activity.
 */
package telraro.com.ui.base;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider) {
    return new BaseActivity_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in this order, the fragment injector before the bus, so a provider that
    // throws leaves the later field unset.
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectRxBus(instance, rxBusProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(
      BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  public static void injectRxBus(BaseActivity instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }
}
