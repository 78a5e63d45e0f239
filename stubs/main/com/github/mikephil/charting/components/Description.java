// Stand-in for MPAndroidChart's Description, not the library: whether the chart shows its description text (the stand-in draws none).
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
