/*
 * Dagger factory for the ViewModelProvider.Factory binding: get first obtains a view model from
 * its provider, then passes it to the module's concept2LoginViewModelProvider.
 */
package telraro.com.ui.auth.concept2;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Concept2Module_Concept2LoginViewModelProviderFactory implements Factory<ViewModelProvider.Factory> {
  private final Concept2Module module;

  private final Provider<Concept2ViewModel> concept2ViewModelProvider;

  public Concept2Module_Concept2LoginViewModelProviderFactory(Concept2Module module,
      Provider<Concept2ViewModel> concept2ViewModelProvider) {
    this.module = module;
    this.concept2ViewModelProvider = concept2ViewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A fresh view model is requested from the provider on every get call.
    return concept2LoginViewModelProvider(module, concept2ViewModelProvider.get());
  }

  public static Concept2Module_Concept2LoginViewModelProviderFactory create(Concept2Module module,
      Provider<Concept2ViewModel> concept2ViewModelProvider) {
    return new Concept2Module_Concept2LoginViewModelProviderFactory(module, concept2ViewModelProvider);
  }

  /**
   * Static entry point used by get; Preconditions.checkNotNull throws a NullPointerException
   * carrying the given message if the module method returns null, so a null factory is never
   * handed out.
   */
  public static ViewModelProvider.Factory concept2LoginViewModelProvider(
      Concept2Module instance, Concept2ViewModel concept2ViewModel) {
    return Preconditions.checkNotNull(
        instance.concept2LoginViewModelProvider(concept2ViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
