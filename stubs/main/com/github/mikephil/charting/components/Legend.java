// Stand-in for MPAndroidChart's Legend, not the library: whether the chart shows its legend (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
