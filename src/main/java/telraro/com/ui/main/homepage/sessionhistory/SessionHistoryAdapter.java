/*
 * Supplies a sticky-header list of past sessions grouped into date sections, built from a
 * SessionHistoryDataViewModel. Each call to setSessionHistoryDataViewModel or addItems replaces
 * the whole data set and refreshes every section. Each section renders a header with its title,
 * one row per session, and, when the section reports a load-more button, one extra trailing row.
 * Session rows draw a small filled pace line chart plus email, workout name, date and time,
 * distance, total time and pace. The date format, time format, graph color and listener are set
 * from outside and read during binding and clicks, so they must be set before rows are shown or
 * tapped.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import telraro.com.R;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.DateSectionDataViewModel;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryDataViewModel;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryItemDataViewModel;
import telraro.com.utils.SessionUtils;

import java.text.DateFormat;
import java.util.ArrayList;

import org.zakariya.stickyheaders.SectioningAdapter;

public class SessionHistoryAdapter extends SectioningAdapter {

    private static final String TAG = SessionHistoryAdapter.class.getName();
    /**
     * Format for the distance text: one decimal place followed by "m", so a distance of 1234.56
     * shows as "1234.6m". String.format uses the default locale, so the decimal separator follows
     * it.
     */
    private static final String DISTANCE_FORMAT_KEY = "%.1fm";
    /**
     * Suffix appended to the converted pace text, so pace reads as a time per 500 metres.
     */
    private static final String DISTANCE_UNIT = "/500m";

    /**
     * Color used for the chart line, its fill and the chart info text; it stays zero until
     * setGraphColor is called.
     */
    private int graphColor;

    /**
     * Current data source; it is null until the first call to setSessionHistoryDataViewModel or
     * addItems, and until then the counts below report no sections and no items.
     */
    private SessionHistoryDataViewModel sessionHistoryDataViewModel;
    /**
     * Read at click time by the view holder click handlers rather than captured when a holder is
     * created, so it may be set after holders exist but must be set before the first tap.
     */
    private SessionHistoryItemListener mListener;
    /**
     * Both formatters are applied to the same session date in onBindItemViewHolder and are not
     * null-checked there.
     */
    private DateFormat dateFormat;
    private DateFormat timeFormat;
    private Context context;

    public interface SessionHistoryItemListener {
        void onItemClick(SessionHistoryItemDataViewModel sessionHistoryItemDataViewModel);
        void loadMoreClick();
    }

    /**
     * The context is kept only for string resources used during binding: the no-chart text and the
     * chart data set label.
     */
    public SessionHistoryAdapter(Context ctx) {
        context = ctx;
    }

    public void setDateFormat(DateFormat dateFormat){
        this.dateFormat = dateFormat;
    }

    public void setTimeFormat(DateFormat timeFormat){
        this.timeFormat = timeFormat;
    }

    public void setGraphColor(int color) {
        graphColor = color;
    }

    /**
     * Logs every section before storing the reference; the loop calls getSectionCount on the
     * argument, so a non-null model is expected.
     */
    public void setSessionHistoryDataViewModel(SessionHistoryDataViewModel sessionHistoryDataViewModel) {
        Log.i(TAG, "setSessionHistoryDataViewModel");

        for(int sectionIter = 0; sectionIter < sessionHistoryDataViewModel.getSectionCount(); sectionIter++) {
            Log.i(TAG, "setSessionHistoryDataViewModel section "
                    + sectionIter + " " +
                    sessionHistoryDataViewModel.getSectionAt(sectionIter).toString());
        }
        this.sessionHistoryDataViewModel = sessionHistoryDataViewModel;

        // Refreshes every section, because the new model may differ in section count, item count
        // and load-more flags.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public SessionHistoryHeaderViewHolder onCreateHeaderViewHolder(final ViewGroup parent, int headerUserType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_session_list, parent, false);
        return new SessionHistoryHeaderViewHolder(view);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @Override
    public int getNumberOfSections() {
        return sessionHistoryDataViewModel == null ? 0 :
                sessionHistoryDataViewModel.getSectionCount();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        if(sessionHistoryDataViewModel == null) {
            return 0;
        }
        DateSectionDataViewModel sectionDataViewModel =
                sessionHistoryDataViewModel.getSectionAt(sectionIndex);
        int itemCount = sectionDataViewModel.getSessionHistoryItemDataViewModelsList().size();
        if(sectionDataViewModel.getHasLoadMoreButton()) {
            itemCount++;
        }
        return itemCount;
    }

    /**
     * Every section gets a header showing its title, and no section gets a footer.
     */
    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        DateSectionDataViewModel sectionDataViewModel =
                sessionHistoryDataViewModel.getSectionAt(sectionIndex);
        int itemType = 0;
        if(sectionDataViewModel.getHasLoadMoreButton() &&
                sectionDataViewModel.getSessionHistoryItemDataViewModelsList().size() == itemIndex) {
            itemType = 1;
        }
        return itemType;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        ItemViewHolder viewHolder;
        // Type 0 inflates a session row, and every other type inflates the load-more row.
        if(itemType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_session_list, parent, false);
            viewHolder = new SessionHistoryItemViewHolder(v);
        }
        else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_session_list, parent, false);
            viewHolder = new SessionHistoryLoadMoreViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        DateSectionDataViewModel sectionDataViewModel = sessionHistoryDataViewModel.getSectionAt(sectionIndex);
        SessionHistoryHeaderViewHolder headerViewHolder = (SessionHistoryHeaderViewHolder)viewHolder;
        headerViewHolder.setHeader(sectionDataViewModel);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        // Only session rows are bound here; the load-more row needs no data because its button
        // just calls the listener.
        if(viewHolder instanceof SessionHistoryItemViewHolder) {
            DateSectionDataViewModel sectionDataViewModel =
                    sessionHistoryDataViewModel.getSectionAt(sectionIndex);
            // Guards the list lookup so an index at or past the end of the session list never
            // reaches get.
            if(sectionDataViewModel.getSessionHistoryItemDataViewModelsList().size() > itemIndex) {

                SessionHistoryItemDataViewModel sessionHistoryItemDataViewModel =
                        sectionDataViewModel.getSessionHistoryItemDataViewModelsList().get(itemIndex);
                SessionHistoryItemViewHolder sessionViewHolder = (SessionHistoryItemViewHolder) viewHolder;
                // Stores the item so the row's click handler reports the session currently bound
                // to this recycled holder.
                sessionViewHolder.setSessionHistoryItemDataViewModel(sessionHistoryItemDataViewModel);

                //for performance the views will be reused, just be reset for now
                sessionViewHolder.chart.setNoDataText(context.getString(R.string.session_list_no_chart_data));

                // Colors the chart info paint, used for the no-data message, with the graph color.
                sessionViewHolder.chart.getPaint(Chart.PAINT_INFO)
                        .setColor(graphColor);
                sessionViewHolder.chart.setDrawGridBackground(false);
                sessionViewHolder.chart.setTouchEnabled(false);
                // Hides axes, grid lines, legend and description and disables touch, leaving a
                // non-interactive sparkline whose y axes start at 0.
                sessionViewHolder.chart.getAxisLeft()
                        .setDrawGridLines(false);
                sessionViewHolder.chart.getAxisLeft()
                        .setAxisMinimum(0f);
                sessionViewHolder.chart.getAxisLeft().setEnabled(false);
                sessionViewHolder.chart.getAxisRight()
                        .setAxisMinimum(0f);
                sessionViewHolder.chart.getAxisRight().setEnabled(false);
                sessionViewHolder.chart.setDrawGridBackground(false);
                sessionViewHolder.chart.getXAxis().setDrawGridLines(false);
                sessionViewHolder.chart.getXAxis().setEnabled(false);
                sessionViewHolder.chart.getAxisLeft().setDrawAxisLine(false);
                sessionViewHolder.chart.getLegend().setEnabled(false);

                Description desc = new Description();
                desc.setEnabled(false);
                sessionViewHolder.chart.setDescription(desc);

                // Builds a fresh data set from the session's entries under the pace label. The
                // line and fill share the graph color, the fill uses alpha 50 so it is
                // translucent, and no circles or value labels are drawn.
                LineDataSet lineDataSet = new LineDataSet(sessionHistoryItemDataViewModel.getLineData(),
                        context.getResources().getString(R.string.pace));
                lineDataSet.setColor(graphColor);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setMode(LineDataSet.Mode.LINEAR);
                lineDataSet.setDrawCircles(false);
                lineDataSet.setDrawValues(false);
                lineDataSet.setDrawFilled(true);
                lineDataSet.setFillColor(graphColor);
                lineDataSet.setFillAlpha(50);

                ArrayList<String> xVals = new ArrayList<>();
                for (int i = 0; i < sessionHistoryItemDataViewModel.getLineData().size(); i++) {
                    xVals.add(i, "" + i);
                }

                LineData data = new LineData(lineDataSet);

                // Only a non-empty entry list is attached; otherwise the chart is cleared, so a
                // recycled view drops the previous session's line and shows the no-data text
                // instead.
                if ((sessionHistoryItemDataViewModel.getLineData().size()) > 0) {
                    sessionViewHolder.chart.setData(data);
                } else {
                    sessionViewHolder.chart.clear();
                }

                sessionViewHolder.txtEmail.setText(sessionHistoryItemDataViewModel.getUserEmail());
                sessionViewHolder.textWorkoutType.setText(
                        SessionUtils.getSessionName(sessionHistoryItemDataViewModel.getUserSessionModel()));
                // Date and time come from the same session date, joined by a space, each in the
                // locale-dependent format the fragment set.
                sessionViewHolder.textWorkoutDate.setText(dateFormat.format(sessionHistoryItemDataViewModel.getDate()) + " " +
                        timeFormat.format(sessionHistoryItemDataViewModel.getDate()));
                sessionViewHolder.textDistance.setText(String.format(DISTANCE_FORMAT_KEY,
                        sessionHistoryItemDataViewModel.getDistance()));
                // Total time and pace are numbers of seconds turned into text by TimeUtils, and
                // pace also gets the per-500 m suffix.
                sessionViewHolder.textTime.setText(TimeUtils.secondsToMMSSmsec(
                        sessionHistoryItemDataViewModel.getTotalTime()));
                sessionViewHolder.textPace.setText(
                        TimeUtils.secondsToMSSmsec(sessionHistoryItemDataViewModel.getPace())
                                + DISTANCE_UNIT);
            }
        }
    }

    public void setListener(SessionHistoryItemListener listener) {
        mListener = listener;
    }


    /**
     * Does the same replacement and full refresh as setSessionHistoryDataViewModel, without the
     * per-section logging; the fragment's LiveData observer uses this path.
     */
    public void addItems(SessionHistoryDataViewModel dataViewModel){
        sessionHistoryDataViewModel = dataViewModel;
        notifyAllSectionsDataSetChanged();
    }

    /**
     * Header row showing the section title in the layout's txtHeader view.
     */
    public class SessionHistoryHeaderViewHolder extends HeaderViewHolder {

        private final TextView txtHeader;

        public SessionHistoryHeaderViewHolder(View v) {
            super(v);
            txtHeader = v.findViewById(R.id.txtHeader);
        }

        public void setHeader(DateSectionDataViewModel dateSectionDataViewModel) {
            this.txtHeader.setText(dateSectionDataViewModel.getTitle());
        }

    }

    /**
     * Trailing row of a section that has more sessions to load; its button forwards taps to the
     * listener's loadMoreClick without passing a section index.
     */
    public class SessionHistoryLoadMoreViewHolder extends ItemViewHolder {

        private final Button btnLoadMore;

        public SessionHistoryLoadMoreViewHolder(View v) {
            super(v);
            btnLoadMore = v.findViewById(R.id.btnLoadMore);

            btnLoadMore.setOnClickListener(view -> mListener.loadMoreClick());
        }

        public void setHeader(DateSectionDataViewModel dateSectionDataViewModel) {
        }

    }

    /**
     * Session row holding the text views, the chart and the item last bound to it; taps on
     * layoutClickable go to the listener with that item.
     */
    public class SessionHistoryItemViewHolder extends ItemViewHolder {

        private final RelativeLayout layoutClickable;
        private final TextView txtEmail, textWorkoutType, textWorkoutDate,
                textDistance, textTime, textPace;
        private final LineChart chart;
        private SessionHistoryItemDataViewModel sessionHistoryItemDataViewModel;

        public SessionHistoryItemViewHolder(View v) {
            super(v);
            layoutClickable = v.findViewById(R.id.layoutClickable);
            txtEmail = v.findViewById(R.id.txtEmail);
            textWorkoutType = v.findViewById(R.id.textWorkoutType);
            textWorkoutDate = v.findViewById(R.id.textWorkoutDate);
            textDistance = v.findViewById(R.id.textDistance);
            textTime = v.findViewById(R.id.textTime);
            textPace = v.findViewById(R.id.textPace);
            chart = v.findViewById(R.id.chart);
            layoutClickable.setOnClickListener(view ->
                    mListener.onItemClick(sessionHistoryItemDataViewModel));
        }

        public void setSessionHistoryItemDataViewModel(SessionHistoryItemDataViewModel sessionHistoryItemDataViewModel) {
            this.sessionHistoryItemDataViewModel = sessionHistoryItemDataViewModel;
        }
    }
}
