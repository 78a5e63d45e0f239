// Stand-in for the sticky-headers library's StickyHeaderLayoutManager, not the library: a LinearLayoutManager for a SectioningAdapter's list.
package org.zakariya.stickyheaders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Lays the list out as a vertical LinearLayoutManager does. Headers scroll with their sections and
 * are not pinned to the top, so every header stays in its NATURAL place and the callback is kept
 * but never told of a change.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NATURAL,
        STICKY
    }

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;

    /**
     * The library's class extends RecyclerView.LayoutManager directly, unlike this stub.
     */
    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not use the context.
        super(null);
    }

    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }
}
