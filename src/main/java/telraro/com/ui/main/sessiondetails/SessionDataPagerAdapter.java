/*
 * Two-page adapter: page 0 is the data details fragment and page 1 is the splits list, titled DATA
 * and SPLITS. When a different page becomes primary, it posts that page's view to the
 * WrapContentHeightViewPager's measureCurrentView, so the pager can size itself to the visible
 * page. setData only stores the model.
 */
package telraro.com.ui.main.sessiondetails;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import telraro.com.ui.main.sessiondetails.details.SessionDetailsPortraitFragment;
import telraro.com.ui.main.sessiondetails.splits.SessionPortraitListFragment;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;
import telraro.com.ui.views.sessionhistory.WrapContentHeightViewPager;

public class SessionDataPagerAdapter extends FragmentPagerAdapter {

    AppCompatActivity activity;

    public static final String DATA = "DATA";
    public static final String SPLITS = "SPLITS";

    /**
     * Starts at -1 so that the first setPrimaryItem call always counts as a change and triggers a
     * measurement.
     */
    private int mCurrentPosition = -1;

    private HistoryDetailsDataViewModel historyDetailsDataViewModel;

    public SessionDataPagerAdapter(AppCompatActivity appCompatActivity) {
        super(appCompatActivity.getSupportFragmentManager());
        activity = appCompatActivity;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != mCurrentPosition) {
            final Fragment fragment = (Fragment) object;
            // The container must be a WrapContentHeightViewPager, or this cast throws
            // ClassCastException.
            final WrapContentHeightViewPager pager = (WrapContentHeightViewPager) container;
            // The fragment may not have its view yet. In that case mCurrentPosition is left
            // unchanged, so a later call for the same position tries again.
            if (fragment != null && fragment.getView() != null) {
                mCurrentPosition = position;

                // Posting defers the measurement to a later message on this thread's looper,
                // outside the current setPrimaryItem call.
                new Handler().post(new Runnable() {
					@Override
					public void run() {
						pager.measureCurrentView(fragment.getView());
					}
				});
            }
        }
    }

    @Override
    public Fragment getItem(int i) {

        switch (i) {
            case (0) :
                return SessionDetailsPortraitFragment.newInstance(activity);
            case (1) :
                return SessionPortraitListFragment.newInstance(activity);
        }
        // Only indexes 0 and 1 produce fragments; getCount returning 2 keeps the pager within that
        // range.
        return null;
    }

    public void setData(HistoryDetailsDataViewModel historyDetailsDataViewModel) {
        this.historyDetailsDataViewModel = historyDetailsDataViewModel;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return DATA;
            case 1:
                return SPLITS;
        }
        return null;
    }
}
