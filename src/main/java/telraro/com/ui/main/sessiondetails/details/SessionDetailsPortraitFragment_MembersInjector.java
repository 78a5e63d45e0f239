/*
 * Fills the mViewModelFactory field of a SessionDetailsPortraitFragment from a Dagger Provider.
 * injectMembers asks the provider for one factory per call and hands it to the static setter. The
 * setter writes the package-private field directly, which Java allows only because this class is
 * in the fragment's package.
 */
package telraro.com.ui.main.sessiondetails.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDetailsPortraitFragment_MembersInjector implements MembersInjector<SessionDetailsPortraitFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SessionDetailsPortraitFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SessionDetailsPortraitFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SessionDetailsPortraitFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionDetailsPortraitFragment instance) {
    // get() runs once for each injected fragment; whether it returns a new or a shared factory is
    // up to the provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SessionDetailsPortraitFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
