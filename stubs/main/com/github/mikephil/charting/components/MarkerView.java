// Stand-in for MPAndroidChart's MarkerView, not the library: a view from a layout that a chart would show over a highlighted value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Holds the inflated layout and the chart it belongs to. The stand-in charts highlight nothing, so
 * they keep the marker but do not draw it.
 */
public class MarkerView extends RelativeLayout {

    private Chart chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** Updates the content for the entry; this base version lays the marker out at its content size. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Where the marker's top left sits relative to the value's point: here, on the point. */
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    public void setChartView(Chart chart) {
        this.chart = chart;
    }
}
