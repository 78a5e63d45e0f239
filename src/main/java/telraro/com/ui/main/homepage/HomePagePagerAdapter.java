/*
 * Backs the portrait pager with three pages in bottom-bar order: session history at 0, the row
 * page at 1 and the profile page at 2. The pager gets each fragment from its newInstance factory
 * the first time it needs that position.
 */
package telraro.com.ui.main.homepage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.homepage.rowdata.RowFragment;
import telraro.com.ui.main.homepage.sessionhistory.SessionHistoryFragment;

public class HomePagePagerAdapter extends FragmentPagerAdapter {

    /**
     * Matches the three bottom navigation items; a change needs a matching case in getItem and a
     * matching bar item.
     */
    public static final int TAB_COUNT = 3;

    private final AppCompatActivity appCompatActivity;

    public HomePagePagerAdapter(FragmentManager fm, AppCompatActivity appCompatActivity) {
        super(fm);
        // The activity is stored, but none of the methods shown reads it.
        this.appCompatActivity = appCompatActivity;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return SessionHistoryFragment.newInstance();

            case 1:
                return RowFragment.newInstance();

            case 2:
                return ProfileFragment.newInstance();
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
