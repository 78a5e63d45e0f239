/*
 * Builds a DfuHelper on each get. It takes the FirmwareActivity from applicationProvider and the
 * RxBus from rxBusProvider, then calls the module's provideDfuHelper, which passes the activity's
 * application on. checkNotNull turns a null result into a NullPointerException.
 */
package telraro.com.ui.firmware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;

import javax.inject.Provider;

public final class FirmwareActivityModule_ProvideDfuHelperFactory implements Factory<DfuHelper> {
  private final FirmwareActivityModule module;

  /**
   * Supplies the FirmwareActivity; the module reads its application, so the activity must be bound
   * in the graph that uses this factory.
   */
  private final Provider<FirmwareActivity> applicationProvider;

  private final Provider<RxBus> rxBusProvider;

  public FirmwareActivityModule_ProvideDfuHelperFactory(
      FirmwareActivityModule module,
      Provider<FirmwareActivity> applicationProvider,
      Provider<RxBus> rxBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public DfuHelper get() {
    // Both providers are called on every get, the activity first.
    return provideDfuHelper(module, applicationProvider.get(), rxBusProvider.get());
  }

  public static FirmwareActivityModule_ProvideDfuHelperFactory create(
      FirmwareActivityModule module,
      Provider<FirmwareActivity> applicationProvider,
      Provider<RxBus> rxBusProvider) {
    return new FirmwareActivityModule_ProvideDfuHelperFactory(
        module, applicationProvider, rxBusProvider);
  }

  public static DfuHelper provideDfuHelper(
      FirmwareActivityModule instance, FirmwareActivity firmwareActivity, RxBus rxBus) {
    return Preconditions.checkNotNull(
        instance.provideDfuHelper(firmwareActivity, rxBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
