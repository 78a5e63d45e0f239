/*
 * Dagger Factory for the home page's ViewModelProvider.Factory. Each get pulls a HomePageViewModel
 * from its provider and passes it to the module's homePageViewModelProvider method, so each call
 * wraps a newly provided model. The static methods build the factory or call the module without a
 * Factory instance.
 */
package telraro.com.ui.main.homepage;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageActivityModule_HomePageViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final HomePageActivityModule module;

  private final Provider<HomePageViewModel> homePageViewModelProvider;

  public HomePageActivityModule_HomePageViewModelProviderFactory(HomePageActivityModule module,
      Provider<HomePageViewModel> homePageViewModelProvider) {
    this.module = module;
    this.homePageViewModelProvider = homePageViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is fetched at each get, never cached in this class.
    return homePageViewModelProvider(module, homePageViewModelProvider.get());
  }

  public static HomePageActivityModule_HomePageViewModelProviderFactory create(
      HomePageActivityModule module, Provider<HomePageViewModel> homePageViewModelProvider) {
    return new HomePageActivityModule_HomePageViewModelProviderFactory(module, homePageViewModelProvider);
  }

  public static ViewModelProvider.Factory homePageViewModelProvider(HomePageActivityModule instance,
      HomePageViewModel homePageViewModel) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.homePageViewModelProvider(homePageViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
