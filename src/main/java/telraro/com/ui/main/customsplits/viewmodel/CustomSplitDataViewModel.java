/*
 * Turns one session's recorded data samples into a list of split rows plus summary figures, all
 * computed inside the constructor. The constructor picks either the whole session or a single
 * interval, and sets pieceType, distance, duration, pace and rate from that source. It then groups
 * the running, non-resting samples into chunks by elapsed time, distance or stroke position. Each
 * chunk is averaged into a CustomSplitItemDataViewModel, and the header text is built last from
 * splitType and splitSize. The getters only read the results, and every split builder clears the
 * shared splits list first, so only the last builder's output is kept.
 */
package telraro.com.ui.main.customsplits.viewmodel;

import android.util.Log;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionStrokeModel;
import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutState;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;

import java.util.ArrayList;
import java.util.List;

public class CustomSplitDataViewModel {
    private static final String TAG = CustomSplitDataViewModel.class.getSimpleName();

    /**
     * Rows in chunk order, numbered from 0. The same list object is returned by getSplits.
     */
    private List<CustomSplitItemDataViewModel> splits = new ArrayList<>();
    private String headerText;

    /**
     * Summary figures filled by one of the createGeneralStats overloads, either from the chosen
     * interval or from the session's getEow* values.
     */
    private float workDistance;
    private float workDuration;
    private PieceType pieceType;
    private float averageSplit;
    private float averageRate;
    private SplitType splitType;
    private int splitSize;

    /**
     * Splits builder
     * - If all data samples need to be splits, pass -1 to the intervalNum
     * - If the interval data samples need to be splited, pass as the intervalNum the interval number
     * (0 to intervalNum.size - 1). If there's only one interval (or it's not a vario workout), pass '-1'
     */
    public CustomSplitDataViewModel(UserSessionModel session, int splitSize, SplitType splitType, int intervalNum) {
        this.splitType = splitType;
        this.splitSize = splitSize;
        UserSessionIntervalModel interval;
        Log.d(TAG, "CustomSplitDataViewModel: " + intervalNum);
        // A null splitType makes this switch throw NullPointerException, and SplitType.fromInt
        // returns null for unknown ids. For a workout that is not multiple pieces, intervalNum is
        // ignored and the whole session is split. Otherwise getIntervalList().get(intervalNum)
        // throws IndexOutOfBoundsException when intervalNum is out of range.
        switch (splitType) {
            case DISTANCE:
                if (intervalNum == -1) {
                    createGeneralStats(session);
                    customSplitsByDistance(splitSize, session);
                } else if (EWorkoutType.isMultiplePieces(session.getWorkoutType())) {
                    interval = session.getIntervalList().get(intervalNum);
                    createGeneralStats(interval);
                    splitIntervalByDistance(splitSize, session, interval);
                } else {
                    createGeneralStats(session);
                    customSplitsByDistance(splitSize, session);
                }
                break;
            case STROKE:
                if (intervalNum == -1) {
                    createGeneralStats(session);
                    customSplitsByStroke(splitSize, session);
                } else if (EWorkoutType.isMultiplePieces(session.getWorkoutType())) {
                    interval = session.getIntervalList().get(intervalNum);
                    createGeneralStats(interval);
                    splitIntervalByStroke(splitSize, session, interval);
                } else {
                    createGeneralStats(session);
                    customSplitsByStroke(splitSize, session);
                }
                break;
            case TIME:
                if (intervalNum == -1) {
                    createGeneralStats(session);
                    customSplitsByTime(splitSize, session);
                } else if (EWorkoutType.isMultiplePieces(session.getWorkoutType())) {
                    interval = session.getIntervalList().get(intervalNum);
                    createGeneralStats(interval);
                    splitIntervalByTime(splitSize, session, interval);
                } else {
                    createGeneralStats(session);
                    customSplitsByTime(splitSize, session);
                }
                break;

        }
        // Runs after the switch because it reads splitType and splitSize. It fills headerText only
        // for the three known split types.
        setHeaderText();

    }

    void setHeaderText() {
        switch (splitType) {
            case DISTANCE:
                // For example, splitSize 500 gives "Splits (by 500m distance)".
                headerText = String.format("Splits (by %dm distance)", splitSize);
                break;
            case STROKE:
                headerText = String.format("Splits (by %d strokes)", splitSize);
                break;
            case TIME:
                headerText = String.format("Splits (by %d seconds)", splitSize);
                break;
        }
    }

    public String getHeaderText() {
        return headerText;
    }

    /**
     * Walks every interval of the session in order with one running splitsCount, so boundaries are
     * multiples of timeSize compared against each sample's elapsed time as recorded.
     */
    private void customSplitsByTime(int timeSize, UserSessionModel session) {
        List<UserSessionDataSampleModel> intervalDataSamples = new ArrayList<>();
        splits.clear();
        int splitsCount = 0;
        // The trailing samples after the last boundary become a split only when this sample is
        // reached. If it is null, no sample matches it and those trailing samples produce no row.
        UserSessionDataSampleModel lastWorkingSample = getLastWorkingSample(session);
        for (UserSessionIntervalModel interval : session.getIntervalList()) {
            for (UserSessionDataSampleModel workSample : interval.getSessionDataSamplesList()) {
                if (!EWorkoutState.isWorkoutRunning(workSample.getWorkoutState())
                        || EWorkoutState.isResting(workSample.getWorkoutState()))
                    continue;
                // The session's last working sample closes the final split, even on a boundary.
                // Any other sample crosses a boundary once elapsed time reaches
                // (splitsCount + 1) * timeSize; with timeSize 60, the sample at 120 s closes
                // split 1 and opens split 2.
                if (workSample == lastWorkingSample) {
                    intervalDataSamples.add(workSample);
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    return;
                } else if (workSample.getElapsedTime() - (splitsCount + 1) * timeSize >= 0) {
                    // Any other crossing sample starts the next split rather than ending this one;
                    // on the first crossing the list may be empty if the very first running sample
                    // is already past the boundary.
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    splitsCount++;
                    intervalDataSamples = new ArrayList<>();
                    intervalDataSamples.add(workSample);
                } else {
                    intervalDataSamples.add(workSample);
                }

            }
        }
    }

    /**
     * Same chunking as customSplitsByTime, with boundaries at multiples of distanceSize metres. A
     * sample closes at most one split, so a jump across two boundaries spreads over two samples.
     * For example, with 500 m and splitsCount 0, a sample at 1100 m closes split 0. The next
     * sample at 1150 m is still at or past 1000 m, so it closes split 1, which holds only the 1100
     * m sample.
     */
    private void customSplitsByDistance(int distanceSize, UserSessionModel session) {
        List<UserSessionDataSampleModel> intervalDataSamples = new ArrayList<>();
        splits.clear();
        int splitsCount = 0;
        UserSessionDataSampleModel lastWorkingSample = getLastWorkingSample(session);
        for (UserSessionIntervalModel interval : session.getIntervalList()) {
            for (UserSessionDataSampleModel workSample : interval.getSessionDataSamplesList()) {
                if (!EWorkoutState.isWorkoutRunning(workSample.getWorkoutState())
                        || EWorkoutState.isResting(workSample.getWorkoutState()))
                    continue;
                if (workSample == lastWorkingSample) {
                    intervalDataSamples.add(workSample);
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    return;
                } else if (workSample.getDistance() - (splitsCount + 1) * distanceSize >= 0) {
                    // The split takes the interval of the sample that crosses the boundary, so a
                    // chunk spanning two intervals is tied to the later one.
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    splitsCount++;
                    intervalDataSamples = new ArrayList<>();
                    intervalDataSamples.add(workSample);
                } else {
                    intervalDataSamples.add(workSample);
                }

            }
        }
    }

    private void customSplitsByStroke(int strokesSize, UserSessionModel session) {
        List<UserSessionDataSampleModel> intervalDataSamples = new ArrayList<>();
        splits.clear();
        int splitsCount = 0;
        UserSessionDataSampleModel lastWorkingSample = getLastWorkingSample(session);
        for (UserSessionIntervalModel interval : session.getIntervalList()) {
            for (UserSessionDataSampleModel workSample : interval.getSessionDataSamplesList()) {
                if (!EWorkoutState.isWorkoutRunning(workSample.getWorkoutState())
                        || EWorkoutState.isResting(workSample.getWorkoutState()))
                    continue;
                // find the stroke matching this sample
                UserSessionStrokeModel currentStroke = null;
                // Linear search of the session's strokes for each sample, so the cost grows with
                // samples times strokes. A stroke matches when its internal id equals the sample's
                // stroke id.
                for (UserSessionStrokeModel strokes : session.getStrokesList()) {
                    if (strokes.getInternalId() == workSample.getStrokeId()) {
                        currentStroke = strokes;
                        break;
                    }
                }
                // samples without a matching stroke are skipped
                if (currentStroke == null)
                    continue;

                // The position in the stroke list, not the stroke's internal id, drives the
                // boundaries, counted from the start of the session. With strokesSize 10, the
                // first sample whose stroke sits at position 10 or later opens split 1.
                int id = session.getStrokesList().indexOf(currentStroke);
                if (workSample == lastWorkingSample) {
                    intervalDataSamples.add(workSample);
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    return;
                } else if (id - (splitsCount + 1) * strokesSize >= 0) {
                    createSingleCustomSplit(session, interval, splitsCount, intervalDataSamples);
                    splitsCount++;
                    intervalDataSamples = new ArrayList<>();
                    intervalDataSamples.add(workSample);
                } else {
                    intervalDataSamples.add(workSample);
                }

            }
        }
    }

    /**
     * The last running, non-resting sample of the whole session, in its last interval that has
     * one; null when no interval has a working sample.
     */
    private UserSessionDataSampleModel getLastWorkingSample(UserSessionModel session) {
        UserSessionDataSampleModel lastWorkingSample = null;
        // Later intervals overwrite earlier ones, so the result comes from the last interval that
        // has a working sample.
        for (UserSessionIntervalModel interval : session.getIntervalList()) {
            if (interval.getLastWorkingSessionDataSample() != null)
                lastWorkingSample = interval.getLastWorkingSessionDataSample();
        }
        return lastWorkingSample;
    }

    /**
     * Groups one interval's samples into chunks, then turns each chunk into a split; the interval's
     * last working sample closes the trailing chunk, which is kept only if that sample is reached.
     */
    private void splitIntervalByStroke(int strokeCount, UserSessionModel
            session, UserSessionIntervalModel interval) {
        List<List<UserSessionDataSampleModel>> splitIntervalsByStroke = new ArrayList<>();
        // The value -1 marks that no stroke has been matched yet in this interval. It is replaced
        // by the position of the first matched stroke, and the comparison on the next lines uses
        // that position as an offset. With firstStrokeIndex 40 and strokeCount 10, the sample at
        // position 50 starts the second chunk.
        int firstStrokeIndex = -1;
        List<UserSessionDataSampleModel> intervalSamples = new ArrayList<>();
        int splitCount = 0;
        for (UserSessionDataSampleModel sample : interval.getSessionDataSamplesList()) {

            if (!EWorkoutState.isWorkoutRunning(sample.getWorkoutState())
                    || EWorkoutState.isResting(sample.getWorkoutState()))
                continue;

            UserSessionStrokeModel currentStroke = null;
            for (UserSessionStrokeModel strokes : session.getStrokesList()) {
                if (strokes.getInternalId() == sample.getStrokeId()) {
                    currentStroke = strokes;
                    break;
                }
            }
            // samples without a matching stroke are skipped
            if (currentStroke == null)
                continue;
            int id = session.getStrokesList().indexOf(currentStroke);
            if (firstStrokeIndex == -1)
                firstStrokeIndex = id;
            // Boundaries count strokes from this interval's first stroke, so strokes logged in
            // earlier intervals do not shift them.
            if (sample == interval.getLastWorkingSessionDataSample()) {
                intervalSamples.add(sample);
                splitIntervalsByStroke.add(intervalSamples);
                // Samples after the interval's last working sample are not looked at.
                break;
            } else if (id - firstStrokeIndex - (splitCount + 1) * strokeCount >= 0) {
                splitIntervalsByStroke.add(intervalSamples);
                intervalSamples = new ArrayList<>();
                intervalSamples.add(sample);
                splitCount++;
            } else {
                intervalSamples.add(sample);
            }
        }
        // An empty first chunk is still passed on and becomes a split of zeros. That happens when
        // the first matched sample already lies at or past the first boundary.
        createCustomSplits(session, interval, splitIntervalsByStroke);
    }

    /**
     * Chunks one interval by comparing each sample's elapsed time with multiples of timeSize, with
     * no offset from the interval's start. If the interval has no last working sample, the
     * trailing chunk is never added.
     */
    private void splitIntervalByTime(int timeSize, UserSessionModel
            session, UserSessionIntervalModel interval) {
        List<List<UserSessionDataSampleModel>> splitIntervalsByTime = new ArrayList<>();
        List<UserSessionDataSampleModel> intervalSamples = new ArrayList<>();
        int splitCount = 0;
        for (UserSessionDataSampleModel sample : interval.getSessionDataSamplesList()) {

            if (!EWorkoutState.isWorkoutRunning(sample.getWorkoutState())
                    || EWorkoutState.isResting(sample.getWorkoutState()))
                continue;

            if (sample == interval.getLastWorkingSessionDataSample()) {
                intervalSamples.add(sample);
                splitIntervalsByTime.add(intervalSamples);
                break;
            } else if (sample.getElapsedTime() - (splitCount + 1) * timeSize >= 0) {
                splitIntervalsByTime.add(intervalSamples);
                intervalSamples = new ArrayList<>();
                intervalSamples.add(sample);
                splitCount++;
            } else {
                intervalSamples.add(sample);
            }
        }
        createCustomSplits(session, interval, splitIntervalsByTime);
    }

    /**
     * Same as splitIntervalByTime, comparing each sample's distance with multiples of
     * distanceSize.
     */
    private void splitIntervalByDistance(int distanceSize, UserSessionModel
            session, UserSessionIntervalModel interval) {
        List<List<UserSessionDataSampleModel>> splitIntervalsByDistance = new ArrayList<>();
        List<UserSessionDataSampleModel> intervalSamples = new ArrayList<>();
        int splitCount = 0;
        for (UserSessionDataSampleModel sample : interval.getSessionDataSamplesList()) {

            if (!EWorkoutState.isWorkoutRunning(sample.getWorkoutState())
                    || EWorkoutState.isResting(sample.getWorkoutState()))
                continue;

            if (sample == interval.getLastWorkingSessionDataSample()) {
                intervalSamples.add(sample);
                splitIntervalsByDistance.add(intervalSamples);
                break;
            } else if (sample.getDistance() - (splitCount + 1) * distanceSize >= 0) {
                splitIntervalsByDistance.add(intervalSamples);
                intervalSamples = new ArrayList<>();
                intervalSamples.add(sample);
                splitCount++;
            } else {
                intervalSamples.add(sample);
            }
        }
        createCustomSplits(session, interval, splitIntervalsByDistance);
    }

    /**
     * Replaces any earlier rows and numbers the chunks from 0 in list order.
     */
    private void createCustomSplits(UserSessionModel session, UserSessionIntervalModel interval,
                                    List<List<UserSessionDataSampleModel>> intervalsList) {
        splits.clear();
        int count = 0;
        for (List<UserSessionDataSampleModel> workList : intervalsList) {
            createSingleCustomSplit(session, interval, count, workList);
            count++;
        }
    }

    /**
     * Pace, power and stroke rate are plain means over the chunk's samples. Power is added only
     * when a stroke is found but is still divided by every sample. For example, four samples where
     * three strokes give 200 W each average to 150 W.
     */
    private void createSingleCustomSplit(UserSessionModel session, UserSessionIntervalModel
            interval, int splitCount, List<UserSessionDataSampleModel> intervalDataSamples) {

        float averagePowerInterval = 0;
        float averagePaceInterval = 0;
        float averageRate = 0;
        float intervalDistance = 0;
        float intervalDuration = 0;
        int sampleCount = 0;

        for (UserSessionDataSampleModel sample : intervalDataSamples) {

            UserSessionStrokeModel stroke = session.findStrokeForSample(sample);
            if (stroke != null)
                averagePowerInterval += stroke.getPower();
            averagePaceInterval += sample.getCurrentPace();

            // Keeps the largest distance and elapsed time in the chunk, not the change across it.
            // A chunk running from 500 m to 1000 m reports 1000 m.
            intervalDistance = Math.max(sample.getDistance(), intervalDistance);
            intervalDuration = Math.max(sample.getElapsedTime(), intervalDuration);
            averageRate += sample.getStrokeRate();
            sampleCount++;
        }
        // An empty chunk skips the division, avoiding 0/0, and yields all zeros. Its row then
        // shows "power unknown" because power is not above 0.
        if (sampleCount > 0) {
            averagePowerInterval /= (float) sampleCount;
            averagePaceInterval /= (float) sampleCount;
            averageRate /= (float) sampleCount;
        }
        splits.add(new CustomSplitItemDataViewModel(session, averagePaceInterval, averagePowerInterval,
                averageRate, intervalDuration, intervalDistance, splitCount, interval));
    }

    /**
     * Any interval type that is not distance based, such as calories, counts as a TIME piece.
     */
    private void createGeneralStats(UserSessionIntervalModel
                                            interval) {
        if (EIntervalType.isDistanceBased(interval.getIntervalType()))
            pieceType = PieceType.DISTANCE;
        else
            pieceType = PieceType.TIME;


        workDistance = interval.getElapsedDistance();
        workDuration = interval.getElapsedTime();

        averageSplit = interval.getAvgPace();
        averageRate = interval.getAvgStrokeRate();
    }

    /**
     * Works like the interval overload but reads the session's workout type and getEow* figures.
     */
    private void createGeneralStats(UserSessionModel session) {

        if (EWorkoutType.isDistanceBased(session.getWorkoutType()))
            pieceType = PieceType.DISTANCE;
        else
            pieceType = PieceType.TIME;

        workDistance = session.getEowDistance();
        workDuration = session.getEowElapsedTime();

        averageSplit = session.getEowAvgPace();
        averageRate = session.getEowAvgStrokeRate();

    }


    public float getWorkDistance() {
        return workDistance;
    }

    public float getWorkDuration() {
        return workDuration;
    }

    public PieceType getPieceType() {
        return pieceType;
    }

    public float getAverageSplit() {
        return averageSplit;
    }

    public float getAverageRate() {
        return averageRate;
    }

    public List<CustomSplitItemDataViewModel> getSplits() {
        return splits;
    }

    /**
     * toString supplies the display label for each piece type.
     */
    public enum PieceType {
        DISTANCE {
            @Override
            public String toString() {
                return "Distance piece";
            }
        },
        TIME {
            @Override
            public String toString() {
                return "Time piece";
            }
        }
    }

    public enum SplitType {
        DISTANCE,
        STROKE,
        TIME;

        /**
         * Maps 0, 1 and 2 to DISTANCE, STROKE and TIME and returns null for any other id. toInt is
         * the inverse, and its default branch cannot be reached by the three constants.
         */
        public static SplitType fromInt(int id) {
            switch (id) {
                case 0:
                    return DISTANCE;
                case 1:
                    return STROKE;
                case 2:
                    return TIME;
                default:
                    return null;
            }
        }

        public int toInt() {
            switch (this) {
                case DISTANCE:
                    return 0;
                case STROKE:
                    return 1;
                case TIME:
                    return 2;
                default:
                    return 0;
            }
        }
    }

}
