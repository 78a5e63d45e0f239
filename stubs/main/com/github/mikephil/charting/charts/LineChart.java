// Stand-in for MPAndroidChart's LineChart, not the library: a Chart of LineData, usable from layouts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class LineChart extends Chart {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
