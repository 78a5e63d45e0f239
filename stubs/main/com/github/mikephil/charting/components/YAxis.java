// Stand-in for MPAndroidChart's YAxis, not the library: one of the chart's vertical axes.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
