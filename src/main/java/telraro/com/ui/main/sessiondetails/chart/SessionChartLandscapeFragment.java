/*
 * Draws one metric of the loaded session as a filled line chart, chosen by the position argument:
 * 0 pace, 1 rate, 2 heart rate, 3 watts, 4 stroke length. newInstance puts the position into the
 * arguments, and onCreate reads it back. onCreateView inflates the chart and a pro overlay.
 * onActivityCreated takes the activity-scoped SessionDetailsViewModel and observes its session
 * LiveData, rebuilding the whole chart on every emission. Charts marked pro are hidden behind the
 * overlay for users without a subscription, and tapping the overlay opens the shop.
 */
package telraro.com.ui.main.sessiondetails.chart;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import telraro.com.R;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.sessiondetails.SessionDetailsViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryChartDataViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;
import telraro.com.ui.views.sessionhistory.CustomMarkerView;
import telraro.com.utils.ActivityUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class SessionChartLandscapeFragment extends BaseFragment {
    public static final String TAG = SessionChartLandscapeFragment.class.getName();
    private LineChart chart;
    /**
     * Overlay shown in place of the chart for pro data without a subscription; a tap on it opens
     * the shop.
     */
    private ViewGroup layoutPro;

    /**
     * Must be set, through SessionChartLandscapeFragment_MembersInjector, before onActivityCreated
     * uses it to obtain the view model.
     */
    @Inject
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    // the fragment initialization parameters
    private static final String ARG_POSITION = "position";

    /**
     * Index 0 to 4 that setPortraitViewModel uses to pick which chart data of the session to draw.
     */
    private int position;
    private SessionDetailsViewModel mSessionChartViewModel;

    /**
     * Reuses a fragment already registered under TAG if it is not yet added. Calling setArguments
     * on a fragment that is already added throws, so a new instance is created in that case.
     */
    public static SessionChartLandscapeFragment newInstance(
            AppCompatActivity parent, int position) {
        // Check if fragment is already instantiated
        Fragment fragment = parent.getSupportFragmentManager().findFragmentByTag(SessionChartLandscapeFragment.TAG);
        if (fragment == null || fragment.isAdded()) {
            fragment = SessionChartLandscapeFragment.instantiate(
                    parent, SessionChartLandscapeFragment.TAG);
        }

        // A fresh Bundle replaces whatever arguments a reused fragment carried, so only the newest
        // position is read in onCreate.
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return (SessionChartLandscapeFragment) fragment;
    }

    public SessionChartLandscapeFragment(){
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // get the fragment initialization parameters
        position = getArguments().getInt(ARG_POSITION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_session_details_chart, container, false);
        chart = view.findViewById(R.id.chart);
        layoutPro = view.findViewById(R.id.layoutPro);
        layoutPro.setOnClickListener(view1 -> {
            startShopActivity();
        });
        return view;
    }

    /**
     * Keeps exactly one of the overlay and the chart visible.
     */
    private void showPro(boolean showPro){
        layoutPro.setVisibility(showPro ? View.VISIBLE : View.GONE);
        chart.setVisibility(showPro ? View.GONE : View.VISIBLE);
    }

    public void setPortraitViewModel(HistoryDetailsDataViewModel model) {
        HistoryChartDataViewModel chartDataViewModel = null;
        // Each case maps the position to one metric's chart data in the session model.
        switch (position){
            case 0:
                chartDataViewModel = model.getPaceChartData();
                break;
            case 1:
                chartDataViewModel = model.getRateChartData();
                break;
            case 2:
                chartDataViewModel = model.getHrChartData();
                break;
            case 3:
                chartDataViewModel = model.getWattsChartData();
                break;
            case 4:
                chartDataViewModel = model.getStrokeLengthChartData();
                break;
        }

        // The overlay appears only when the data is marked pro and the user is not subscribed. For
        // example, a pro chart for a subscribed user shows the chart.
        showPro(chartDataViewModel.isPro() && !mSessionChartViewModel.isSubscribed());

        chart.setNoDataText(getString(R.string.session_list_no_chart_data));
        // The info paint draws the no-data text, which is colored with the accent color here.
        Paint p = chart.getPaint(Chart.PAINT_INFO);
        p.setColor(getResources().getColor(R.color.colorAccent));

        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        // Both y axes stay hidden but start at 0, so values are scaled from zero rather than from
        // the smallest value.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setAxisMinimum(0);
        chart.getAxisRight().setEnabled(false);
        chart.setDrawGridBackground(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setEnabled(false);
        chart.getAxisLeft().setDrawAxisLine(false);

        chart.getLegend().setEnabled(false);

        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);

        // The label "Pace" is used for every metric; it is never shown because the legend is
        // disabled.
        LineDataSet set1 = new LineDataSet(chartDataViewModel.getChartDataEntries(), "Pace");
        set1.setColor(getResources().getColor(R.color.colorAccent));
        set1.setLineWidth(2f);
        set1.setMode(LineDataSet.Mode.LINEAR);

        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.colorAccent));
        // Fill alpha is on a 0 to 255 scale, so 50 gives a fill of roughly 20 percent opacity.
        set1.setFillAlpha(50);
        set1.setDrawHorizontalHighlightIndicator(false);
        LineData data = new LineData(set1);

        // set data
        chart.setData(data);
        // Labels are just entry indices as text, e.g. three entries give "0", "1" and "2".
        final ArrayList<String> xVals = new ArrayList<>();
        for (int x = 0; x < chartDataViewModel.getChartDataEntries().size(); x++) {
            xVals.add(x, x + "");
        }

        IAxisValueFormatter formatter = new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Fractional values truncate to an index, so 1.7 yields "1". Values at or past the
                // entry count yield an empty label, so with three entries 3 gives "".
                if(value < xVals.size()) {
                    return xVals.get((int) value);
                } else {
                    return "";
                }
            }
        };

        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(formatter);

        chart.setDrawMarkers(true);
        // The marker formats values with the chart data's own y and x formatters.
        CustomMarkerView mv = new CustomMarkerView (chart.getContext(), R.layout.chart_marker_view, chartDataViewModel.getFormatter(), chartDataViewModel.getxFormatter());
        // Set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so this fragment gets the same view model instance that loaded
        // the session.
        mSessionChartViewModel = ViewModelProviders.of (getActivity(), mViewModelFactory).get(SessionDetailsViewModel.class);
        // With this fragment as lifecycle owner, LiveData delivers the current value once the
        // fragment starts, so an already loaded session is drawn at once and each later value
        // redraws it.
        mSessionChartViewModel.getHistoryDetailsLiveData().observe(this, (model) -> setPortraitViewModel(model));
    }

    public void startShopActivity() {
        ActivityUtils.startShopActivity((AppCompatActivity) getActivity());
    }
}
