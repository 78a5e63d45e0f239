/*
 * Presents eight rowing metric cards as swipeable pages of a ViewPager, with a circle indicator
 * bound to it. init inflates view_card_carousel, which already contains the eight RowCard2View
 * children, and caches them. It then gives the pager an inner adapter that returns those same
 * views by position instead of creating new ones. Each setter forwards a string to the matching
 * card's setValue, so a value can be updated whether or not its page is showing. The startFrom XML
 * attribute picks the first page shown.
 */
package telraro.com.ui.views.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import telraro.com.R;

public class RowCardCarouselView extends RelativeLayout {

    /**
     * Page count; it has to agree with the number of cards in the layout and with the cases in
     * instantiateItem.
     */
    private static final int TOTAL_NUM = 8;

    private ViewPager viewPager;

    private RowCard2View viewDriveLength, viewDriveRatio, viewStrokePower, viewAvgForce,
            viewPeakForce, viewDriveTime, viewDriveSpeed, viewDragFactor;

    public RowCardCarouselView(Context context) {
        super(context);
        init(null, 0);
    }

    public RowCardCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RowCardCarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.view_card_carousel, this);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.RowCardCarouselView, defStyle, 0);

        // Defaults to page 0, the drive length card; ViewPager clamps the value into the range 0
        // to 7 when it selects the page.
        int startFrom = a.getInt(R.styleable.RowCardCarouselView_startFrom, 0);

        viewDriveLength = findViewById(R.id.viewDriveLength);
        viewDriveRatio = findViewById(R.id.viewDriveRatio);
        viewStrokePower = findViewById(R.id.viewStrokePower);
        viewAvgForce = findViewById(R.id.viewAvgForce);
        viewPeakForce = findViewById(R.id.viewPeakForce);
        viewDriveTime = findViewById(R.id.viewDriveTime);
        viewDriveSpeed = findViewById(R.id.viewDriveSpeed);
        viewDragFactor = findViewById(R.id.viewDragFactor);

        viewPager = findViewById(R.id.container);
        // With a limit of eight on each side every page stays attached, so the pager keeps all
        // eight cards alive and never asks the adapter to destroy one.
        viewPager.setOffscreenPageLimit(TOTAL_NUM);
        viewPager.setAdapter(new RowCardPagerAdapter());
        // Set after setAdapter because the pager needs the adapter's page count before it can
        // select a page.
        viewPager.setCurrentItem(startFrom);

        CirclePageIndicator indicator = findViewById(R.id.titles);
        // The indicator reads the page count from the pager's adapter, which is why it is bound
        // only after the adapter is set.
        indicator.setViewPager(this.viewPager);

        a.recycle();
    }


    public void setDriveLength(String valueStr) {
        viewDriveLength.setValue(valueStr);
    }

    public void setDriveRatio(String valueStr) {
        viewDriveRatio.setValue(valueStr);
    }

    public void setStrokePower(String valueStr) {
        viewStrokePower.setValue(valueStr);
    }

    public void setAvgForce(String valueStr) {
        viewAvgForce.setValue(valueStr);
    }
    public void setPeakForce(String valueStr) {
        viewPeakForce.setValue(valueStr);
    }
    public void setDriveTime(String valueStr) {
        viewDriveTime.setValue(valueStr);
    }
    public void setDriveSpeed(String valueStr) {
        viewDriveSpeed.setValue(valueStr);
    }
    public void setDragFactor(String valueStr) {
        viewDragFactor.setValue(valueStr);
    }

    // Pages are the card views already inflated in the layout, looked up by position
    class RowCardPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return TOTAL_NUM;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page key is the page view itself, so an identity comparison is enough.
            return view == o;
        }

        /**
         * Maps a position to the id of its card and returns that existing view as the page key;
         * for example, position 3 gives viewAvgForce. The view is not added to container here, so
         * it must already be present in the inflated layout.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int id = 0;
            switch (position) {
                case(0): {
                    id = R.id.viewDriveLength;
                    break;
                }
                case(1): {
                    id = R.id.viewDriveRatio;
                    break;
                }
                case(2): {
                    id = R.id.viewStrokePower;
                    break;
                }
                case(3): {
                    id = R.id.viewAvgForce;
                    break;
                }
                case(4): {
                    id = R.id.viewPeakForce;
                    break;
                }
                case(5): {
                    id = R.id.viewDriveTime;
                    break;
                }
                case(6): {
                    id = R.id.viewDriveSpeed;
                    break;
                }
                case(7): {
                    id = R.id.viewDragFactor;
                    break;
                }
            }
            return findViewById(id);
        }

    }


}
