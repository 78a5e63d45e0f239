/*
 * A contract for history detail rows: title, subtitle, clickability and piece count.
 */
package telraro.com.ui.main.sessiondetails.viewmodeldata;

public interface HistoryDetailItemDataViewModel {

    String getTitle();

    String getSubtitle();

    boolean isClickable();

    int getPieceCount();
}
