/*
 * Sets a RegisterPersonalFragment's view model factory field from a provider, reading the provider
 * once per injectMembers call. The static setter is what injectMembers delegates to, and it can
 * also be called directly with a ready factory.
 */
package telraro.com.ui.auth.register.personal;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPersonalFragment_MembersInjector implements MembersInjector<RegisterPersonalFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RegisterPersonalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterPersonalFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new RegisterPersonalFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterPersonalFragment instance) {
    // Only the factory field is touched; no superclass fields are set by this injector.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RegisterPersonalFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
