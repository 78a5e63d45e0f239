/*
 * Fills SessionChartLandscapeFragment's package-private mViewModelFactory field. injectMembers
 * asks the provider for a factory on each call and assigns it through the static
 * injectMViewModelFactory. That static method can also be called directly with a ready factory,
 * and create just wraps a provider in a new injector.
 */
package telraro.com.ui.main.sessiondetails.chart;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionChartLandscapeFragment_MembersInjector implements MembersInjector<SessionChartLandscapeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SessionChartLandscapeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SessionChartLandscapeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SessionChartLandscapeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionChartLandscapeFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SessionChartLandscapeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A direct field write, which works only because the field is package-private and this class
    // lives in the same package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
