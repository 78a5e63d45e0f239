package telraro.com.ui.auth.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import telraro.com.ui.auth.welcome.placeholder.PlaceHolderFragment;

/**
 * The four onboarding pages of the welcome screen.
 */
public class WelcomePagerAdapter extends FragmentStatePagerAdapter {
    // Total number of pages
    private static final int PAGE_COUNT = 4;

    /**
     * Off-screen pages may be destroyed and rebuilt from saved state, so getItem must build a
     * fresh fragment every time.
     */
    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Section numbers start at 1, so position 0 shows section 1.
        return PlaceHolderFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
