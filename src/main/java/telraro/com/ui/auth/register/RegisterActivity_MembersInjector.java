/*
 * Fills RegisterActivity's injected fields. injectMembers first sets the fragment injector and the
 * RxBus declared in BaseActivity, through BaseActivity_MembersInjector, and then sets
 * mViewModelFactory. Each provider is queried once per injectMembers call.
 */
package telraro.com.ui.auth.register;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RxBus> rxBusProvider;

  /**
   * Source of RegisterActivity.mViewModelFactory, which onCreate passes to ViewModelProviders.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.rxBusProvider = rxBusProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RxBus> rxBusProvider, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new RegisterActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, rxBusProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Fields declared in BaseActivity are delegated to its own injector, so the logic that assigns
    // them stays in one place.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RegisterActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Direct assignment works because mViewModelFactory has package-private access and this class
    // is in the same package. Making the field private would break this line.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
