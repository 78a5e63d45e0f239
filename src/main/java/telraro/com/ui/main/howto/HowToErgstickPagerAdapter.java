/*
 * Supplies the twelve how-to pages to a ViewPager and creates each page's fragment on demand with
 * a page number starting at 1.
 */
package telraro.com.ui.main.howto;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import telraro.com.ui.main.howto.fragment.HowToErgstickFragment;

/**
 * The how-to pages; page n (from 1) shows image how_to_(n-1).
 */
public class HowToErgstickPagerAdapter extends FragmentPagerAdapter {

    public static final int PAGE_COUNT = 12;

    public HowToErgstickPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // ViewPager positions start at 0, so position 0 becomes page 1 and position 11 becomes
        // page 12.
        return HowToErgstickFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        // The pager therefore asks only for positions 0 to PAGE_COUNT - 1.
        return PAGE_COUNT;
    }
}
