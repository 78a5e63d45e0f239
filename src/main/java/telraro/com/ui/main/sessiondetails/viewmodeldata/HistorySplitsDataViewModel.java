package telraro.com.ui.main.sessiondetails.viewmodeldata;

import android.os.Parcel;
import android.os.Parcelable;

import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.utils.TimeUtils;

import java.io.Serializable;

/**
 * On this session split data, you will find interval data's/splits title and subtitle.
 */
public class HistorySplitsDataViewModel implements Serializable, Parcelable, HistoryDetailItemDataViewModel {

    protected String text1;
    protected String text2;
    private boolean isClickable;
    private int intervalNumber;

    /**
     * Builds title and subtitle for one interval of a session; the split number comes from the
     * interval's position in the session's interval list.
     */
    public HistorySplitsDataViewModel(UserSessionModel userSession, UserSessionIntervalModel interval) {
        float pace = interval.getAvgPace();
        float distance = interval.getElapsedDistance();
        float time = interval.getElapsedTime();
        float power = interval.getAvgPower();
        float strokeRate = interval.getAvgStrokeRate();

        // Computed but never passed on; buildTextFields receives intervalNumber instead.
        int intervalType = 0;

        if (EWorkoutType.isSinglePieceWithSplits(userSession.getWorkoutType()) && EWorkoutType.WORKOUTTYPE_FIXEDDIST_SPLITS != userSession.getWorkoutType()) {
            intervalType = userSession.getWorkoutType();
        }

        // indexOf returns -1 when the interval is not in the list, which shows as "Split #0" and
        // is also what getPieceCount returns.
        intervalNumber = userSession.getIntervalList().indexOf(interval);
        buildTextFields(userSession, intervalNumber, interval, pace, distance, time, power, strokeRate);

    }

    /**
     * Branches are checked in order: single-piece-with-splits first, then time, calorie or
     * watt-minute intervals, then distance, then rest. An interval matching none leaves text1 and
     * text2 null.
     */
    private void buildTextFields(UserSessionModel userSession, int intervalNumber, UserSessionIntervalModel interval,
                                 float pace, float distance, float time, float power, float strokeRate) {
        /** Set clickabble value, if any! */
        if (EWorkoutType.isMultiplePieces(userSession.getWorkoutType()) && EIntervalType.isWorkInterval(interval.getIntervalType())) {
            // Only set to true here, so a view model starts non-clickable unless the session has
            // multiple pieces and this is a work interval.
            isClickable = true;
        }

        if (EWorkoutType.isSinglePieceWithSplits(userSession.getWorkoutType())) {
            /** Set up the TEXT1 */
            text1 = String.format("Split #%d - %s/500 m", intervalNumber + 1, TimeUtils.secondsToMSSmsec(pace));

            /** SET up the TEXT2 */

            if (power > 0) {
                // Distance gets one decimal, power and stroke rate are rounded to whole numbers,
                // for example "2000.0 m - 07:30.0 - 210 W - 24 spm".
                text2 = String.format("%.1f m - %s - %.0f W - %.0f spm", distance, TimeUtils.secondsToMMSSmsec(time), power, strokeRate);
            } else {
                // A power of zero or below is shown as "power unknown" rather than "0 W".
                text2 = String.format("%.1f m - %s - power unknown - %.0f spm", distance, TimeUtils.secondsToMMSSmsec(time), strokeRate);
            }

        } else if (EIntervalType.isCaloriesBased(interval.getIntervalType()) || EIntervalType.isWattMinuteBased(interval.getIntervalType())
                || EIntervalType.isTimeBased(interval.getIntervalType())) {
            /** Setup the TEXT1 */
            text1 = String.format("Time - %s", TimeUtils.secondsToMMSSmsec(time));

            /** SET up the TEXT2 */
            if (power > 0) {
                text2 = String.format("%.1f m - %s/500m - %.0f W - %.0f spm", distance, TimeUtils.secondsToMSSmsec(pace), power, strokeRate);
            } else {
                text2 = String.format("%.1f m - %s/500m - power unknown - %.0f spm", distance, TimeUtils.secondsToMSSmsec(pace), strokeRate);
            }
        } else if (EIntervalType.isDistanceBased(interval.getIntervalType())) {
            text1 = String.format("Distance - %.1f m", distance);

            /* If power is not "0.00" */
            if (power > 0) {
                text2 = String.format("%s - %s/500m - %.0f W - %.0f spm", TimeUtils.secondsToMMSSmsec(time), TimeUtils.secondsToMSSmsec(pace), power, strokeRate);
            } else {
                text2 = String.format("%s - %s/500m - power unknown - %.0f spm", TimeUtils.secondsToMMSSmsec(time), TimeUtils.secondsToMSSmsec(pace), strokeRate);
            }

            /** REST Interval */

        } else if (EIntervalType.isRestInterval(interval.getIntervalType())) {

            // Both fields start empty so a rest interval of any other type shows blank text rather
            // than null.
            text1 = text2 = "";

            if (interval.getIntervalType() == EIntervalType.INTERVALTYPE_RESTUNDEFINED) {
                // Formats the raw float with %s, so a value of 60 prints as "Rest - 60.0" without
                // time formatting.
                text1 = String.format("Rest - %s", interval.getElapsedTime());
            }
            else if (interval.getIntervalType() == EIntervalType.INTERVALTYPE_REST) {
                // The cast truncates fractions, so 90.7 seconds is formatted as 90 seconds.
                text1 = String.format("Rest - %s", TimeUtils.secondsToHHMMSS((long) interval.getElapsedTime()));
            }
        }
    }

    /**
     * @param userSession  When Master Session Comes in, check if the workoutType equal to one of the
     *                     SINGLEPIECE WORKOUTS then use a matching CASE STATEMENT to build
     *                     text strings that go into TEXT1, TEXT2
     * @param pace         - AvgPace of a SPLIT, Interval or User Session - for SINGLE PIECES
     * @param power        Avg/Peak Power
     * @param strokeRate   avg / peak stroke rate
     * @param totalTime    accumulated time of the row
     * @param distance     distance of the row
     * @param splitIndex   index of the interval, shown as the split number
     */
    public HistorySplitsDataViewModel(UserSessionModel userSession, float pace, float power, float strokeRate, float totalTime,
                                      float distance, int splitIndex, UserSessionIntervalModel intervalModel) {

        // text1 shows splitIndex + 1;
        // intervalNumber stays 0 for this constructor.
        buildTextFields(userSession, splitIndex, intervalModel, pace, distance, totalTime, power, strokeRate);
    }

    @Override
    public String getTitle() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    @Override
    public String getSubtitle() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    @Override
    public boolean isClickable() {
        return isClickable;
    }

    @Override
    public int getPieceCount() {
        // Returns the interval's zero-based list position, not a count of pieces.
        return intervalNumber;
    }

    // ===========================================================================================
    // Parcelable Implementation
    // ===========================================================================================

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor below.
        dest.writeString(this.text1);
        dest.writeString(this.text2);
        dest.writeInt(this.isClickable ? 1 : 0);
        dest.writeInt(this.intervalNumber);
    }

    protected HistorySplitsDataViewModel(Parcel in) {
        this.text1 = in.readString();
        this.text2 = in.readString();
        // Any value other than 1 reads back as not clickable.
        this.isClickable = in.readInt() == 1;
        this.intervalNumber = in.readInt();
    }

    public static final Parcelable.Creator<HistorySplitsDataViewModel> CREATOR = new Parcelable.Creator<HistorySplitsDataViewModel>() {
        @Override
        public HistorySplitsDataViewModel createFromParcel(Parcel source) {
            return new HistorySplitsDataViewModel(source);
        }

        @Override
        public HistorySplitsDataViewModel[] newArray(int size) {
            return new HistorySplitsDataViewModel[size];
        }
    };

}
