/*
 * Rebuilds month sections from a flat list of session rows. It copies the rows, sorts them newest
 * first, then walks them in order and starts a new section whenever the formatted month-and-year
 * title changes. Because sorting puts rows of the same month next to each other, each month ends
 * up in a single section. Readers then walk the sections by index with getSectionCount and
 * getSectionAt.
 */
package telraro.com.ui.main.homepage.sessionhistory.viewmodeldata;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The session history grouped into month sections, newest first; only the last (oldest) section
 * carries the load-more row.
 */
public class SessionHistoryDataViewModel {

    private static final String SECTION_TITLE_FORMAT = "MMMM yyyy";

    private final List<DateSectionDataViewModel> sections = new ArrayList<>();

    public void setSessionHistoryItemDataList(ArrayList<SessionHistoryItemDataViewModel> items, boolean hasLoadMoreButton) {
        // Each call replaces the previous grouping entirely. The caller's list is copied before
        // sorting, so the caller's order is left as it was.
        sections.clear();
        // Remote pages are appended unsorted, so the items are ordered here, newest first.
        List<SessionHistoryItemDataViewModel> sortedItems = new ArrayList<>(items);
        // The dates are compared in reverse, so later dates sort first.
        Collections.sort(sortedItems, (first, second) -> second.getDate().compareTo(first.getDate()));

        // Titles use the default locale, so month names follow the device language. The formatter
        // is local to this call.
        SimpleDateFormat titleFormat = new SimpleDateFormat(SECTION_TITLE_FORMAT, Locale.getDefault());
        DateSectionDataViewModel section = null;
        for (SessionHistoryItemDataViewModel item : sortedItems) {
            String title = titleFormat.format(item.getDate());
            // Since the rows are sorted, a changed title means an older month begins. For example,
            // rows from two months followed by one row from an earlier month give three sections,
            // in that order.
            if (section == null || !section.getTitle().equals(title)) {
                section = new DateSectionDataViewModel(title);
                sections.add(section);
            }
            section.getSessionHistoryItemDataViewModelsList().add(item);
        }
        // section is still null only when items is empty; then there are no sections and no
        // load-more row. Otherwise the flag goes on the last section, which holds the oldest rows.
        if (section != null) {
            section.setHasLoadMoreButton(hasLoadMoreButton);
        }
    }

    public int getSectionCount() {
        return sections.size();
    }

    public DateSectionDataViewModel getSectionAt(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getSectionCount() - 1.
        return sections.get(index);
    }
}
