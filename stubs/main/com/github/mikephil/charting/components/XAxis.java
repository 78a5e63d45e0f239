// Stand-in for MPAndroidChart's XAxis, not the library: the chart's horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
