/*
 * A ViewPager whose height follows one chosen child, and which ignores all touch input so that
 * pages change only from code. A caller passes the page to fit through measureCurrentView, which
 * stores it and requests a new layout. onMeasure then measures that page with unbounded height and
 * fixes the pager's height to the result.
 */
package telraro.com.ui.views.sessionhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentHeightViewPager extends ViewPager {
    private static final String TAG = WrapContentHeightViewPager.class.getSimpleName();

    private View mCurrentView;

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until a page is chosen, the pager measures normally from the given spec.
        if(mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // An UNSPECIFIED height lets the page report its full content height; a result of 240 px
        // becomes an EXACTLY 240 spec for the pager.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if(h <= 0) h = 0;

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    /**
     * Returning false from both touch hooks means swipes never move pages and the pager consumes
     * no touch events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
