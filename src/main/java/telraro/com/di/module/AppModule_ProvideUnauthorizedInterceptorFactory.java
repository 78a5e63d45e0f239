/*
 * Supplies UnauthorizedInterceptor from AppModule.provideUnauthorizedInterceptor. That method
 * takes no arguments, so this factory needs only the module and no providers.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.remote.interceptors.UnauthorizedInterceptor;

public final class AppModule_ProvideUnauthorizedInterceptorFactory
    implements Factory<UnauthorizedInterceptor> {
  private final AppModule module;

  public AppModule_ProvideUnauthorizedInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // Calls the module on every get() and keeps nothing. A null result makes
    // provideUnauthorizedInterceptor throw NullPointerException with the non-@Nullable message.
    return provideUnauthorizedInterceptor(module);
  }

  public static AppModule_ProvideUnauthorizedInterceptorFactory create(
      AppModule module) {
    return new AppModule_ProvideUnauthorizedInterceptorFactory(module);
  }

  public static UnauthorizedInterceptor provideUnauthorizedInterceptor(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUnauthorizedInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
