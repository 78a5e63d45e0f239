/*
 * Wires FirmwareActivity, the screen DFUService's notification opens, to a subcomponent holding
 * FirmwareActivityModule and keyed by its class.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.firmware.FirmwareActivityModule;

@dagger.Module(subcomponents = ActivityBuilder_BindFirmwareActivity.FirmwareActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFirmwareActivity {
  private ActivityBuilder_BindFirmwareActivity() {}

  /**
   * Lookup uses the instance's exact class, so only FirmwareActivity itself finds this factory,
   * not a subclass.
   */
  @Binds
  @IntoMap
  @ClassKey(FirmwareActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirmwareActivitySubcomponent.Factory builder);

  @Subcomponent(modules = FirmwareActivityModule.class)
  public interface FirmwareActivitySubcomponent extends AndroidInjector<FirmwareActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirmwareActivity> {}
  }
}
