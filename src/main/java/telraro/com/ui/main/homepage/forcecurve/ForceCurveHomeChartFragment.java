/*
 * Shows the force curve of the latest rowing stroke as a filled line chart on the home page, and
 * swaps the chart for an upgrade panel when the user is not subscribed. onCreateView inflates the
 * layout and strips the chart of axes, grid, legend and description. onActivityCreated then
 * fetches the view model through the host activity and observes two LiveData streams from it. Each
 * chart-data emission rebuilds the data set, marker and labels and replaces what the chart shows,
 * and each subscription emission toggles panel and chart visibility. Both observers use the view
 * fields, which are assigned in onCreateView, before onActivityCreated runs.
 */
package telraro.com.ui.main.homepage.forcecurve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import telraro.com.R;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.views.sessionhistory.CustomMarkerView;
import telraro.com.utils.ActivityUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class ForceCurveHomeChartFragment extends BaseFragment {

    public static final String TAG = ForceCurveHomeChartFragment.class.getName();
    private ForceCurveHomeChartViewModel mForceCurveHomeChartViewModel;
    private LineChart chart;
    private ViewGroup layoutPro;
    private View layoutStats;
    private TextView textMinValue;
    private TextView textMaxValue;
    private TextView textAvgValue;

    /**
     * Set by the members injector before onActivityCreated reads it; the name qualifier selects
     * the factory bound under the same name in the force curve module.
     */
    @Inject
    @Named("HistoryChartDataViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    public ForceCurveHomeChartFragment() {
    }

    public static ForceCurveHomeChartFragment newInstance() {
        return new ForceCurveHomeChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_force_curve_home_chart, container, false);

        chart = view.findViewById(R.id.chart);
        layoutPro = view.findViewById(R.id.layoutPro);
        layoutStats = view.findViewById(R.id.layoutStats);
        textMinValue = view.findViewById(R.id.textMinValue);
        textMaxValue = view.findViewById(R.id.textMaxValue);
        textAvgValue = view.findViewById(R.id.textAvgValue);

        // Tapping the upgrade panel opens the shop screen through startShopActivity.
        layoutPro.setOnClickListener(view1 -> startShopActivity());

        // Starting state: chart shown, panel and stats hidden. For non-subscribers the
        // subscription observer later hides the chart as INVISIBLE, so it keeps its space, and
        // shows the panel; nothing in this class makes the stats block visible again.
        chart.setVisibility(View.VISIBLE);
        layoutPro.setVisibility(View.GONE);
        layoutStats.setVisibility(View.GONE);

        chart.setDrawGridBackground(false);
        chart.setNoDataText("Start rowing to display Force Curve data");

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        XAxis xAxis = chart.getXAxis();

        leftAxis.setDrawGridLines(false);
        // Both y-axes are hidden but still start at zero, so the vertical scale begins at zero
        // force rather than at the smallest value in the curve.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setEnabled(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        xAxis.setDrawGridLines(false);
        xAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(false);

        chart.getLegend().setEnabled(false);

        // no description text
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);


        chart.setDrawMarkers(true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity rather than the fragment, so the view model and its bus
        // subscription survive fragment recreation; the factory is only used when the activity
        // holds no instance yet.
        mForceCurveHomeChartViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(ForceCurveHomeChartViewModel.class);

        // LiveData hands the latest value to a new observer, so a recreated fragment redraws the
        // last stroke straight away.
        mForceCurveHomeChartViewModel.getChartData().observe(this, forceCurveViewModelData -> {

            LineDataSet set1 = new LineDataSet(forceCurveViewModelData.getChartDataEntries(), "Force Curve");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setLineWidth(2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            set1.setDrawFilled(true);
            set1.setFillColor(getResources().getColor(R.color.colorAccent));
            // An alpha of 50 out of 255 gives the fill about a fifth of full opacity under the
            // solid line.
            set1.setFillAlpha(50);
            set1.setDrawHorizontalHighlightIndicator(false);

            LineData data = new LineData(set1);

            // x-axis labels are the entry indices
            final ArrayList<String> xValues = new ArrayList<>();

            // One label per entry, so three entries give the labels "0", "1" and "2".
            for (int i = 0; i < forceCurveViewModelData.getChartDataEntries().size(); i++) {
                xValues.add(i, "" + i);
            }

            // The marker is rebuilt on every emission so that it uses the y and x formatters
            // carried by this model.
            CustomMarkerView customMarkerView = new CustomMarkerView(getContext(),
                    R.layout.chart_marker_view,
                    forceCurveViewModelData.getFormatter(),
                    forceCurveViewModelData.getxFormatter());
            customMarkerView.setChartView(chart);
            chart.setMarker(customMarkerView);

            // Truncates the axis value to an index, so 1.7 gives the label "1"; a value equal to
            // or above the list size gives an empty string.
            IAxisValueFormatter formatter = (value, axis) -> {
                if (value < xValues.size()) {
                    return xValues.get((int) value);
                }
                return "";
            };

            chart.getXAxis().setValueFormatter(formatter);

            // Clearing drops the previous stroke so the new set replaces it; on the first emission
            // the chart is still empty and this is skipped.
            if (!chart.isEmpty())
                chart.clear();

            if (data.getDataSetCount() > 0) {
                // animateX replays the curve from left to right over 400 ms every time new data is
                // set.
                chart.setData(data);
                chart.animateX(400);
            }

        });

        // Subscribers see the chart and no panel; others see the panel while the chart stays
        // invisible.
        mForceCurveHomeChartViewModel.getIsSubscribed().observe(this, isSubscribed -> {
            layoutPro.setVisibility(isSubscribed ? View.GONE : View.VISIBLE);
            chart.setVisibility(isSubscribed ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * Casts the host to AppCompatActivity, so the fragment must be attached to one.
     */
    public void startShopActivity() {
        ActivityUtils.startShopActivity((AppCompatActivity) getActivity());
    }
}
