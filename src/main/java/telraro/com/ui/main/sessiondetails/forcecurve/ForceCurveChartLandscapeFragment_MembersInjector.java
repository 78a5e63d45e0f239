/*
 * Fills the mViewModelFactory field of a ForceCurveChartLandscapeFragment from a Dagger Provider.
 * create wraps the provider, and injectMembers pulls one factory per call and passes it to the
 * static setter. The setter writes the package-private field directly, which Java allows only
 * because this class shares the fragment's package. Injection has to happen before the fragment's
 * onActivityCreated, which reads the field.
 */
package telraro.com.ui.main.sessiondetails.forcecurve;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceCurveChartLandscapeFragment_MembersInjector implements MembersInjector<ForceCurveChartLandscapeFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ForceCurveChartLandscapeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ForceCurveChartLandscapeFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ForceCurveChartLandscapeFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForceCurveChartLandscapeFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ForceCurveChartLandscapeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
