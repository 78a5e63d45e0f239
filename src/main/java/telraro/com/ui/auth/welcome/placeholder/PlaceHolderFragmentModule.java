/*
 * Adds no bindings. It is listed as the modules of PlaceHolderFragment's subcomponent.
 */
package telraro.com.ui.auth.welcome.placeholder;

import dagger.Module;

@Module
public class PlaceHolderFragmentModule {
}
