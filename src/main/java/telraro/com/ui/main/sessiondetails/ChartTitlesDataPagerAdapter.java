/*
 * Pages through chart titles, one text view per page, each filled with the title of the list entry
 * at that position. Setting the list moves the count from 0 to a fixed 6 and notifies the pager.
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
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryChartDataViewModel;

import java.util.ArrayList;

public class ChartTitlesDataPagerAdapter extends PagerAdapter {


    private Context mContext;
    public static final int CHART_DATA_COUNT = 6;
    public static final String TAG = ChartTitlesDataPagerAdapter.class.getName();
    private ArrayList<HistoryChartDataViewModel> historyChartDataViewModelList;

    public ChartTitlesDataPagerAdapter(Context context) {
        mContext = context;
    }

    public void setHistoryChartDataViewModelList(ArrayList<HistoryChartDataViewModel> historyChartDataViewModelList) {
        this.historyChartDataViewModelList = historyChartDataViewModelList;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.i(TAG,"instantiateItem");
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_chart_title, container, false);

        TextView titleTextView = layout.findViewById(R.id.char_item_title_text_view);
        // The list must hold at least CHART_DATA_COUNT entries, because getCount reports six
        // whatever the list's size; a shorter list makes get throw IndexOutOfBoundsException.
        titleTextView.setText(historyChartDataViewModelList.get(position).getTitle());

        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added, which is also the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never reached before the list is
        // set.
        if (historyChartDataViewModelList == null) return 0;
        return CHART_DATA_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
