/*
 * Holds the display title and subtitle for one split or interval row, built once at construction.
 * One constructor reads an interval of the session by index; the other takes averages already
 * computed by CustomSplitDataViewModel. Both hand off to buildTextFields, which formats by workout
 * type and then by interval type. Only the two strings travel through a Parcel, so pieceCount is 0
 * in an instance rebuilt from one.
 */
package telraro.com.ui.main.customsplits.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.utils.TimeUtils;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailItemDataViewModel;

import java.io.Serializable;

public class CustomSplitItemDataViewModel implements Serializable, Parcelable, HistoryDetailItemDataViewModel {

    protected String customSplitTitle;
    protected String customSplitSubtitle;
    /**
     * Set only by the session-and-index constructor. The other constructors leave it at 0.
     */
    private int pieceCount;

    public CustomSplitItemDataViewModel(UserSessionModel session, int sampleLocation) {
        // sampleLocation is used as the interval id. This constructor and the accumulation loops
        // below need intervals 0 to sampleLocation to exist.
        UserSessionIntervalModel interval = session.getIntervalById(sampleLocation);

        float averagePace = interval.getAvgPace();
        float distance = interval.getElapsedDistance();
        float time = interval.getElapsedTime();
        float power = interval.getAvgPower();
        float strokeRate = interval.getAvgStrokeRate();

        // For fixed-distance split workouts, distance becomes the running total up to this split.
        // The third 500 m split, with sampleLocation 2, shows 1500 m. Fixed-time split workouts
        // total time in the same way.
        if(EWorkoutType.isSinglePieceWithSplits(session.getWorkoutType())){
            // accumulate the splits up to this one
            if(EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS == session.getWorkoutType()){
                distance = 0;

                for(int i = 0; i<= sampleLocation; i++){
                    UserSessionIntervalModel split = session.getIntervalById(i);
                    distance += split.getElapsedDistance();
                }

            }else if(EWorkoutType.WORKOUTTYPE_FIXEDTIME_SPLITS == session.getWorkoutType()){
                time = 0;

                for(int i = 0; i<= sampleLocation; i++){
                    UserSessionIntervalModel split = session.getIntervalById(i);
                    time += split.getElapsedTime();
                }
            }
        }

        this.pieceCount = sampleLocation;
        buildTextFields(session, sampleLocation, interval, averagePace, distance, time, power, strokeRate);
    }

    /**
     * Single-piece-with-splits workouts get a 1-based "Split #n" title. Other workouts are titled
     * by interval type. In every branch the subtitle names the power only when it is above 0 and
     * says "power unknown" otherwise. If no branch matches, both fields remain null.
     */
    private void buildTextFields(UserSessionModel session, int sampleLocation, UserSessionIntervalModel interval, float averagePace, float distance, float time, float power, float strokeRate) {
        if(EWorkoutType.isSinglePieceWithSplits(session.getWorkoutType())){
            customSplitTitle = String.format("Split #%d - %s/500 m",
                    sampleLocation + 1,
                    TimeUtils.secondsToMSSmsec(averagePace));
            if (power > 0) {
                customSplitSubtitle = String.format("%.1f m - %s - %.0f W - %.0f spm",
                        distance,
                        TimeUtils.secondsToMMSSmsec(time),
                        power,
                        strokeRate);
            } else {
                customSplitSubtitle = String.format("%.1f m - %s - power unknown - %.0f spm",
                        distance,
                        TimeUtils.secondsToMMSSmsec(time),
                        strokeRate);
            }

        } else {
            // Calorie, watt-minute and time intervals are all headlined by their elapsed time.
            if(EIntervalType.isCaloriesBased(interval.getIntervalType()) ||
                    EIntervalType.isWattMinuteBased(interval.getIntervalType()) ||
                    EIntervalType.isTimeBased(interval.getIntervalType())){
                customSplitTitle = String.format("Time - %s", TimeUtils.secondsToMMSSmsec(time));
                if (power > 0) {
                    customSplitSubtitle = String.format("%.1f m - %s/500m - %.0f W - %.0f spm",
                            distance,
                            TimeUtils.secondsToMSSmsec(averagePace),
                            power,
                            strokeRate);
                } else {
                    customSplitSubtitle = String.format("%.1f m - %s/500m - power unknown - %.0f spm",
                            distance,
                            TimeUtils.secondsToMSSmsec(averagePace),
                            strokeRate);
                }
            } else if (EIntervalType.isDistanceBased(interval.getIntervalType())) {
                customSplitTitle = String.format("Distance - %.1f m", distance);
                if (power > 0) {
                    customSplitSubtitle = String.format("%s - %s/500m - %.0f W - %.0f spm",
                            TimeUtils.secondsToMMSSmsec(time),
                            TimeUtils.secondsToMSSmsec(averagePace),
                            power,
                            strokeRate);
                } else {
                    customSplitSubtitle = String.format("%s - %s/500m - power unknown - %.0f spm",
                            TimeUtils.secondsToMMSSmsec(time),
                            TimeUtils.secondsToMSSmsec(averagePace),
                            strokeRate);
                }
            } else if (EIntervalType.isRestInterval(interval.getIntervalType())) {
                // Both strings are blanked first, so a rest type other than the two below shows
                // empty text. RESTUNDEFINED prints the raw float through %s, while REST formats
                // whole seconds as hours, minutes and seconds.
                customSplitSubtitle = "";
                customSplitTitle = "";
                if(interval.getIntervalType() == EIntervalType.INTERVALTYPE_RESTUNDEFINED) {
                    customSplitTitle = String.format("Rest - %s", interval.getElapsedTime());
                } else if (interval.getIntervalType() == EIntervalType.INTERVALTYPE_REST) {
                    customSplitTitle = String.format("Rest - %s", TimeUtils.secondsToHHMMSS((long) interval.getElapsedTime()));
                }
            }

        }
    }

    /**
     * splitCount fills the sampleLocation slot, so single-piece titles number these splits from 1.
     * pieceCount is not set here.
     */
    public CustomSplitItemDataViewModel(UserSessionModel
                                                session, float averagePace, float power, float strokeRate, float duration, float distance, int splitCount, UserSessionIntervalModel interval) {

        buildTextFields(session, splitCount, interval, averagePace, distance, duration, power, strokeRate);

    }

    public String getCustomSplitTitle() {
        return customSplitTitle;
    }

    public void setCustomSplitTitle(String customSplitTitle) {
        this.customSplitTitle = customSplitTitle;
    }

    public String getCustomSplitSubtitle() {
        return customSplitSubtitle;
    }

    public void setCustomSplitSubtitle(String customSplitSubtitle) {
        this.customSplitSubtitle = customSplitSubtitle;
    }

    @Override
    public int getPieceCount() {
        return pieceCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the title and subtitle are written, and the read order in the Parcel constructor
        // must match this order.
        dest.writeString(this.customSplitTitle);
        dest.writeString(this.customSplitSubtitle);
    }

    protected CustomSplitItemDataViewModel(Parcel in) {
        this.customSplitTitle = in.readString();
        this.customSplitSubtitle = in.readString();
    }

    public static final Parcelable.Creator<CustomSplitItemDataViewModel> CREATOR = new Parcelable.Creator<CustomSplitItemDataViewModel>() {
        @Override
        public CustomSplitItemDataViewModel createFromParcel(Parcel source) {
            return new CustomSplitItemDataViewModel(source);
        }

        @Override
        public CustomSplitItemDataViewModel[] newArray(int size) {
            return new CustomSplitItemDataViewModel[size];
        }
    };

    @Override
    public String getTitle() {
        return customSplitTitle;
    }

    @Override
    public String getSubtitle() {
        return customSplitSubtitle;
    }

    @Override
    public boolean isClickable() {
        // Every row reports itself clickable.
        return true;
    }
}
