/*
 * Registers ProfileFragment's injector as a subcomponent using ProfileFragmentModule. The
 * subcomponent's factory is bound into a map keyed by ProfileFragment.class, so the injector for
 * the fragment is looked up by its class.
 */
package telraro.com.ui.main.homepage.profile;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentProvider_ProvideProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class ProfileFragmentProvider_ProvideProfileFragment {
  /**
   * The private constructor keeps this binding holder from being instantiated.
   */
  private ProfileFragmentProvider_ProvideProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ProfileFragmentModule.class
  )
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
