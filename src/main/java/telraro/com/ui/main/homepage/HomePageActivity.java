/*
 * Hosts the home screen and picks one of two setups by orientation at creation. Portrait, or
 * undefined orientation, gets a three-page pager driven by a bottom navigation bar and a toolbar
 * title. Landscape gets a two-page pager with a circle indicator. onCreate reads the injected
 * adapters and view-model factory, so injection has to happen before it runs. Each creation also
 * creates a sync account and triggers a refresh. Fragments turn a blur overlay over the
 * coordinator container on and off through the callbacks, and saved state lets the blur survive
 * recreation.
 */
package telraro.com.ui.main.homepage;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.viewpagerindicator.CirclePageIndicator;

import telraro.com.R;
import telraro.com.data.remote.sync.syncadapterservice.SyncUtils;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.main.homepage.rowdata.IRowFragmentCallback;
import telraro.com.ui.main.homepage.sessionhistory.ISessionSummaryCallback;
import telraro.com.ui.views.NonSwipeableViewPager;

import javax.inject.Inject;
import javax.inject.Named;

import jp.wasabeef.blurry.Blurry;

public class HomePageActivity extends BaseActivity implements IRowFragmentCallback, ISessionSummaryCallback {
    public static final String TAG = HomePageActivity.class.getName();

    private ViewGroup coordinatorContainer;
    private Toolbar toolbar;
    private TextView textTitle;
    private AHBottomNavigation bottomNavigation;
    /**
     * Portrait pager, moved only by setUp and the bottom bar's tab listener.
     */
    private NonSwipeableViewPager container;
    /**
     * Landscape pager, filled by the landscape adapter and tracked by circlePageIndicator.
     */
    private ViewPager container2;
    private CirclePageIndicator circlePageIndicator;

    @Inject
    @Named("HomePageViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    HomePagePagerAdapter mPagerAdapter;

    @Inject
    HomeLandscapePagePagerAdapter mPagerAdapterLand;

    @Inject
    RxPermissions rxPermissions;

    HomePageViewModel mHomePageViewModel;

    /**
     * True while the blur overlay should be shown; it is saved and restored so a recreated
     * activity draws the blur again.
     */
    private boolean isBlurred;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_page);

        coordinatorContainer = findViewById(R.id.coordinatorContainer);

        // Toolbar
        toolbar = findViewById(R.id.toolbar);
        textTitle = findViewById(R.id.textTitle);

        container = findViewById(R.id.container);
        container2 = findViewById(R.id.container2);

        circlePageIndicator = findViewById(R.id.circlePageIndicator);

        bottomNavigation = findViewById(R.id.bottom_navigation);

        // ViewModelProviders keeps the instance across configuration changes, so after a rotation
        // the existing HomePageViewModel is returned instead of a new one from the factory.
        mHomePageViewModel = ViewModelProviders.of(this, mViewModelFactory).get(HomePageViewModel.class);

        SyncUtils.createSyncAccount(this);

        // Undefined orientation takes the portrait path, so only landscape gets the two-page pager
        // and indicator.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                || getResources().getConfiguration().orientation == Configuration.ORIENTATION_UNDEFINED) {
            setUp();
        } else {
            setUpLandscape();
        }

        SyncUtils.triggerRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The flag is written before super so it is in the bundle the framework keeps.
        outState.putBoolean("isBlurred", isBlurred);

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        isBlurred = savedInstanceState.getBoolean("isBlurred");

        super.onRestoreInstanceState(savedInstanceState);

        // The blur is posted to the Handler rather than drawn at once, so it runs on a later pass
        // of the main loop, after the restore and view setup have finished.
        if(isBlurred) {
            new Handler().post(this::doBlur);
        }
    }

    private void setUpLandscape() {
        // Load adapter which set fragments in viewPagers
        container2.setAdapter(mPagerAdapterLand);
        // setViewPager needs the pager to already have an adapter, so this must come after
        // setAdapter.
        circlePageIndicator.setViewPager(container2);

    }

    private void setUp() {
        // Load adapter which set fragments in viewPagers
        container.setAdapter(mPagerAdapter);

        // A limit of 3 is at least the two neighbours any of the three pages can have, so every
        // page stays alive and switching tabs does not rebuild fragments.
        container.setOffscreenPageLimit(3);

        // Set support action bar; textTitle shows the tab's title, so the bar's own title stays hidden
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.sessions, R.drawable.ic_bottom_summaries, R.color.brightYellow);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.row, R.drawable.ic_bottom_row, R.color.brightYellow);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.more, R.drawable.ic_bottom_add, R.color.brightYellow);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);

        bottomNavigation.setColored(false);
        bottomNavigation.setForceTint(true);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.brightYellow));
        bottomNavigation.setInactiveColor(getResources().getColor(R.color.warmGrey));
        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.black));

        // Set click listener, to switch between fragments
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Don't do anything if already selected
            if(wasSelected) {
                return false;
            }

            // Swap fragment
            container.setCurrentItem(position);

            // Only position 1, the row page, hides the action bar; positions 0 and 2 show it and
            // put their own title in textTitle.
            switch (position) {
                case 0:
                    textTitle.setText(getString(R.string.main_title_summaries));
                    getSupportActionBar().show();
                    break;
                case 1:
                    getSupportActionBar().hide();
                    break;
                case 2:
                    getSupportActionBar().show();
                    textTitle.setText(getString(R.string.main_title_more));
                    break;
            }

            // Returning true accepts the selection, unlike the false returned for a tab that is
            // already selected.
            return true;
        });

        // Opens on the row page in both the pager and the bar, so the two agree from the start.
        container.setCurrentItem(1);
        bottomNavigation.setCurrentItem(1);
    }



    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBlur() {
        // The flag is set before drawing, so a save that happens while blurred records it.
        isBlurred = true;

        doBlur();
    }

    /**
     * Lays a blurred copy of the coordinator container over it, with radius 25 and the content
     * sampled at half size; onUnBlur removes it through Blurry.delete.
     */
    private void doBlur() {
        Blurry.with(this)
                .radius(25)
                .sampling(2)
                .onto(coordinatorContainer);
    }

    @Override
    public void onUnBlur() {
        isBlurred = false;

        Blurry.delete(coordinatorContainer);
    }

    @Override
    public void onRowNowClicked() {
        // Selecting through the bar lets its tab listener also move the pager and hide the action
        // bar.
        bottomNavigation.setCurrentItem(1);
    }
}
