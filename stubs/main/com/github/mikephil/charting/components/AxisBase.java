// Stand-in for MPAndroidChart's AxisBase, not the library: an axis's switches, minimum and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Settings of one chart axis. The stand-in chart draws no axis lines, grid or labels; it uses the
 * axis minimum as the bottom of the value range.
 */
public class AxisBase {

    private boolean enabled = true;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private float axisMinimum = Float.NaN;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The minimum set with setAxisMinimum, NaN when none was set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}
