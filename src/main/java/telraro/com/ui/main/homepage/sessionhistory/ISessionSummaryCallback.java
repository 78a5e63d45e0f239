package telraro.com.ui.main.homepage.sessionhistory;

/**
 * Callback from the session history fragment to its hosting activity.
 */

public interface ISessionSummaryCallback
{
    /**
     * Called when row now is clicked.
     */
    void onRowNowClicked();
}
