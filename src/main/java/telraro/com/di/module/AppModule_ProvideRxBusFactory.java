/*
 * Exposes the RxBus made by AppModule.provideRxBus, which needs no inputs. get() calls the module
 * every time, so whether callers share one bus depends on the module or on scoping outside this
 * class. A null return throws a NullPointerException.
 */
package telraro.com.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;

public final class AppModule_ProvideRxBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvideRxBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRxBusFactory create(AppModule module) {
    return new AppModule_ProvideRxBusFactory(module);
  }

  public static RxBus provideRxBus(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
