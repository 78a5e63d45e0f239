/*
 * Builds the two display lines for one whole piece of a session from its end-of-workout totals.
 * The title names the piece by its target, and the subtitle lists the other measures, pace per 500
 * m, power and stroke rate. Distance-based workouts put distance in the title and elapsed time in
 * the subtitle; other workouts swap them. A Parcel carries only these two strings.
 */
package telraro.com.ui.main.sessiondetails.viewmodeldata;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.utils.TimeUtils;

public class HistoryPiecesDataViewModel implements Parcelable, HistoryDetailItemDataViewModel {

    public static final Parcelable.Creator<HistoryPiecesDataViewModel> CREATOR = new Parcelable.Creator<HistoryPiecesDataViewModel>() {
        @Override
        public HistoryPiecesDataViewModel createFromParcel(Parcel source) {
            return new HistoryPiecesDataViewModel(source);
        }

        @Override
        public HistoryPiecesDataViewModel[] newArray(int size) {
            return new HistoryPiecesDataViewModel[size];
        }
    };
    protected String title;
    protected String subtitle;

    /**
     * Example: a distance-based session of 2000 m at 180 W and 24.6 spm gives the title "Distance
     * - 2000.0 m" and a subtitle ending "180 W - 25 spm", because %.0f rounds. String.format uses
     * the default locale, so the decimal separator can differ.
     */
    public HistoryPiecesDataViewModel(UserSessionModel userSession) {

        float avgPace = userSession.getEowAvgPace();
        float totalDistance = userSession.getEowDistance();
        float totalDuration = userSession.getEowElapsedTime();
        float averagePower = userSession.getEowAvgPower();
        float avgStrokeRate = userSession.getEowAvgStrokeRate();

        if (EWorkoutType.isDistanceBased(userSession.getWorkoutType())) {

            title = String.format("Distance - %.1f m", totalDistance);
            // Power of 0 or below is shown as "power unknown" instead of a wattage, and that
            // subtitle drops the W field.
            if (averagePower > 0) {
                subtitle = String.format("%s - %s/500m - %.0f W - %.0f spm",
                        TimeUtils.secondsToMMSSmsec(totalDuration),
                        TimeUtils.secondsToMSSmsec(avgPace),
                        averagePower,
                        avgStrokeRate);
            } else {
                subtitle = String.format("%s - %s/500m - power unknown - %.0f spm",
                        TimeUtils.secondsToMMSSmsec(totalDuration),
                        TimeUtils.secondsToMSSmsec(avgPace),
                        avgStrokeRate);
            }
        } else {

            // Elapsed time in the title is formatted with TimeUtils.secondsToMMSSmsec, while pace
            // in the subtitle uses secondsToMSSmsec.
            title = String.format("Time - %s", TimeUtils.secondsToMMSSmsec(totalDuration));
            if (averagePower > 0) {
                subtitle = String.format("%.1f m - %s/500m - %.0f W - %.0f spm",
                        totalDistance,
                        TimeUtils.secondsToMSSmsec(avgPace),
                        averagePower,
                        avgStrokeRate);
            } else {
                subtitle = String.format("%.1f m - %s/500m - power unknown - %.0f spm",
                        totalDistance,
                        TimeUtils.secondsToMSSmsec(avgPace),
                        avgStrokeRate);
            }
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns -1 rather than a count taken from the session.
     */
    @Override
    public int getPieceCount() {
        return -1;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: title first, then subtitle.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    protected HistoryPiecesDataViewModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }
}
