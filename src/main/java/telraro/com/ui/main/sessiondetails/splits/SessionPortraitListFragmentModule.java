/*
 * Dagger module that supplies a new SessionPortraitListAdapter each time one is requested, since
 * the provide method is unscoped.
 */
package telraro.com.ui.main.sessiondetails.splits;

import dagger.Module;
import dagger.Provides;

@Module
public class SessionPortraitListFragmentModule {

    @Provides
    SessionPortraitListAdapter provideSessionPortraitListAdapter() {
        return new SessionPortraitListAdapter();
    }
}
