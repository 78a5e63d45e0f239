/*
 * Turns one stored rowing session into the values a session-details screen shows: headline
 * statistics, one split row per interval, an optional single-piece row, six chart models and a
 * pace line series. The public constructor does all of this once, in a fixed order: general
 * statistics, then chart models, then split rows, then the piece row. After that the object is
 * read mostly through getters. Drive ratio and drive length are averaged here from the per-stroke
 * records, while the other averages are copied from the session's end-of-workout values. A Parcel
 * carries the statistics, splits, pieces, pace line, email, stroke total and filename, but not the
 * chart models or the source session.
 */
package telraro.com.ui.main.sessiondetails.viewmodeldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionStrokeModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EProgramID;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingSplitIntervalData;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryDetailsDataViewModel implements Serializable, Parcelable {

    private static final String TAG = HistoryDetailsDataViewModel.class.getSimpleName();

    /**
     * Android uses this to rebuild instances from a Parcel; it defers to the Parcel constructor
     * and to plain array allocation.
     */
    public static final Parcelable.Creator<HistoryDetailsDataViewModel> CREATOR =
            new Parcelable.Creator<HistoryDetailsDataViewModel>() {
                @Override
                public HistoryDetailsDataViewModel createFromParcel(Parcel source) {
                    return new HistoryDetailsDataViewModel(source);
                }

                @Override
                public HistoryDetailsDataViewModel[] newArray(int size) {
                    return new HistoryDetailsDataViewModel[size];
                }
            };
    private String sessionName;
    private Date date;
    private float workDistance;
    private float workDuration;
    private int numberOfPieces;
    private int numberOfStrokes;
    private float averageSplit;
    private float averageRate;
    private float averageHr;
    private float averageDriveLength;
    private float averageStrokePower;
    private float averageDriveRatio;

    /**
     * Both lists start empty so the constructor can append to them; splits gets one entry per
     * session interval and pieces gets at most one.
     */
    private List<HistorySplitsDataViewModel> splits = new ArrayList<>();
    private List<HistoryPiecesDataViewModel> pieces = new ArrayList<>();

    /**
     * The six chart models are set only by the public constructor and are not written to a Parcel.
     */
    private HistoryChartDataViewModel paceChartData;
    private HistoryChartDataViewModel rateChartData;
    private HistoryChartDataViewModel hrChartData;
    private HistoryChartDataViewModel wattsChartData;
    private HistoryChartDataViewModel strokeLengthChartData;
    private HistoryChartDataViewModel forcePlotChartData;

    private String email;
    private int workoutType;
    /**
     * Pace line series: x is the sample's index in the session's sample list and y is that
     * sample's current pace.
     */
    private ArrayList<Entry> lineData = new ArrayList<>();
    private int totalStrokes;
    private String filename;
    /**
     * Built lazily by getHistoryChartDataViewModelList and then reused.
     */
    private ArrayList<HistoryChartDataViewModel> historyChartDataViewModelList;

    /**
     * userNameEmail must be assigned before createGeneralStats runs, because the email field is
     * copied from it there.
     */
    UserSessionModel userSessionModel;
    String userNameEmail;

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding, removing or moving
     * one read without the matching write shifts every later value. Chart models, the source
     * session and userNameEmail are not in the parcel and stay null on an instance built here.
     */
    protected HistoryDetailsDataViewModel(Parcel in) {

        sessionName = in.readString();
        long tmpDate = in.readLong();
        // -1 is the marker writeToParcel writes for a null date.
        date = tmpDate == -1 ? null : new Date(tmpDate);
        workDistance = in.readFloat();
        workDuration = in.readFloat();
        numberOfPieces = in.readInt();
        numberOfStrokes = in.readInt();
        workoutType = in.readInt();
        averageSplit = in.readFloat();
        averageRate = in.readFloat();
        averageHr = in.readFloat();
        averageDriveLength = in.readFloat();
        averageStrokePower = in.readFloat();
        averageDriveRatio = in.readFloat();

        splits = new ArrayList<>();
        in.readList(splits, HistorySplitsDataViewModel.class.getClassLoader());
        pieces = new ArrayList<>();
        in.readList(pieces, HistoryPiecesDataViewModel.class.getClassLoader());
        // createTypedArrayList returns a new list, which replaces the empty list from the field
        // initialiser.
        lineData = in.createTypedArrayList(Entry.CREATOR);
        email = in.readString();
        totalStrokes = in.readInt();
        filename = in.readString();
    }

    /**
     * The order matters. Both fields are set first because createGeneralStats reads userNameEmail.
     * Split and piece rows are appended to the lists created by the field initialisers.
     */
    public HistoryDetailsDataViewModel(UserSessionModel userSessionModel, String userNameEmail) {

        this.userSessionModel = userSessionModel;
        this.userNameEmail = userNameEmail;

        createGeneralStats(userSessionModel);
        createChartData(userSessionModel);

        // Adds one split row per interval, in list order, with no filter on interval type. The
        // drive averages, by contrast, count only work intervals.
        for (UserSessionIntervalModel userSessionIntervalModel : userSessionModel.getIntervalList()) {
            splits.add(new HistorySplitsDataViewModel(userSessionModel, userSessionIntervalModel));
        }

        handlePieces(userSessionModel);
    }

    //props
    public UserSessionModel getUserSessionModel() {
        return userSessionModel;
    }
    //end props

    //private
    private void handlePieces(UserSessionModel brf) {

        // Only single-piece workouts get a piece row; for every other workout type, pieces stays
        // empty.
        if (EWorkoutType.isSinglePieceWithSplits(brf.getWorkoutType())) {
            pieces.add(new HistoryPiecesDataViewModel(brf));
        }
    }

    /**
     * Each factory reads the whole session; the six results line up with positions 0 to 5 in
     * getChartModelAt and in getHistoryChartDataViewModelList.
     */
    private void createChartData(UserSessionModel brf) {

        paceChartData = HistoryChartDataViewModel.createPaceModel(brf);
        rateChartData = HistoryChartDataViewModel.createRateModel(brf);
        hrChartData = HistoryChartDataViewModel.createHRModel(brf);
        wattsChartData = HistoryChartDataViewModel.createWattsModel(brf);
        strokeLengthChartData = HistoryChartDataViewModel.createStrokeLength(brf);
        forcePlotChartData = HistoryChartDataViewModel.createForceCurveModel(brf);

    }

    /**
     * Fills the headline fields first, then averages drive ratio and drive length over the
     * relevant strokes, then builds the pace line.
     */
    private void createGeneralStats(UserSessionModel brf) {

        filename = DateTimeUtils.getFormattedDate(brf.getCreatedAt());

        workoutType = brf.getWorkoutType();
        // A non-zero program id takes priority for the display name; an id of 0 falls back to the
        // workout type's text.
        if (brf.getProgramId() != 0) {
            sessionName = EProgramID.getName(brf.getProgramId());
        } else {
            sessionName = EWorkoutType.valueToString(brf.getWorkoutType());

        }
        date = brf.getCreatedAt();
        workDistance = brf.getEowDistance();
        workDuration = brf.getEowElapsedTime();
        numberOfStrokes = brf.getStrokesCount();
        averageSplit = brf.getEowAvgPace();
        averageRate = brf.getEowAvgStrokeRate();
        // totalStrokes comes from calcTotalStrokes and numberOfStrokes from getStrokesCount; both
        // are kept and both are parcelled.
        totalStrokes = brf.calcTotalStrokes();
        numberOfPieces = brf.countNumberOfPieces();
        averageHr = brf.getEowAvgHeartRate();
        averageStrokePower = brf.getEowAvgPower();
        // This reads the userNameEmail field, so the constructor must assign it before calling
        // this method.
        email = userNameEmail;

        // Ratio and length use separate counters because a stroke can count toward the length
        // average while being left out of the ratio.
        float sumOfDriveRatio = 0;
        float sumOfDriveLengths = 0;
        int strokeCount = 0;
        int ratioStrokeCount = 0;

        // Single-piece workouts average over every stroke. Other workouts average only over
        // strokes whose internal id equals that of a work interval.
        if (EWorkoutType.isSinglePieceWithSplits(brf.getWorkoutType())) {
            for (UserSessionStrokeModel userSessionStrokeModel : brf.getStrokesList()) {

                // A stroke enters the ratio only when both times are positive, which keeps a zero
                // drive time out of the divisor. Example: recovery 2 and drive 1 add 2 to the sum
                // and 1 to ratioStrokeCount; a stroke with drive 0 adds to neither.
                if (userSessionStrokeModel.getRecoveryTime() > 0 && userSessionStrokeModel.getDriveTime() > 0) {
                    sumOfDriveRatio += userSessionStrokeModel.getRecoveryTime() / userSessionStrokeModel.getDriveTime();
                    ratioStrokeCount++;
                }

                // The absolute value is used, so a stroke with a recorded length of -1.6 adds 1.6.
                sumOfDriveLengths += Math.abs(userSessionStrokeModel.getDriveLength());
                strokeCount++;
            }

        } else {

            // loop over all splits
            for (UserSessionIntervalModel userSessionIntervalModel : brf.getIntervalList()) {
                // Rest and any other non-work intervals contribute nothing to either average.
                if (EIntervalType.isWorkInterval(userSessionIntervalModel.getIntervalType())) {

                    // loop over all strokes of the specific split from above
                    for (UserSessionStrokeModel userSessionStrokeModel : brf.getStrokesList()) {

                        // Strokes are tied to their interval only by equal internal ids.
                        if (userSessionStrokeModel.getInternalId() == userSessionIntervalModel.getInternalId()) {

                            if (userSessionStrokeModel.getRecoveryTime() > 0 && userSessionStrokeModel.getDriveTime() > 0) {
                                sumOfDriveRatio += userSessionStrokeModel.getRecoveryTime() / userSessionStrokeModel.getDriveTime();
                                ratioStrokeCount++;
                            }

                            sumOfDriveLengths += Math.abs(userSessionStrokeModel.getDriveLength());
                            strokeCount++;
                        }
                    }
                }
            }
        }
        // These are float divisions. Strokes with lengths 1.4 and -1.6 give (1.4 + 1.6) / 2 = 1.5.
        // When no stroke was counted, 0 / 0 yields NaN rather than throwing.
        averageDriveLength = sumOfDriveLengths / strokeCount;
        averageDriveRatio = sumOfDriveRatio / ratioStrokeCount;

        List<UserSessionDataSampleModel> brfDataList = brf.getAllUserSessionDataSamplesList();
        for (int i = 0; i < brfDataList.size(); i++) {
            // The x value is the sample's list position, not its timestamp.
            lineData.add(new Entry(i, brfDataList.get(i).getCurrentPace()));
        }
        // When the session has no samples, a single (0, 0) point is added so the chart always has
        // at least one entry.
        if (lineData.isEmpty()) {
            lineData.add(new Entry(0, 0));
        }

    }

    private void createChartData(RowingSession brf) {

        paceChartData = HistoryChartDataViewModel.createPaceModel(brf);
        rateChartData = HistoryChartDataViewModel.createRateModel(brf);
        hrChartData = HistoryChartDataViewModel.createHRModel(brf);
        wattsChartData = HistoryChartDataViewModel.createWattsModel(brf);
        strokeLengthChartData = HistoryChartDataViewModel.createStrokeLength(brf);
    }

    private void createGeneralStats(RowingSession brf) {

        filename = brf.getFilename();
        workoutType = brf.getWorkoutType();
        if (brf.getProgramId() != 0) {
            sessionName = EProgramID.getName(brf.getProgramId());
        } else {
            sessionName = EWorkoutType.valueToString(brf.getWorkoutType());

        }
        date = brf.getDate();
        workDistance = brf.getEowDistance();
        workDuration = brf.getEowElapsedTime();
        numberOfStrokes = brf.getStrokesCount();
        averageSplit = brf.getEowAvgPace();
        averageRate = brf.getEowAverageStrokeRate();
        totalStrokes = brf.calcTotalStrokes();
        numberOfPieces = brf.countNumberOfPieces();
        averageHr = brf.getEowAverageHeartrate();
        averageStrokePower = brf.getEowAvgPower();
        if (brf.getAthleteEmail().trim().equals("")) {
            email = userNameEmail;
        } else {
            email = brf.getAthleteEmail().trim();
        }

        float sumOfDriveRatio = 0;
        float sumOfDriveLengths = 0;
        int strokeCount = 0;
        int ratioStrokeCount = 0;

        if (EWorkoutType.isSinglePieceWithSplits(brf.getWorkoutType())) {
            for (RowingStrokeData rowingStrokeData : brf.getRowingStrokeDataList()) {

                if (rowingStrokeData.getStrokeRecoveryTime() > 0 && rowingStrokeData.getDriveTime() > 0) {
                    sumOfDriveRatio += rowingStrokeData.getStrokeRecoveryTime() / rowingStrokeData.getDriveTime();
                    ratioStrokeCount++;
                }

                sumOfDriveLengths += Math.abs(rowingStrokeData.getDriveLength());
                strokeCount++;
            }

        } else {

            // loop over all splits
            for (RowingSplitIntervalData rowingSplitIntervalData : brf.getRowingSplitIntervalData()) {
                if (EIntervalType.isWorkInterval(rowingSplitIntervalData.getIntervalType())) {

                    // loop over all strokes of the specific split from above
                    for (RowingStrokeData rowingStrokeData : brf.getRowingStrokeDataList()) {

                        if (rowingStrokeData.getIntervalId() == rowingSplitIntervalData.getIntervalId()) {

                            if (rowingStrokeData.getStrokeRecoveryTime() > 0 && rowingStrokeData.getDriveTime() > 0) {
                                sumOfDriveRatio += rowingStrokeData.getStrokeRecoveryTime() / rowingStrokeData.getDriveTime();
                                ratioStrokeCount++;
                            }

                            sumOfDriveLengths += Math.abs(rowingStrokeData.getDriveLength());
                            strokeCount++;
                        }
                    }
                }
            }
        }
        averageDriveLength = sumOfDriveLengths / strokeCount;
        averageDriveRatio = sumOfDriveRatio / ratioStrokeCount;

        List<RowingData> brfDataList = brf.getAllBrfDataSampleTimestampedList();
        for (int i = 0; i < brfDataList.size(); i++) {
            lineData.add(new Entry(i, brfDataList.get(i).getCurrentPace()));
        }
        if (lineData.isEmpty()) {
            lineData.add(new Entry(0, 0));
        }


    }

    //getters and setters
    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public float getWorkDistance() {
        return workDistance;
    }

    public void setWorkDistance(float workDistance) {
        this.workDistance = workDistance;
    }

    public float getWorkDuration() {
        return workDuration;
    }

    public void setWorkDuration(long workDuration) {
        this.workDuration = workDuration;
    }

    public int getNumberOfPieces() {
        return numberOfPieces;
    }

    public void setNumberOfPieces(int numberOfPieces) {
        this.numberOfPieces = numberOfPieces;
    }

    public int getNumberOfStrokes() {
        return numberOfStrokes;
    }

    public void setNumberOfStrokes(int numberOfStrokes) {
        this.numberOfStrokes = numberOfStrokes;
    }

    public float getAverageSplit() {
        return averageSplit;
    }

    public void setAverageSplit(float averageSplit) {
        this.averageSplit = averageSplit;
    }

    public float getAverageRate() {
        return averageRate;
    }

    public void setAverageRate(float averageRate) {
        this.averageRate = averageRate;
    }

    public float getAverageHr() {
        return averageHr;
    }

    public void setAverageHr(float averageHr) {
        this.averageHr = averageHr;
    }

    public float getAverageDriveLength() {
        return averageDriveLength;
    }

    public void setAverageDriveLength(float averageDriveLength) {
        this.averageDriveLength = averageDriveLength;
    }

    public float getAverageStrokePower() {
        return averageStrokePower;
    }

    public void setAverageStrokePower(float averageStrokePower) {
        this.averageStrokePower = averageStrokePower;
    }

    public float getAverageDriveRatio() {
        return averageDriveRatio;
    }

    public void setAverageDriveRatio(float averageDriveRatio) {
        this.averageDriveRatio = averageDriveRatio;
    }

    /**
     * Returns the field itself, so changes the caller makes to the list show up in this object.
     */
    public List<HistorySplitsDataViewModel> getSplits() {
        return splits;
    }

    public void setSplits(List<HistorySplitsDataViewModel> splits) {
        this.splits = splits;
    }

    public List<HistoryPiecesDataViewModel> getPieces() {
        return pieces;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public ArrayList<Entry> getLineData() {
        return lineData;
    }

    public String getEmail() {
        return email;
    }

    public int getTotalStrokes() {
        return totalStrokes;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public HistoryChartDataViewModel getPaceChartData() {
        return paceChartData;
    }

    public HistoryChartDataViewModel getRateChartData() {
        return rateChartData;
    }

    public HistoryChartDataViewModel getHrChartData() {
        return hrChartData;
    }

    public HistoryChartDataViewModel getWattsChartData() {
        return wattsChartData;
    }

    public HistoryChartDataViewModel getStrokeLengthChartData() {
        return strokeLengthChartData;
    }

    public HistoryChartDataViewModel getForceCurvePlotChartData() {
        return forcePlotChartData;
    }

    /**
     * 0 means the parcelled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract read back by the Parcel constructor, and the two must
     * change together. A null date is written as -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(sessionName);
        dest.writeLong(date != null ? date.getTime() : -1);
        dest.writeFloat(workDistance);
        dest.writeFloat(workDuration);
        dest.writeInt(numberOfPieces);
        dest.writeInt(numberOfStrokes);
        dest.writeInt(workoutType);

        dest.writeFloat(averageSplit);
        dest.writeFloat(averageRate);
        dest.writeFloat(averageHr);
        dest.writeFloat(averageDriveLength);
        dest.writeFloat(averageStrokePower);
        dest.writeFloat(averageDriveRatio);

        // writeList records each element along with its class; the reader resolves those classes
        // with the class loaders passed in the Parcel constructor.
        dest.writeList(splits);
        dest.writeList(pieces);
        dest.writeTypedList(lineData);
        dest.writeString(email);
        dest.writeInt(totalStrokes);
        dest.writeString(filename);
    }

    /**
     * Maps positions 0 to 5 to the six chart models, in the same order as
     * getHistoryChartDataViewModelList; any other position returns null.
     */
    public HistoryChartDataViewModel getChartModelAt(int position) {

        switch (position) {
            case 0:
                return paceChartData;
            case 1:
                return rateChartData;
            case 2:
                return hrChartData;
            case 3:
                return wattsChartData;
            case 4:
                return strokeLengthChartData;
            case 5:
                return forcePlotChartData;
        }
        return null;
    }

    /**
     * Built on the first call from whatever the six chart fields hold at that moment, and the same
     * list is returned afterwards. Entries can be null, for example on an instance rebuilt from a
     * Parcel.
     */
    public ArrayList<HistoryChartDataViewModel> getHistoryChartDataViewModelList() {

        if (historyChartDataViewModelList == null) {
            historyChartDataViewModelList = new ArrayList<HistoryChartDataViewModel>();
            historyChartDataViewModelList.add(paceChartData);
            historyChartDataViewModelList.add(rateChartData);
            historyChartDataViewModelList.add(hrChartData);
            historyChartDataViewModelList.add(wattsChartData);
            historyChartDataViewModelList.add(strokeLengthChartData);
            historyChartDataViewModelList.add(forcePlotChartData);
        }
        return historyChartDataViewModelList;
    }
}
