/*
 * Shows the minimum, maximum and average of a chart's data in three text fields from the
 * item_chart_values layout. The view holds no data of its own. setViewModel copies the formatted
 * strings from a HistoryChartDataViewModel into the fields, so it has to be called again whenever
 * that data changes.
 */
package telraro.com.ui.views.sessionhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import telraro.com.R;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryChartDataViewModel;

public class ChartStatsView extends LinearLayout {
    private static final String TAG = ChartStatsView.class.getSimpleName();

    private TextView textMinValue, textMaxValue, textAvgValue;

    public ChartStatsView(Context context) {
        super(context);
        init(null, 0);
    }

    public ChartStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChartStatsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflate(getContext(), R.layout.item_chart_values, this);

        textMinValue = findViewById(R.id.textMinValue);
        textMaxValue = findViewById(R.id.textMaxValue);
        textAvgValue = findViewById(R.id.textAvgValue);
    }

    /**
     * viewModel must not be null; each call overwrites all three texts.
     */
    public void setViewModel(HistoryChartDataViewModel viewModel) {
        textAvgValue.setText(viewModel.formatAvg());
        textMaxValue.setText(viewModel.formatMax());
        textMinValue.setText(viewModel.formatMin());
    }
}
