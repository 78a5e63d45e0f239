/*
 * Supplies six landscape chart fragments and their titles to a ViewPager through the activity's
 * support fragment manager. Pages 0 to 4 are session chart fragments built from the page index,
 * and the last page is the force curve chart. Titles follow the same order: pace, rate, hr, watts,
 * stroke length, force curve. Until setDataViewModel gets a model, the adapter reports no pages
 * and returns null for items and titles.
 */
package telraro.com.ui.main.sessiondetails;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import telraro.com.R;
import telraro.com.ui.main.sessiondetails.chart.SessionChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.forcecurve.ForceCurveChartLandscapeFragment;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;

public class LandscapeChartsPagerAdapter extends FragmentPagerAdapter {

    private AppCompatActivity appCompatActivity;
    public static final String TAG = LandscapeChartsPagerAdapter.class.getName();
    private HistoryDetailsDataViewModel dataViewModel;
    public static final int PAGES_COUNT = 6;

    public LandscapeChartsPagerAdapter(AppCompatActivity appCompatActivity) {
        // FragmentPagerAdapter keeps its fragments in this manager and reuses them, so getItem
        // runs only for a position that has no fragment yet.
        super(appCompatActivity.getSupportFragmentManager());
        this.appCompatActivity = appCompatActivity;
    }

    public void setDataViewModel(HistoryDetailsDataViewModel dataViewModel) {
        this.dataViewModel = dataViewModel;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        if (dataViewModel == null) return null;
        // Example: i = 5 equals PAGES_COUNT - 1 and gets the force curve fragment, while i = 2
        // gets a session chart fragment for index 2.
        if (i != PAGES_COUNT -1) {
            return SessionChartLandscapeFragment.newInstance(appCompatActivity, i);
        } else {
            return ForceCurveChartLandscapeFragment.newInstance(appCompatActivity);
        }
    }
    @Override
    public int getCount() {
        if (dataViewModel == null) return 0;
        return PAGES_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        if (dataViewModel == null) return null;

        switch (position) {
            case 0: return appCompatActivity.getString(R.string.pace);
            case 1: return appCompatActivity.getString(R.string.rate);
            case 2: return appCompatActivity.getString(R.string.hr);
            case 3: return appCompatActivity.getString(R.string.watts);
            case 4: return appCompatActivity.getString(R.string.stroke_length);
            case 5: return appCompatActivity.getString(R.string.force_curve_title);
        }
        // Positions outside 0..5 have no title.
        return null;
    }

}
