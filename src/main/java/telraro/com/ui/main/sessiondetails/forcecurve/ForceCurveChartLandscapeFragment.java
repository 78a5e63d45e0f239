/*
 * Draws a session's force curve as a line chart in landscape, with a seek bar sized to the list of
 * force curve plots. onActivityCreated gets the activity-scoped SessionDetailsViewModel and
 * subscribes refreshView to its history-details LiveData. On each model, refreshView either hides
 * the chart behind an upgrade panel, when the curve is marked pro and the view model reports no
 * subscription, or rebuilds the chart. Seek bar changes go back to the view model through
 * onApplyProgressChanged, and a click on the upgrade panel opens the shop screen.
 */
package telraro.com.ui.main.sessiondetails.forcecurve;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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

public class ForceCurveChartLandscapeFragment extends BaseFragment {

    public static final String TAG = ForceCurveChartLandscapeFragment.class.getName();

    /**
     * Filled by ForceCurveChartLandscapeFragment_MembersInjector, and it must be set before
     * onActivityCreated uses it.
     */
    @Inject
    @Named("SessionDetailsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    private SessionDetailsViewModel sessionDetailsViewModel;
    private LineChart chart;
    private ViewGroup layoutPro;
    private SeekBar seekBar;

    /**
     * Reuses a fragment already registered under TAG in the activity's support fragment manager,
     * or else builds a new one from TAG, the class's full name.
     */
    public static ForceCurveChartLandscapeFragment newInstance(AppCompatActivity activity) {
        ForceCurveChartLandscapeFragment fragment = (ForceCurveChartLandscapeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TAG);
        if (fragment == null)
            fragment = (ForceCurveChartLandscapeFragment) instantiate(activity, TAG);
        return fragment;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_force_curve_chart, container, false);

        chart = view.findViewById(R.id.chart);
        layoutPro = view.findViewById(R.id.layoutPro);
        seekBar = view.findViewById(R.id.seekBar);
        // refreshView makes this panel visible only while pro content is locked, so a click here
        // leads to the shop.
        layoutPro.setOnClickListener((v) -> startShopActivity());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Every change is forwarded, including changes made by code such as setMax,
                // because fromUser is not checked.
                sessionDetailsViewModel.onApplyProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });
        return view;
    }

    private void subscribeToLiveData() {

        sessionDetailsViewModel.getHistoryDetailsLiveData().observe(this, model -> refreshView(model));
    }

    /**
     * Runs on each LiveData emission and rebuilds the chart styling, data set and marker each time
     * instead of updating them in place.
     */
    public void refreshView(HistoryDetailsDataViewModel model) {
        final HistoryChartDataViewModel forceCurveModel = model.getForceCurvePlotChartData().getForceCurveModel();
        // Both checks must hold to lock the curve: a pro curve with a subscription, or any non-pro
        // curve, takes the else branch and is drawn.
        if (forceCurveModel.isPro() && !sessionDetailsViewModel.isSubscribed()) {
            chart.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
            layoutPro.setVisibility(View.VISIBLE);
        } else {
            chart.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);
            layoutPro.setVisibility(View.GONE);

            // The seek bar runs from 0 to one less than the number of plots, one step per plot, so
            // 8 plots give a max of 7.
            seekBar.setMax(forceCurveModel.getForceCurvePlotsListSize() - 1);
            chart.setDrawGridBackground(false);
            chart.setNoDataText(getResources().getString(R.string.session_list_no_chart_data));
            chart.getAxisLeft().setDrawGridLines(false);
            // Even though the axes are hidden, the minimum of 0 makes the vertical range start at
            // zero.
            chart.getAxisLeft().setAxisMinimum(0);
            chart.getAxisLeft().setEnabled(false);
            chart.getAxisRight().setEnabled(false);
            chart.getAxisRight().setDrawGridLines(false);
            chart.getAxisRight().setAxisMinimum(0);
            chart.getXAxis().setEnabled(false);
            chart.getXAxis().setDrawAxisLine(false);
            chart.getLegend().setEnabled(false);
            Description description = new Description();
            description.setEnabled(false);
            chart.setDescription(description);

            // The "Pace" label never shows, because the legend and the description are disabled
            // above.
            LineDataSet set1 = new LineDataSet(forceCurveModel.getChartDataEntries(), "Pace");
            set1.setColor(getResources().getColor(R.color.colorAccent));
            set1.setLineWidth(2f);
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);
            // The area under the line is filled with the accent color at alpha 50 out of 255.
            set1.setDrawFilled(true);
            set1.setFillColor(getResources().getColor(R.color.colorAccent));
            set1.setFillAlpha(50);
            set1.setDrawHorizontalHighlightIndicator(false);

            // create a data object with the data set
            LineData data = new LineData(set1);

            // set data
            chart.setData(data);

            // One label per chart entry, each holding the entry's index as text: "0", "1", and so
            // on.
            final ArrayList<String> xVals = new ArrayList<>();
            for (int i = 0; i < forceCurveModel.getChartDataEntries().size(); i++) {
                xVals.add(i, i + "");
            }
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Values are cut to an int index, and values at or past the label count get an
                    // empty label. With 5 entries, 2.7 gives "2" and 5.0 gives "".
                    if (value < xVals.size())
                        return xVals.get((int) value);
                    else
                        return "";
                }
            };

            chart.getXAxis().setValueFormatter(xAxisFormatter);

            // create a custom marker view with the given layout
            CustomMarkerView mv = new CustomMarkerView(chart.getContext(), R.layout.chart_marker_view,
                    forceCurveModel.getFormatter(),
                    forceCurveModel.getxFormatter());

            // set the marker to the chart
            mv.setChartView(chart);
            chart.setMarker(mv);

            // refresh
            chart.invalidate();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is activity-scoped and shared with other fragments of the same activity;
        // subscribing must come after it, since the subscription reads it.
        sessionDetailsViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(SessionDetailsViewModel.class);
        subscribeToLiveData();
    }

    public void startShopActivity() {
        // The host activity must be an AppCompatActivity, or the cast fails.
        ActivityUtils.startShopActivity((AppCompatActivity) getActivity());
    }
}
