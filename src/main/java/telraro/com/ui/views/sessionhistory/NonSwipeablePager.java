package telraro.com.ui.views.sessionhistory;

import android.content.Context;
import android.util.AttributeSet;

import telraro.com.ui.views.NonSwipeableViewPager;

/**
 * ViewPager that a swipe does not move, as used by the session details screen.
 */
public class NonSwipeablePager extends NonSwipeableViewPager {

    public NonSwipeablePager(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor when the pager is declared in XML.
     */
    public NonSwipeablePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
