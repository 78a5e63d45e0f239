/*
 * Puts the fragment's subcomponent factory into the class-keyed map of injector factories.
 * Injecting a ChooseDeviceFragment finds this entry and builds a subcomponent from
 * ChooseDeviceFragmentModule to fill the fragment's fields.
 */
package telraro.com.ui.main.choosedevice.choosedevice;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment.ChooseDeviceFragmentSubcomponent.class)
public abstract class ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment {
  /**
   * Holds only bindings and is never instantiated.
   */
  private ChooseDeviceFragmentProvider_ProvideChooseDeviceFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseDeviceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ChooseDeviceFragmentModule.class)
  public interface ChooseDeviceFragmentSubcomponent extends AndroidInjector<ChooseDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDeviceFragment> {}
  }
}
