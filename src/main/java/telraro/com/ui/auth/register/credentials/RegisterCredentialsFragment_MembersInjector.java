/*
 * Assigns the view model factory into a RegisterCredentialsFragment's package-private field,
 * taking a value from the provider on each injectMembers call. The static injectMViewModelFactory
 * lets a caller assign a ready factory without holding an injector instance.
 */
package telraro.com.ui.auth.register.credentials;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCredentialsFragment_MembersInjector implements MembersInjector<RegisterCredentialsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RegisterCredentialsFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RegisterCredentialsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new RegisterCredentialsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterCredentialsFragment instance) {
    // Whether repeated injections receive the same factory depends on how the provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RegisterCredentialsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
