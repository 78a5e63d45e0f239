/*
 * Registers the SessionHistoryFragment injector with dagger.android. The subcomponent's factory is
 * bound into a map keyed by the fragment class, and that key is how an injection request for the
 * fragment reaches this subcomponent and its SessionHistoryFragmentModule bindings.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SessionHistoryFragmentProvider_ProvideSessionHistoryFragment.SessionHistoryFragmentSubcomponent.class
)
public abstract class SessionHistoryFragmentProvider_ProvideSessionHistoryFragment {
  /**
   * Private, so the module holds only abstract bindings and is never instantiated.
   */
  private SessionHistoryFragmentProvider_ProvideSessionHistoryFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SessionHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SessionHistoryFragmentModule.class)
  public interface SessionHistoryFragmentSubcomponent extends AndroidInjector<SessionHistoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SessionHistoryFragment> {}
  }
}
