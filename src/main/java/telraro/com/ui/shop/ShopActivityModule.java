/*
 * Dagger module for the shop screen. It builds the ShopViewModel from the shop interactor and
 * session preferences and wraps it in the named ViewModelProvider.Factory that ShopActivity
 * injects. It also builds the pager adapter and the layout manager from the activity instance.
 */
package telraro.com.ui.shop;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.Module;
import dagger.Provides;

import telraro.com.ViewModelProviderFactory;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.remote.shopapi.ShopInteractor;

import javax.inject.Named;

@Module
public class ShopActivityModule {

    @Provides
    ShopViewModel provideShopViewModel(ShopInteractor shopInteractor, SessionPreferences sessionPreferences) {
        return new ShopViewModel(shopInteractor, sessionPreferences);
    }

    @Provides
    @Named("ShopViewModel")
    ViewModelProvider.Factory shopViewModelProvider(ShopViewModel shopViewModel) {
        return new ViewModelProviderFactory<>(shopViewModel);
    }

    @Provides
    ShopViewPagerAdapter provideShopViewPagerAdapter(ShopActivity activity) {
        return new ShopViewPagerAdapter(activity.getSupportFragmentManager());
    }

    @Provides
    LinearLayoutManager provideLinearLayoutManager(ShopActivity activity) {
        return new LinearLayoutManager(activity);
    }

}
