/*
 * Writes the named view model factory into the fragment's package-visible field. injectMembers
 * resolves the provider once per call, so each injected fragment receives a factory built at that
 * moment.
 */
package telraro.com.ui.main.homepage.forcecurve;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceCurveHomeChartFragment_MembersInjector implements MembersInjector<ForceCurveHomeChartFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public ForceCurveHomeChartFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ForceCurveHomeChartFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new ForceCurveHomeChartFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForceCurveHomeChartFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ForceCurveHomeChartFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // A plain field write; because the fragment reads this field in onActivityCreated, injection
    // has to happen before that callback.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
