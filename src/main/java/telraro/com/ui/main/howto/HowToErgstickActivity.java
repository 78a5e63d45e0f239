/*
 * Shows the how-to guide as a ViewPager of image pages with a circle indicator. onCreate inflates
 * the layout and finds the pager and the indicator. It then gets a WelcomeViewModel through the
 * injected factory and binds the injected adapter to the pager and the pager to the indicator.
 * Both injected fields are read here, so injection must be done before onCreate uses them.
 */
package telraro.com.ui.main.howto;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import dagger.android.DispatchingAndroidInjector;

import telraro.com.R;
import telraro.com.ui.auth.welcome.WelcomeViewModel;
import telraro.com.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * How-to guide: the twelve image pages of HowToErgstickPagerAdapter with a dot indicator.
 */
public class HowToErgstickActivity extends BaseActivity {

    public static final String TAG = HowToErgstickActivity.class.getName();
    private ViewPager container;
    private CirclePageIndicator titles;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    HowToErgstickPagerAdapter mPagerAdapter;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    WelcomeViewModel mWelcomeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_ergstick);
        container = findViewById(R.id.container);
        titles = findViewById(R.id.titles);

        // The injected factory is the one HowToErgstickActivityModule builds around its
        // WelcomeViewModel.
        mWelcomeViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(WelcomeViewModel.class);

        // The adapter is set first because the indicator's setViewPager needs a pager that already
        // has an adapter.
        container.setAdapter(mPagerAdapter);
        titles.setViewPager(container);
    }
}
