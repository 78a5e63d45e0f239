/*
 * Builds chart series for session history from either a stored UserSessionModel or a live
 * RowingSession. Static factories each pick one metric (split, rate, heart rate, watts, drive
 * length or force curve). Each turns samples or strokes into entries whose x is a position and
 * whose data slot holds distance, elapsed time or a position. Each factory tracks min and max,
 * sets the average, and chooses a y formatter plus a distance or time x formatter. Force-curve
 * models build no entries at first: callers set a stroke index, then call getForceCurveModel. Only
 * entries, min, max, avg, title and the pro flag are parcelled.
 */
package telraro.com.ui.main.sessiondetails.viewmodeldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionStrokeModel;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.model.session.RowingStrokeData;
import telraro.com.utils.formatters.DistanceFormatter;
import telraro.com.utils.formatters.ElapsedTimeFormatter;
import telraro.com.utils.formatters.FloatFormatter;
import telraro.com.utils.formatters.IRowingFormatter;
import telraro.com.utils.formatters.SplitsFormatter;

import java.util.ArrayList;
import java.util.List;

public class HistoryChartDataViewModel implements Parcelable {

    /**
     * Each factory stores one of these as the model's title, and the title is parcelled with the
     * series.
     */
    public static final String SPLIT = "Split";
    public static final String RATE = "Rate";
    public static final String HR = "HR";
    public static final String WATTS = "Watts";
    public static final String DRIVE_LENGTH = "Drive Length";
    public static final String FORCE_CURVE = "Force curve";
    private static final String TAG = HistoryChartDataViewModel.class.getSimpleName();

    /**
     * The plotted points. Factories append them in sample or stroke order, and getForceCurveModel
     * clears and refills this list in place.
     */
    private List<Entry> chartDataEntries = new ArrayList<>();
    /**
     * Starts at Float.MAX_VALUE so the first Math.min adopts the first plotted value. If nothing
     * is plotted it keeps that value, except in the heart-rate factories, which reset it to 0.
     */
    private float min = Float.MAX_VALUE;
    /**
     * Starts at 0 and only grows through Math.max, so the reported maximum is never below 0.
     */
    private float max;
    /**
     * Taken from the session's end-of-workout figures. Drive length is the exception: it averages
     * the plotted strokes and stays 0 when none are plotted.
     */
    private float avg;
    private String title;
    private boolean isPro;
    /**
     * Formats min, max and avg. Only the factories set it, and it is not parcelled, so an instance
     * restored from a Parcel holds null here.
     */
    private IRowingFormatter formatter;
    private IRowingFormatter xFormatter;
    /**
     * The position in forceCurvePlotsList that getForceCurveModel plots; it defaults to 0.
     */
    private int forceCurvePlotIndex;
    /**
     * Strokes whose force curves are plotted one at a time. Only createForceCurveModel fills it;
     * every other instance holds null.
     */
    private ArrayList<UserSessionStrokeModel> forceCurvePlotsList;

    /**
     * Private so that instances come only from the factories or from a Parcel.
     */
    private HistoryChartDataViewModel() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Entries come back through
     * Entry.CREATOR, so they are Entry objects. Formatters, the plot index and the force-curve
     * list are not read.
     */
    protected HistoryChartDataViewModel(Parcel in) {
        chartDataEntries = in.createTypedArrayList(Entry.CREATOR);
        min = in.readFloat();
        max = in.readFloat();
        avg = in.readFloat();
        title = in.readString();
        isPro = in.readInt() == 1;
    }

    /**
     * Distance-based workouts use the sample's distance and all others use its elapsed time. The
     * index must be valid in the sample list, or List.get throws.
     */
    public static float getXaxisValue(UserSessionModel session, int dataSampleIndex) {
        return EWorkoutType.isDistanceBased(session.getWorkoutType())
                ? session.getAllUserSessionDataSamplesList().get(dataSampleIndex).getDistance()
                : session.getAllUserSessionDataSamplesList().get(dataSampleIndex).getElapsedTime();
    }

    /**
     * Adds one entry per sample: x is the sample's position, y its pace, and data its distance or
     * elapsed time. Example: paces 120, 118 and 125 give entries (0,120), (1,118) and (2,125),
     * with min 118 and max 125.
     */
    public static HistoryChartDataViewModel createPaceModel(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = SPLIT;
        historyChartData.isPro = false;

        for (int i = 0; i < session.getAllUserSessionDataSamplesList().size(); i++) {
            UserSessionDataSampleModel dataSample = session.getAllUserSessionDataSamplesList().get(i);
            final float xaxisValue = getXaxisValue(session, i);
            // The x value comes from indexOf, which yields the position of the first sample equal
            // to this one.
            historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllUserSessionDataSamplesList().indexOf(dataSample), dataSample.getCurrentPace(), xaxisValue));
            historyChartData.min = Math.min(historyChartData.min, dataSample.getCurrentPace());
            historyChartData.max = Math.max(historyChartData.max, dataSample.getCurrentPace());
        }

        // With no samples, a single (0,0) entry is added so the chart has a point. In that case
        // min and max stay at Float.MAX_VALUE and 0.
        if (historyChartData.chartDataEntries.isEmpty()) {
            historyChartData.chartDataEntries.add(new Entry(0, 0));
        }

        // The average is the session's stored end-of-workout pace, not a value computed from the
        // plotted samples.
        historyChartData.avg = session.getEowAvgPace();
        historyChartData.formatter = new SplitsFormatter();
        // This is the same distance-or-time test as getXaxisValue, so the x formatter matches the
        // values placed in each entry's data slot.
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Built the same way as the pace model, with stroke rate on y, the session's average rate, and
     * a plain float formatter.
     */
    public static HistoryChartDataViewModel createRateModel(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = RATE;
        historyChartData.isPro = false;
        for (int i = 0; i < session.getAllUserSessionDataSamplesList().size(); i++) {
            UserSessionDataSampleModel dataSample = session.getAllUserSessionDataSamplesList().get(i);
            final float xaxisValue = getXaxisValue(session, i);
            historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllUserSessionDataSamplesList().indexOf(dataSample), dataSample.getStrokeRate(), xaxisValue));
            historyChartData.min = Math.min(historyChartData.min, dataSample.getStrokeRate());
            historyChartData.max = Math.max(historyChartData.max, dataSample.getStrokeRate());
        }

        if (historyChartData.chartDataEntries.isEmpty()) {
            historyChartData.chartDataEntries.add(new Entry(0, 0));
        }

        historyChartData.avg = session.getEowAvgStrokeRate();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Only readings from 1 to 254 are plotted. Skipped samples leave gaps in x because x stays the
     * sample's position. Example: readings 0, 140, 255 and 150 give entries at x 1 and 3, with min
     * 140 and max 150.
     */
    public static HistoryChartDataViewModel createHRModel(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = HR;
        historyChartData.isPro = false;
        for (int i = 0; i < session.getAllUserSessionDataSamplesList().size(); i++) {
            UserSessionDataSampleModel dataSample = session.getAllUserSessionDataSamplesList().get(i);
            if (dataSample.getCurrentHeartRate() > 0 && dataSample.getCurrentHeartRate() < 255) {
                final float xaxisValue = getXaxisValue(session, i);
                historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllUserSessionDataSamplesList().indexOf(dataSample), dataSample.getCurrentHeartRate(), xaxisValue));
                historyChartData.min = Math.min(historyChartData.min, dataSample.getCurrentHeartRate());
                historyChartData.max = Math.max(historyChartData.max, dataSample.getCurrentHeartRate());
            }
        }

        if (historyChartData.chartDataEntries.isEmpty()) {
            historyChartData.chartDataEntries.add(new Entry(0, 0));
        }
        // When no reading is valid, min is still Float.MAX_VALUE; resetting it to 0 makes
        // formatMin show 0.
        if (historyChartData.min == Float.MAX_VALUE) {
            historyChartData.min = 0;
        }
        historyChartData.avg = session.getEowAvgHeartRate();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Iterates strokes rather than samples. Stroke i is plotted only if sample i exists, because
     * its x-axis value is read from sample i. Example: 5 strokes and 3 samples plot strokes 0 to
     * 2.
     */
    public static HistoryChartDataViewModel createWattsModel(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = WATTS;
        historyChartData.isPro = true;
        List<UserSessionDataSampleModel> allUserSessionDataSamplesList = session.getAllUserSessionDataSamplesList();
        for (int i = 0; i < session.getStrokesList().size(); i++) {
            if (allUserSessionDataSamplesList.size() > i) {
                UserSessionStrokeModel stroke = session.getStrokesList().get(i);
                final float xaxisValue = getXaxisValue(session, i);
                historyChartData.chartDataEntries.add(new FloatDataEntry(i, stroke.getPower(), xaxisValue));
                historyChartData.min = Math.min(historyChartData.min, stroke.getPower());
                historyChartData.max = Math.max(historyChartData.max, stroke.getPower());
            }
        }

        if (historyChartData.chartDataEntries.isEmpty()) {
            historyChartData.chartDataEntries.add(new Entry(0, 0));
        }
        // The average is the session's stored end-of-workout power, not the mean of the plotted
        // strokes.
        historyChartData.avg = session.getEowAvgPower();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Uses the same stroke-to-sample pairing as the watts model, but the average is computed here
     * from the plotted drive lengths.
     */
    public static HistoryChartDataViewModel createStrokeLength(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = DRIVE_LENGTH;
        historyChartData.isPro = true;
        float driveLengthSum = 0;
        List<UserSessionDataSampleModel> allUserSessionDataSamplesList = session.getAllUserSessionDataSamplesList();
        for (int i = 0; i < session.getStrokesList().size(); i++) {
            UserSessionStrokeModel stroke = session.getStrokesList().get(i);
            if (allUserSessionDataSamplesList.size() > i) {
                final float xaxisValue = getXaxisValue(session, i);
                historyChartData.chartDataEntries.add(new FloatDataEntry(i, stroke.getDriveLength(), xaxisValue));

                historyChartData.min = Math.min(historyChartData.min, stroke.getDriveLength());
                historyChartData.max = Math.max(historyChartData.max, stroke.getDriveLength());
                driveLengthSum += stroke.getDriveLength();
            }
        }

        if (historyChartData.chartDataEntries.isEmpty()) {
            historyChartData.chartDataEntries.add(new Entry(0, 0));
        }

        // The sum covers only the strokes plotted and is divided by that same count.
        int plottedStrokeCount = Math.min(session.getStrokesList().size(), allUserSessionDataSamplesList.size());
        // Example: drive lengths 1.2, 1.4 and 1.3 with 3 samples give a sum of 3.9 and an average
        // of 1.3. With no plotted strokes the division is skipped and avg stays 0.
        if (plottedStrokeCount > 0) {
            historyChartData.avg = driveLengthSum / plottedStrokeCount;
        }

        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Copies the stroke list and builds no entries. Min and max keep their initial values until
     * getForceCurveModel fills the series for the chosen stroke.
     */
    public static HistoryChartDataViewModel createForceCurveModel(UserSessionModel session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = FORCE_CURVE;
        historyChartData.isPro = true;
        historyChartData.forceCurvePlotsList = new ArrayList<>();
        for (UserSessionStrokeModel stroke : session.getStrokesList()) {
            historyChartData.forceCurvePlotsList.add(stroke);
        }

        // Uses the session's pace average and the split formatter, so formatAvg shows a pace even
        // though the plotted values are force samples.
        historyChartData.avg = session.getEowAvgPace();
        historyChartData.formatter = new SplitsFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }
        return historyChartData;
    }

    /**
     * Rebuilds this instance's entries from the force-curve values of the stroke at
     * forceCurvePlotIndex, then returns the same instance. The index must lie between 0 and
     * getForceCurvePlotsListSize() minus 1, or List.get throws. Example: the curve 0, 5.5, 12, 3
     * gives x 0 to 3, min 0 and max 12.
     */
    public HistoryChartDataViewModel getForceCurveModel() {
        // Cleared first so that a repeated call after the index changes does not append to the
        // previous stroke's points.
        chartDataEntries.clear();
        if (forceCurvePlotsList != null && !forceCurvePlotsList.isEmpty()) {
            List<Float> forceCurvePlotList = forceCurvePlotsList.get(forceCurvePlotIndex).getForceCurvePlotsList();
            // Min and max are reset on each call so one stroke's extremes do not carry into the
            // next. An empty curve leaves min at Integer.MAX_VALUE.
            min = Integer.MAX_VALUE;
            max = 0;

            for (int i = 0; i < forceCurvePlotList.size(); i++) {
                float value = forceCurvePlotList.get(i);
                // Here the data slot holds the sample's position as a float, not a distance or
                // time.
                chartDataEntries.add(new FloatDataEntry(i, value, (float) i));
                min = Math.min(min, forceCurvePlotList.get(i));
                max = Math.max(max, forceCurvePlotList.get(i));
            }
        }
        // Without force-curve strokes, as in every model not built by createForceCurveModel, only
        // a (0,0) placeholder remains.
        if (chartDataEntries.isEmpty()) {
            chartDataEntries.add(new Entry(0, 0));
        }
        return this;
    }

    /**
     * The upper bound for indices passed to setForceCurvePlotIndex; it is 0 when no force-curve
     * list was built.
     */
    public int getForceCurvePlotsListSize() {
        if (forceCurvePlotsList == null) {
            return 0;
        }
        return forceCurvePlotsList.size();
    }

    /**
     * Takes effect on the next getForceCurveModel call; no range check is made here.
     */
    public void setForceCurvePlotIndex(int forceCurvePlotIndex) {
        this.forceCurvePlotIndex = forceCurvePlotIndex;
    }

    /**
     * Uses the same rule as the UserSessionModel overload, reading from the live session's
     * timestamped samples.
     */
    public static float getXaxisValue(RowingSession session, int dataSampleIndex) {
        return EWorkoutType.isDistanceBased(session.getWorkoutType())
                ? session.getAllBrfDataSampleTimestampedList().get(dataSampleIndex).getDistance()
                : session.getAllBrfDataSampleTimestampedList().get(dataSampleIndex).getElapsedTime();
    }

    /**
     * Builds the live-session counterpart of the stored pace model, again taking x from indexOf.
     * No placeholder is added, so with no samples the entry list stays empty and min stays
     * Float.MAX_VALUE.
     */
    public static HistoryChartDataViewModel createPaceModel(RowingSession session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = SPLIT;
        historyChartData.isPro = false;
        for (RowingData dataSample : session.getAllBrfDataSampleTimestampedList()) {
            final float xaxisValue = getXaxisValue(session, session.getAllBrfDataSampleTimestampedList().indexOf(dataSample));
            historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllBrfDataSampleTimestampedList().indexOf(dataSample), dataSample.getCurrentPace(), xaxisValue));
            historyChartData.min = Math.min(historyChartData.min, dataSample.getCurrentPace());
            historyChartData.max = Math.max(historyChartData.max, dataSample.getCurrentPace());
        }

        historyChartData.avg = session.getEowAvgPace();
        historyChartData.formatter = new SplitsFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Built the same way as the live pace model, using stroke rate and the session's average
     * stroke rate.
     */
    public static HistoryChartDataViewModel createRateModel(RowingSession session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = RATE;
        historyChartData.isPro = false;
        for (RowingData dataSample : session.getAllBrfDataSampleTimestampedList()) {
            final float xaxisValue = getXaxisValue(session, session.getAllBrfDataSampleTimestampedList().indexOf(dataSample));
            historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllBrfDataSampleTimestampedList().indexOf(dataSample), dataSample.getStrokeRate(), xaxisValue));
            historyChartData.min = Math.min(historyChartData.min, dataSample.getStrokeRate());
            historyChartData.max = Math.max(historyChartData.max, dataSample.getStrokeRate());
        }

        historyChartData.avg = session.getEowAverageStrokeRate();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;

    }

    /**
     * Applies the same 1 to 254 filter and the same min reset as the stored heart-rate model, but
     * adds no placeholder entry.
     */
    public static HistoryChartDataViewModel createHRModel(RowingSession session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = HR;
        historyChartData.isPro = false;
        for (RowingData dataSample : session.getAllBrfDataSampleTimestampedList()) {
            if (dataSample.getCurrentHeartRate() > 0 && dataSample.getCurrentHeartRate() < 255) {
                final float xaxisValue = getXaxisValue(session, session.getAllBrfDataSampleTimestampedList().indexOf(dataSample));
                historyChartData.chartDataEntries.add(new FloatDataEntry(session.getAllBrfDataSampleTimestampedList().indexOf(dataSample), dataSample.getCurrentHeartRate(), xaxisValue));
                historyChartData.min = Math.min(historyChartData.min, dataSample.getCurrentHeartRate());
                historyChartData.max = Math.max(historyChartData.max, dataSample.getCurrentHeartRate());
            }
        }

        if (historyChartData.min == Float.MAX_VALUE) {
            historyChartData.min = 0;
        }
        historyChartData.avg = session.getEowAverageHeartrate();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Pairs each stroke with the sample at the same position to get its x-axis value. The average
     * is the session's stored power.
     */
    public static HistoryChartDataViewModel createWattsModel(RowingSession session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = WATTS;
        historyChartData.isPro = true;

        int strokeIndex = 0;
        for (RowingStrokeData stroke : session.getRowingStrokeDataList()) {
            // Uses the stroke position as the sample index; strokes beyond the sample count are
            // skipped.
            if (strokeIndex < session.getAllBrfDataSampleTimestampedList().size()) {
                final float xaxisValue = getXaxisValue(session, strokeIndex);
                historyChartData.chartDataEntries.add(new FloatDataEntry(strokeIndex, stroke.getStrokePower(), xaxisValue));
                historyChartData.min = Math.min(historyChartData.min, stroke.getStrokePower());
                historyChartData.max = Math.max(historyChartData.max, stroke.getStrokePower());
            }
            strokeIndex++;
        }

        historyChartData.avg = session.getEowAvgPower();
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Pairs strokes with samples as the live watts model does, and averages the drive lengths
     * itself.
     */
    public static HistoryChartDataViewModel createStrokeLength(RowingSession session) {
        HistoryChartDataViewModel historyChartData = new HistoryChartDataViewModel();
        historyChartData.title = DRIVE_LENGTH;
        historyChartData.isPro = true;
        float driveLengthSum = 0;
        int strokeIndex = 0;
        for (RowingStrokeData stroke : session.getRowingStrokeDataList()) {
            if (strokeIndex < session.getAllBrfDataSampleTimestampedList().size()) {
                final float xaxisValue = getXaxisValue(session, strokeIndex);
                historyChartData.chartDataEntries.add(new FloatDataEntry(strokeIndex, stroke.getDriveLength(), xaxisValue));
                historyChartData.min = Math.min(historyChartData.min, stroke.getDriveLength());
                historyChartData.max = Math.max(historyChartData.max, stroke.getDriveLength());
                driveLengthSum += stroke.getDriveLength();
            }
            // Incremented for every stroke, plotted or not, so after the loop it equals the stroke
            // count used below.
            strokeIndex++;
        }
        // The sum covers only the strokes plotted and is divided by that same count.
        int plottedStrokeCount = Math.min(strokeIndex, session.getAllBrfDataSampleTimestampedList().size());
        // With no plotted strokes, avg stays 0.
        if (plottedStrokeCount > 0) {
            historyChartData.avg = driveLengthSum / plottedStrokeCount;
        }
        historyChartData.formatter = new FloatFormatter();
        if (EWorkoutType.isDistanceBased(session.getWorkoutType())) {
            historyChartData.xFormatter = new DistanceFormatter();
        } else {
            historyChartData.xFormatter = new ElapsedTimeFormatter();
        }

        return historyChartData;
    }

    /**
     * Returns the internal list itself, so later clearing and refilling by getForceCurveModel is
     * visible to anyone holding it.
     */
    public List<Entry> getChartDataEntries() {
        return chartDataEntries;
    }

    /**
     * Formats through the y formatter, which only the factories set.
     */
    public String formatMin() {
        return formatter.format(min);
    }

    public String formatMax() {
        return formatter.format(max);
    }

    public String formatAvg() {
        return formatter.format(avg);
    }

    public String getTitle() {
        return title;
    }

    public boolean isPro() {
        return isPro;
    }

    public IRowingFormatter getFormatter() {
        return formatter;
    }

    /**
     * The formatter for x-axis labels, either distance or elapsed time, chosen by the same test as
     * getXaxisValue.
     */
    public IRowingFormatter getxFormatter() {
        return xFormatter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor. Formatters, the plot index and
        // the force-curve list are not written.
        dest.writeTypedList(chartDataEntries);
        dest.writeFloat(min);
        dest.writeFloat(max);
        dest.writeFloat(avg);
        dest.writeString(title);
        dest.writeInt(isPro ? 1 : 0);
    }

    public static final Creator<HistoryChartDataViewModel> CREATOR = new Creator<HistoryChartDataViewModel>() {
        @Override
        public HistoryChartDataViewModel createFromParcel(Parcel in) {
            return new HistoryChartDataViewModel(in);
        }

        @Override
        public HistoryChartDataViewModel[] newArray(int size) {
            return new HistoryChartDataViewModel[size];
        }
    };
}
