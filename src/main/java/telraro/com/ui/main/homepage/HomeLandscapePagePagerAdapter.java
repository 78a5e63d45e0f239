/*
 * Supplies the two landscape pages: position 0 builds a RowFragment and position 1 builds a
 * ForceCurveHomeChartFragment, each through its newInstance factory.
 */
package telraro.com.ui.main.homepage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import telraro.com.ui.main.homepage.forcecurve.ForceCurveHomeChartFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragment;

public class HomeLandscapePagePagerAdapter extends FragmentPagerAdapter {

    /**
     * getCount returns this, so the pager only asks getItem for positions 0 and 1.
     */
    public static final int TAB_COUNT = 2;

    public HomeLandscapePagePagerAdapter(FragmentManager fm, AppCompatActivity appCompatActivity) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet, and reuses the kept fragment on later visits.
        switch (position) {
            case 0:
                return RowFragment.newInstance();

            case 1:
                return ForceCurveHomeChartFragment.newInstance();
        }

        return null;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }
}
