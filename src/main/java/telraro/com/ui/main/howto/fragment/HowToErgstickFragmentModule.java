/*
 * Dagger module with no bindings, listed by the how-to fragment's injector subcomponent.
 */
package telraro.com.ui.main.howto.fragment;

import dagger.Module;

@Module
public class HowToErgstickFragmentModule {

}
