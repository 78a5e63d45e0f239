/*
 * Wraps one UserSessionListModel for a history row. Its getters expose the session's date,
 * distance, elapsed time and average pace. The constructor builds, once, a list of chart points
 * from every data sample of every interval. SessionHistoryDataViewModel sorts and groups these
 * rows by getDate.
 */
package telraro.com.ui.main.homepage.sessionhistory.viewmodeldata;

import com.github.mikephil.charting.data.Entry;

import telraro.com.data.model.api.UserSessionDataSampleListModel;
import telraro.com.data.model.api.UserSessionIntervalListModel;
import telraro.com.data.model.api.UserSessionListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One row of the session history: the session with its user and the pace sparkline built from the
 * samples of all its intervals.
 */
public class SessionHistoryItemDataViewModel {

    private final String userEmail;
    private final UserSessionListModel userSessionModel;
    /**
     * Filled only in the constructor; getLineData returns this same list.
     */
    private final List<Entry> lineData = new ArrayList<>();

    public SessionHistoryItemDataViewModel(String userEmail, UserSessionListModel userSessionModel) {
        this.userEmail = userEmail;
        this.userSessionModel = userSessionModel;
        // A null interval list is skipped, as is a null sample list inside an interval. A session
        // without samples therefore gets an empty line instead of failing.
        if (userSessionModel.getIntervalList() != null) {
            for (UserSessionIntervalListModel interval : userSessionModel.getIntervalList()) {
                if (interval.getDataSamplesList() != null) {
                    for (UserSessionDataSampleListModel sample : interval.getDataSamplesList()) {
                        // The x value is the number of points added so far, so samples from
                        // successive intervals continue one axis. For example, intervals with 3
                        // and 2 samples give x = 0, 1, 2 and then 3, 4. The y value is the
                        // sample's current pace.
                        lineData.add(new Entry(lineData.size(), sample.getCurrentPace()));
                    }
                }
            }
        }
    }

    public UserSessionListModel getUserSessionModel() {
        return userSessionModel;
    }

    public List<Entry> getLineData() {
        return lineData;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Date getDate() {
        // SessionHistoryDataViewModel uses this as both the sort key and the source of the section
        // title.
        return userSessionModel.getCreatedAt();
    }

    public float getDistance() {
        return userSessionModel.getDistance();
    }

    public float getTotalTime() {
        return userSessionModel.getElapsedTime();
    }

    public float getPace() {
        return userSessionModel.getAvgPace();
    }
}
