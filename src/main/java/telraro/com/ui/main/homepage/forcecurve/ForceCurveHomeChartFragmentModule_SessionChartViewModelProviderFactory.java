/*
 * Supplies the named ViewModelProvider.Factory by asking its provider for a view model and handing
 * that to the module's wrapping method. Since the view model provider builds a new instance on
 * each call, every get produces a new view model and a new factory around it.
 */
package telraro.com.ui.main.homepage.forcecurve;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final ForceCurveHomeChartFragmentModule module;

  private final Provider<ForceCurveHomeChartViewModel> forceCurveHomeChartViewModelProvider;

  public ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory(
      ForceCurveHomeChartFragmentModule module,
      Provider<ForceCurveHomeChartViewModel> forceCurveHomeChartViewModelProvider) {
    this.module = module;
    this.forceCurveHomeChartViewModelProvider = forceCurveHomeChartViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is constructed here, when the factory is requested for injection, before the
    // fragment asks the activity whether it already holds one.
    return sessionChartViewModelProvider(module, forceCurveHomeChartViewModelProvider.get());
  }

  public static ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory create(
      ForceCurveHomeChartFragmentModule module,
      Provider<ForceCurveHomeChartViewModel> forceCurveHomeChartViewModelProvider) {
    return new ForceCurveHomeChartFragmentModule_SessionChartViewModelProviderFactory(module, forceCurveHomeChartViewModelProvider);
  }

  public static ViewModelProvider.Factory sessionChartViewModelProvider(
      ForceCurveHomeChartFragmentModule instance,
      ForceCurveHomeChartViewModel forceCurveHomeChartViewModel) {
    // Throws with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.sessionChartViewModelProvider(forceCurveHomeChartViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
