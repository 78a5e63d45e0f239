// Stand-in for the sticky-headers library's SectioningAdapter, not the library: a RecyclerView adapter over sections of a header, items and a footer.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the sections out one after another in adapter positions: each section is its header (when
 * it has one), its items, then its footer (when it has one). Subclasses give the counts and make and
 * bind the holders per section and item index; the layout of the positions is worked out again on
 * notifyAllSectionsDataSetChanged. Headers are laid out in place, so no ghost header is needed.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_COUNT = 3;

    /** First adapter position of each section, plus the total count at the end. */
    private int[] sectionStarts;
    private boolean[] sectionHeaders;
    private boolean[] sectionFooters;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /** The item's own view type, handed to onCreateItemViewHolder and onBindItemViewHolder. */
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new IllegalStateException("a section has a header, so onCreateHeaderViewHolder must be overridden");
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        throw new IllegalStateException("a section has items, so onCreateItemViewHolder must be overridden");
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        throw new IllegalStateException("a section has a footer, so onCreateFooterViewHolder must be overridden");
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    /** Call after the sections or their items change: positions are worked out again and every row rebound. */
    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        ensureSectionIndex();
        return sectionStarts[sectionStarts.length - 1];
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForAdapterPosition(position);
        int offset = position - sectionStarts[section];
        if (sectionHeaders[section]) {
            if (offset == 0) {
                return TYPE_HEADER;
            }
            offset--;
        }
        int itemCount = sectionStarts[section + 1] - sectionStarts[section]
                - (sectionHeaders[section] ? 1 : 0) - (sectionFooters[section] ? 1 : 0);
        if (offset >= itemCount) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM + TYPE_COUNT * getSectionItemUserType(section, offset);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int userType = viewType / TYPE_COUNT;
        switch (viewType % TYPE_COUNT) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userType);
            default:
                return onCreateItemViewHolder(parent, userType);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        int viewType = getItemViewType(position);
        int userType = viewType / TYPE_COUNT;
        switch (viewType % TYPE_COUNT) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, section, userType);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, section, userType);
                break;
            default:
                int itemIndex = position - sectionStarts[section] - (sectionHeaders[section] ? 1 : 0);
                onBindItemViewHolder((ItemViewHolder) holder, section, itemIndex, userType);
        }
    }

    /** The section that holds the adapter position (the last section whose start is not after it). */
    private int getSectionForAdapterPosition(int position) {
        ensureSectionIndex();
        int low = 0;
        int high = sectionStarts.length - 2;
        while (low < high) {
            int mid = (low + high + 1) >>> 1;
            if (sectionStarts[mid] <= position) {
                low = mid;
            } else {
                high = mid - 1;
            }
        }
        return low;
    }

    private void ensureSectionIndex() {
        if (sectionStarts == null) {
            buildSectionIndex();
        }
    }

    private void buildSectionIndex() {
        int sections = getNumberOfSections();
        sectionStarts = new int[sections + 1];
        sectionHeaders = new boolean[sections];
        sectionFooters = new boolean[sections];
        int position = 0;
        for (int s = 0; s < sections; s++) {
            sectionStarts[s] = position;
            sectionHeaders[s] = doesSectionHaveHeader(s);
            sectionFooters[s] = doesSectionHaveFooter(s);
            position += getNumberOfItemsInSection(s) + (sectionHeaders[s] ? 1 : 0) + (sectionFooters[s] ? 1 : 0);
        }
        sectionStarts[sections] = position;
    }
}
