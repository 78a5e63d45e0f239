/*
 * Holds one titled group of history rows. SessionHistoryDataViewModel creates it with a month
 * title, appends rows through the list getter and sets the load-more flag on the last section
 * only.
 */
package telraro.com.ui.main.homepage.sessionhistory.viewmodeldata;

import java.util.ArrayList;
import java.util.List;

/**
 * One date section of the session history: its header title, its sessions and whether a
 * load-more row follows them.
 */
public class DateSectionDataViewModel {

    private final String title;
    /**
     * The field is final but the list is mutable. Callers add rows through the getter, which hands
     * out this live list.
     */
    private final List<SessionHistoryItemDataViewModel> sessionHistoryItemDataViewModelsList = new ArrayList<>();
    /**
     * Stays false until setHasLoadMoreButton is called.
     */
    private boolean hasLoadMoreButton;

    public DateSectionDataViewModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<SessionHistoryItemDataViewModel> getSessionHistoryItemDataViewModelsList() {
        return sessionHistoryItemDataViewModelsList;
    }

    public boolean getHasLoadMoreButton() {
        return hasLoadMoreButton;
    }

    public void setHasLoadMoreButton(boolean hasLoadMoreButton) {
        this.hasLoadMoreButton = hasLoadMoreButton;
    }

    @Override
    public String toString() {
        // A title T with three rows and the flag set gives "T (3 sessions, load more)". Without
        // the flag the text ends in "sessions)".
        return title + " (" + sessionHistoryItemDataViewModelsList.size() + " sessions"
                + (hasLoadMoreButton ? ", load more)" : ")");
    }
}
