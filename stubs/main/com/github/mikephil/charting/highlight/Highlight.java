// Stand-in for MPAndroidChart's Highlight, not the library: a highlighted value, handed to MarkerView.refreshContent.
package com.github.mikephil.charting.highlight;

/**
 * The stand-in charts take no touches and highlight nothing, so nothing creates one; the type
 * exists for MarkerView.refreshContent's signature.
 */
public class Highlight {
}
