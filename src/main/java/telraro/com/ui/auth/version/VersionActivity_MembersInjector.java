/*
 * Fills a VersionActivity's injected fields. The fragment dispatching injector and the RxBus
 * belong to BaseActivity and are set through BaseActivity_MembersInjector; the activity's own view
 * model factory is set last. Each injectMembers call reads every provider once. The activity must
 * be injected before onCreate passes mViewModelFactory to ViewModelProviders.
 */
package telraro.com.ui.auth.version;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VersionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VersionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VersionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VersionActivity instance) {
    // Delegates to the base injector's static setters, so BaseActivity's fields are assigned the
    // same way as for any other subclass.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(VersionActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Assigns directly, which works because the field is package-private and this class shares its
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
