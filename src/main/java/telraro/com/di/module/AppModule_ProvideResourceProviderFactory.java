/*
 * Supplies a ResourceProvider from AppModule.provideResourceProvider, which receives the Context
 * resolved at call time. get() calls the module on every invocation and turns a null result into a
 * NullPointerException. The static provideResourceProvider does the same for a Context the caller
 * already has.
 */
package telraro.com.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.utils.ResourceProvider;

import javax.inject.Provider;

public final class AppModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final AppModule module;

  /**
   * This takes a Context, while the file and cache factories take an Application, so the binding
   * passed in decides which object is used.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourceProviderFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return Preconditions.checkNotNull(
        module.provideResourceProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideResourceProviderFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  public static ResourceProvider provideResourceProvider(AppModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideResourceProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
