/*
 * Sets FirmwareActivity's mViewModelFactory. injectMembers takes one factory from the provider on
 * each call and assigns the package-private field through injectMViewModelFactory, which can also
 * be called directly. The field must be set before getViewModel runs.
 */
package telraro.com.ui.firmware;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareActivity_MembersInjector implements MembersInjector<FirmwareActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FirmwareActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FirmwareActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FirmwareActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FirmwareActivity instance) {
    // The provider is asked again on every injection, so a recreated activity gets a newly
    // provided factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(
      FirmwareActivity instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
