/*
 * Declares an Android injector for RowFragment whose subcomponent installs RowFragmentModule.
 */
package telraro.com.ui.main.homepage.rowdata;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class RowFragmentProvider {

    @ContributesAndroidInjector(modules = RowFragmentModule.class)
    abstract RowFragment provideRowFragment();
}
