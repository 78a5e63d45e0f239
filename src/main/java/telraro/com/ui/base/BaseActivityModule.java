/*
 * Empty Dagger module: it declares no bindings or provider methods.
 */
package telraro.com.ui.base;

import dagger.Module;

@Module
public class BaseActivityModule
{
}
