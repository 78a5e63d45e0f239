/*
 * Dagger module that has dagger.android create an injector subcomponent for the how-to fragment,
 * with the empty module installed in it.
 */
package telraro.com.ui.main.howto.fragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HowToErgstickFragmentProvider {

    @ContributesAndroidInjector(modules = HowToErgstickFragmentModule.class)
    abstract HowToErgstickFragment providePlaceHolderFragment();
}
