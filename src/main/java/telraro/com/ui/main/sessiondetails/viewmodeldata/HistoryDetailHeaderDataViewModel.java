package telraro.com.ui.main.sessiondetails.viewmodeldata;

/**
 * A section header row ("Splits", "Pieces") in the session detail list; it carries only its
 * title and is not clickable.
 */
public class HistoryDetailHeaderDataViewModel implements HistoryDetailItemDataViewModel {

    private final String headerTitle;

    public HistoryDetailHeaderDataViewModel(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    @Override
    public String getTitle() {
        // The header text doubles as the title, so getTitle and getHeaderTitle always agree.
        return headerTitle;
    }

    @Override
    public String getSubtitle() {
        // Headers have no subtitle, so code that shows any list item must accept null here.
        return null;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getPieceCount() {
        return 0;
    }
}
