/*
 * Gives CustomSplitsListFragment its own injector built from CustomSplitsListFragmentModule, which
 * fills its @Inject fields.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CustomSplitsListFragmentProvider {
    @ContributesAndroidInjector(modules = CustomSplitsListFragmentModule.class)
    abstract CustomSplitsListFragment provideCustomSplitsListFragment();
}
