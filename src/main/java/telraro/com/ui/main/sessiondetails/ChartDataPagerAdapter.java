/*
 * Pages through six chart summaries, each page showing max, min and average text for the chart at
 * its position in the details view model. setHistoryDetailsDataViewModel supplies the data and
 * moves the page count from 0 to 6. instantiateItem inflates and fills a page, and setPrimaryItem
 * records the page now in front so refreshItem() can refill it later. Charts flagged as pro show
 * dashes unless the session preferences report a subscription.
 */
package telraro.com.ui.main.sessiondetails;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryChartDataViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;

public class ChartDataPagerAdapter extends PagerAdapter {


    private Context mContext;
    public static final int CHART_DATA_COUNT = 6;
    private View currentView;
    public static final String TAG = ChartDataPagerAdapter.class.getName();
    /**
     * Only read together with currentView, so the default of 0 matters only once setPrimaryItem
     * has set both.
     */
    private int currentPosition = 0;
    private SessionPreferences sessionPreferences;
    HistoryDetailsDataViewModel mHistoryDetailsDataViewModel;

    public ChartDataPagerAdapter(Context context, SessionPreferences sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
        Log.i(TAG,"ChartDataPagerAdapter");
        mContext = context;
    }

    public void setHistoryDetailsDataViewModel(HistoryDetailsDataViewModel historyDetailsDataViewModel)  {
        mHistoryDetailsDataViewModel = historyDetailsDataViewModel;
        notifyDataSetChanged();
    }

    /**
     * Refills only the primary page; other live pages keep their old text until they are
     * instantiated again. Before setPrimaryItem has run, this does nothing.
     */
    public void refreshItem() {
        if (currentView != null) {
            refreshItem(currentView, currentPosition);
        }
    }

    private void refreshItem(View view, int position) {

        TextView max = view.findViewById(R.id.textMaxValue);
        TextView min = view.findViewById(R.id.textMinValue);
        TextView avg = view.findViewById(R.id.textAvgValue);

        // Needs a non-null view model. That holds here because pages are only instantiated once
        // getCount returns 6, which requires the model to be set.
        HistoryChartDataViewModel currentChartVM = mHistoryDetailsDataViewModel.getChartModelAt(position);

        if (position == CHART_DATA_COUNT - 1) {
            currentChartVM.getForceCurveModel();
        }
        // Example: a pro chart with no subscription shows "-" in all three fields, while a non-pro
        // chart always shows its formatted values.
        if (currentChartVM.isPro() && !sessionPreferences.isSubscribed()) {
            max.setText("-");
            min.setText("-");
            avg.setText("-");
        } else {
            max.setText(currentChartVM.formatMax());
            min.setText(currentChartVM.formatMin());
            avg.setText(currentChartVM.formatAvg());
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // instantiateItem returns the inflated view as the page key, so this cast holds.
        currentView = (View) object;
        currentPosition = position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.i(TAG,"instantiateItem " + position);
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_chart_values, container, false);

        refreshItem(layout, position);

        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.i(TAG,"destroyItem " + position);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        Log.i(TAG,"getCount ");
        // Zero pages until the model is set, so the pager never asks instantiateItem for a page
        // while the model is null.
        if (mHistoryDetailsDataViewModel == null) return 0;
        return CHART_DATA_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so identity comparison matches a page to its view.
        return view == object;
    }
}
