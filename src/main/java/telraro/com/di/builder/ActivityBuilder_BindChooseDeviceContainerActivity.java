/*
 * Registers ChooseDeviceContainerActivity with the injector map. The entry keyed by the activity
 * class points at a factory for a subcomponent built from the container module and the fragment
 * provider.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivityModule;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragmentProvider;

@dagger.Module(subcomponents = ActivityBuilder_BindChooseDeviceContainerActivity.ChooseDeviceContainerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindChooseDeviceContainerActivity {
  private ActivityBuilder_BindChooseDeviceContainerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseDeviceContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseDeviceContainerActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ChooseDeviceContainerActivityModule.class, ChooseDeviceFragmentProvider.class})
  public interface ChooseDeviceContainerActivitySubcomponent extends AndroidInjector<ChooseDeviceContainerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDeviceContainerActivity> {}
  }
}
