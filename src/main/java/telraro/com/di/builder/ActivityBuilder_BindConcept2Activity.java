/*
 * Gives Concept2Activity an injector: a Concept2Module subcomponent whose factory sits in the
 * injector map under the activity's class.
 */
package telraro.com.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.concept2.Concept2Module;

@dagger.Module(subcomponents = ActivityBuilder_BindConcept2Activity.Concept2ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindConcept2Activity {
  private ActivityBuilder_BindConcept2Activity() {}

  @Binds
  @IntoMap
  @ClassKey(Concept2Activity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(Concept2ActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent its inject method for Concept2Activity, and
   * Concept2Module's bindings live only inside it.
   */
  @Subcomponent(modules = Concept2Module.class)
  public interface Concept2ActivitySubcomponent extends AndroidInjector<Concept2Activity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Concept2Activity> {}
  }
}
