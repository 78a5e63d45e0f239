package telraro.com.ui.shop;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fixed three-page adapter. The state adapter can discard fragments far from the current page and
 * rebuild them from their arguments.
 */
public class ShopViewPagerAdapter extends FragmentStatePagerAdapter {
    public static final String TAG = ShopViewPagerAdapter.class.getName();
    // Total number of pages
    private static final int TAB_COUNT = 3;

    /**
     * Constructor
     */
    public ShopViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Return the Fragment associated with a specified position
     */
    @Override
    public Fragment getItem(int position) {
        Log.i(TAG, "getItem");
        // Positions start at 0 but section numbers start at 1, so position 0 shows section 1.
        return ShopPagerFragment.newInstance(position + 1);
    }

    /**
     * Return the number of pages available
     */
    @Override
    public int getCount() {
        Log.i(TAG, "getCount");
        return TAB_COUNT;
    }

    /**
     * Return the title associated with a specified position
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must match TAB_COUNT; any position outside 0 to 2 gets a null title.
        switch (position) {
            case 0:
                return "SECTION 1";
            case 1:
                return "SECTION 2";
            case 2:
                return "SECTION 3";
        }
        return null;
    }
}
