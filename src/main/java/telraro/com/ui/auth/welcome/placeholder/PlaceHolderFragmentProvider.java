/*
 * Declares that PlaceHolderFragment gets its own Android injector, with a subcomponent built from
 * PlaceHolderFragmentModule.
 */
package telraro.com.ui.auth.welcome.placeholder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PlaceHolderFragmentProvider {

    @ContributesAndroidInjector(modules = PlaceHolderFragmentModule.class)
    abstract PlaceHolderFragment providePlaceHolderFragment();
}
