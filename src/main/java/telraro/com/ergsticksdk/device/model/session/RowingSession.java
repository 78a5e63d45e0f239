/*
 * Records one rowing workout as an ordered list of split or interval records plus a flat list of
 * strokes, and turns device events into those records and into end-of-workout summary figures.
 * Live samples enter through handleNewData, which stamps each with seconds since the session date
 * and with the current stroke id, then appends it to the last interval. addStroke tags strokes
 * with that interval's id. The split handlers open a new interval and fill the one before it, and
 * the two workout-end methods derive the eow figures. initializeDescriptor (or setDate) and at
 * least one added interval must come before samples or strokes arrive; the fix methods then
 * rewrite planned values afterwards.
 */
package telraro.com.ergsticksdk.device.model.session;

import android.util.Log;

import telraro.com.ergsticksdk.device.model.enums.EIntervalType;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.eow.EOWData;
import telraro.com.ergsticksdk.device.model.eow.SplitOrIntervalData;
import telraro.com.ergsticksdk.utils.MathUtils;
import telraro.com.ergsticksdk.utils.PositiveAverage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every method treats the last element of the interval list as the current interval and the last
 * element of the stroke list as the current stroke, so appending order defines what "current"
 * means.
 */
public class RowingSession implements Serializable {
    private static final String TAG = RowingSession.class.getSimpleName();

    private String athleteEmail;
    private String deviceName;
    /**
     * Integer code that the EWorkoutType helpers test to pick which branch runs in the time and
     * distance corrections and in both workout-end methods.
     */
    private int workoutType;
    /**
     * Session start; handleNewData measures sample timestamps from it and getFilename formats it,
     * so both need it set first.
     */
    private Date date;
    /**
     * Cached interval count, refreshed by addIntervalDescriptor, the split handlers and
     * removeLastIntervalIfTooShort; setRowingSplitIntervalData leaves it as it was.
     */
    private int intervalsCount;
    /**
     * Cached stroke count, refreshed only in addStroke.
     */
    private int strokesCount;
    private ArrayList<RowingSplitIntervalData> rowingSplitIntervalData;
    private List<RowingStrokeData> rowingStrokeDataList;
    private float eowElapsedTime;
    private float eowDistance;
    private float eowAvgPace;
    private float eowAvgPower;
    private int eowAverageStrokeRate;
    private int eowEndingHeartrate;
    private int eowAverageHeartrate;
    private int eowMinHeartrate;
    private int eowMaxHeartrate;
    private int eowDragFactorAverage;
    /**
     * Only read back through its getter and as the first field of the file name.
     */
    private int programId;

    /**
     * Both lists start empty and date stays null, so getFilename and handleNewData depend on
     * initializeDescriptor or setDate being called first.
     */
    public RowingSession() {
        rowingSplitIntervalData = new ArrayList<>();
        rowingStrokeDataList = new ArrayList<>();
    }

    /**
     * Takes the current time as the session start and copies only the workout type from the given
     * data.
     */
    public void initializeDescriptor(RowingData rowingData){
        date = new Date();
        workoutType = rowingData.getWorkoutType();

    }

    /**
     * Fields are joined by dashes without zero padding, and Calendar.MONTH counts from 0. For
     * example, programId 3, workoutType 1 and a start at 14:07:05 on day 9 of the third month give
     * "pid3_wt1_<year>-2-9-14-7-5.brf".
     */
    public String getFilename(){
        final Calendar c = Calendar.getInstance();
        c.setTime(date);
        return String.format("pid%d_wt%d_%d-%d-%d-%d-%d-%d.brf",
                programId,
                workoutType,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                c.get(Calendar.SECOND));
    }


    /**
     * Hands out the live list, so a caller's edits change the session itself.
     */
    public List<RowingSplitIntervalData> getRowingSplitIntervalData()
    {
        return rowingSplitIntervalData;
    }

    /**
     * Joins every interval's samples in interval order; calcTotalDistanceUntilSample and the
     * just-row heart-rate average in onWorkoutEnd both index or scan this combined list.
     */
    public List<RowingData> getAllBrfDataSampleTimestampedList(){
        List<RowingData> samples = new ArrayList<>();
        for (RowingSplitIntervalData sid : rowingSplitIntervalData){
            samples.addAll(sid.getBrfDataSampleList());
        }
        return samples;
    }


    /**
     * The parameter shadows the field, hence the explicit this. Each new interval gets its list
     * position as id before it is appended, so ids run 0, 1, 2 while intervals are only added here
     * or removed from the end.
     */
    public void addIntervalDescriptor(RowingSplitIntervalData rowingSplitIntervalData) {
        rowingSplitIntervalData.setIntervalId(this.rowingSplitIntervalData.size());
        this.rowingSplitIntervalData.add(rowingSplitIntervalData);
        intervalsCount = getRowingSplitIntervalData().size();
    }

    /**
     * Drops strokes that arrive with id 0 or with the same id as the last stored stroke. Any other
     * stroke is renumbered from its list position. With four strokes stored, the last stored id is
     * 4, so an incoming stroke with id 4 is dropped and any other non-zero id is stored as stroke
     * 5.
     */
    public void addStroke(RowingStrokeData rowingStrokeData) {
        if (rowingStrokeData.getStrokeId() == 0)
            return;
        if (getCurrentStroke() != null && getCurrentStroke().getStrokeId() == rowingStrokeData.getStrokeId()){
            return;
        }
        // getCurrentInterval returns null when no interval exists, and calling getIntervalId on it
        // would then throw, so an interval must be added before the first stroke.
        rowingStrokeData.setIntervalId(getCurrentInterval().getIntervalId());
        // Stroke ids are the 1-based list position, replacing whatever id the device sent.
        rowingStrokeData.setStrokeId(rowingStrokeDataList.size() + 1);
        rowingStrokeDataList.add(rowingStrokeData);
        strokesCount = getTotalStrokesCount();
    }

    private int getTotalStrokesCount() {
        return rowingStrokeDataList.size();
    }

    public RowingSplitIntervalData getCurrentInterval() {
        if (rowingSplitIntervalData.size() > 0)
            return rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 1);
        return null;
    }

    /**
     * First copies the split distance and time of the interval's last sample. For single-piece
     * workouts it then raises the value to the workout total minus the elapsed value of the
     * interval before the last. For example, a total distance of 2000, a split value of 480 and
     * 1500 in the previous interval gives 500.
     */
    public void setCurrentIntervalTimeDistance(RowingData rowingData, RowingSplitIntervalData rowingSplitIntervalData) {
        rowingSplitIntervalData.setElapsedDistance(rowingSplitIntervalData.getLastDataSampleSplitDistance());
        rowingSplitIntervalData.setElapsedTime(rowingSplitIntervalData.getLastDataSampleSplitTime());
        // Distance-based single pieces correct distance; the block at 123 corrects time for the
        // remaining single-piece workouts.
        if (rowingData != null && !EWorkoutType.isIntervalBased(rowingData.getWorkoutType()) && EWorkoutType.isDistanceBased(rowingData.getWorkoutType())) {
            Log.i(TAG, "fixedBasedDistance "+rowingData.getDistance()+" "+rowingData.toString());
            // Applies only when the workout total is positive and the interval's own value is
            // still below it, so the value can only be raised.
            if (rowingData.getDistance() > 0 && rowingSplitIntervalData.getElapsedDistance() < rowingData.getDistance()) {
                // The interval at size-2 is taken as the one before, which matches the passed
                // interval only when that interval is the current, last one.
                if (this.rowingSplitIntervalData.size() > 1)
                    rowingSplitIntervalData.setElapsedDistance(rowingData.getDistance() - this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2).getElapsedDistance());
                else
                    rowingSplitIntervalData.setElapsedDistance(rowingData.getDistance());
            }
        }

        // Same correction as above but on time. For example, a total of 600 s with 400 s in the
        // previous interval sets 200 s.
        if (rowingData != null && !EWorkoutType.isIntervalBased(rowingData.getWorkoutType()) && !EWorkoutType.isDistanceBased(rowingData.getWorkoutType())) {
            Log.i(TAG, "fixedBasedTime "+rowingData.getElapsedTime()+" "+rowingData.toString());
            if (rowingData.getElapsedTime() > 0 && rowingSplitIntervalData.getElapsedTime() < rowingData.getElapsedTime()) {
                if (this.rowingSplitIntervalData.size() > 1)
                    rowingSplitIntervalData.setElapsedTime(rowingData.getElapsedTime() - this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2).getElapsedTime());
                else
                    rowingSplitIntervalData.setElapsedTime(rowingData.getElapsedTime());
            }
        }
    }

    /**
     * Applies the same single-piece distance correction as setCurrentIntervalTimeDistance, without
     * first copying split values from the last sample. The time correction runs only when the
     * sample belongs to the passed interval.
     */
    public void setCurrentIntervalValues(RowingData rowingData, RowingSplitIntervalData rowingSplitIntervalData) {
        if (rowingData != null && !EWorkoutType.isIntervalBased(rowingData.getWorkoutType()) && EWorkoutType.isDistanceBased(rowingData.getWorkoutType())) {
            Log.i(TAG, "fixedBasedDistance "+rowingData.getDistance());
            if (rowingData.getDistance() > 0 && rowingSplitIntervalData.getElapsedDistance() < rowingData.getDistance()) {
                if (this.rowingSplitIntervalData.size() > 1)
                    rowingSplitIntervalData.setElapsedDistance(rowingData.getDistance() - this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2).getElapsedDistance());
                else
                    rowingSplitIntervalData.setElapsedDistance(rowingData.getDistance());
            }
        }

        // The distance correction above has already run by this point, whatever the ids are; only
        // the time correction is skipped when the ids differ.
        if (rowingData.getIntervalId() != rowingSplitIntervalData.getIntervalId())
            return;

        if (rowingData != null && !EWorkoutType.isIntervalBased(rowingData.getWorkoutType()) && !EWorkoutType.isDistanceBased(rowingData.getWorkoutType())) {
            Log.i(TAG, "fixedBasedTime "+rowingData.getElapsedTime());
            if (rowingData.getElapsedTime() > 0 && rowingSplitIntervalData.getElapsedTime() < rowingData.getElapsedTime()) {
                if (this.rowingSplitIntervalData.size() > 1)
                    rowingSplitIntervalData.setElapsedTime(rowingData.getElapsedTime() - this.rowingSplitIntervalData.get(this.rowingSplitIntervalData.size() - 2).getElapsedTime());
                else
                    rowingSplitIntervalData.setElapsedTime(rowingData.getElapsedTime());
            }
        }
    }






    /**
     * Closes out a split record. It takes distance and time from its last sample, gives it the id
     * equal to the current list size and marks it as a split. It then averages pace and stroke
     * rate per sample and power per stroke.
     */
    public void setCurrentIntervalValues(RowingSplitIntervalData rowingSplitIntervalData) {
        rowingSplitIntervalData.setElapsedDistance(rowingSplitIntervalData.getLastDataSampleSplitDistance());
        rowingSplitIntervalData.setElapsedTime(rowingSplitIntervalData.getLastDataSampleSplitTime());
        // Set before the stroke loop, so that loop matches strokes against this new id rather than
        // any earlier one.
        rowingSplitIntervalData.setIntervalId(this.rowingSplitIntervalData.size());
        rowingSplitIntervalData.setSplitNotInterval(true);
        // calculate split interval average values
        int strokeCount = 0;
        float powerSum = 0f;
        float avgPaceSum = 0f;
        float avgStrokeRateSum = 0f;
        int samplesCount = 0;

        // Pace and stroke rate are weighted by sample; power at 182 is weighted by stroke, so the
        // two averages can cover different counts.
        for (RowingData rd : rowingSplitIntervalData.getBrfDataSampleList()){
            avgPaceSum+=rd.getCurrentPace();
            avgStrokeRateSum+=rd.getStrokeRate();
            samplesCount++;
        }

        for (RowingStrokeData rsd : rowingStrokeDataList) {
            if (rsd.getIntervalId() == rowingSplitIntervalData.getIntervalId()){
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                powerSum += rsd.getStrokePower();
                strokeCount++;
            }
        }

        // For example, three samples with pace 120, 122 and 124 give an average pace of 122.
        rowingSplitIntervalData.setAveragePace(avgPaceSum/(float) samplesCount);
        rowingSplitIntervalData.setAveragePower(powerSum/strokeCount);
        rowingSplitIntervalData.setAverageRating(avgStrokeRateSum/(float) samplesCount);
    }

    /**
     * Needs date set and an interval present. The timestamp is the milliseconds since the session
     * start divided by 1000, so a sample 95 500 ms after the start gets 95.5.
     */
    public void handleNewData(RowingData rowingData){
        rowingData.setTimeStamp((new Date().getTime()-date.getTime())/1000.0f);
        RowingSplitIntervalData interval = getCurrentInterval();
        // Before any stroke is stored, samples go to stroke 1, the id that addStroke gives the
        // first stored stroke.
        if (getCurrentStroke() != null && getCurrentStroke().getStrokeId() != 0){
            rowingData.setStrokeId(getCurrentStroke().getStrokeId());
        }else {
            rowingData.setStrokeId(1);
        }
        interval.addBRFDeviceDataSample(rowingData);
    }


    public List<RowingStrokeData> getRowingStrokeDataList() {
        return rowingStrokeDataList;
    }

    /**
     * Returns 0 only if the list was replaced with null through setRowingStrokeDataList.
     */
    public int getBrfStrokesCount() {
        if (rowingStrokeDataList != null) {
            return rowingStrokeDataList.size();
        } else {
            return 0;
        }
    }

    /**
     * Linear scan that returns the first interval with the id, or null when none has it.
     */
    public RowingSplitIntervalData getIntervalById(int intervalId){
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData){
            if (rsid.getIntervalId() == intervalId)
                return rsid;
        }
        return null;
    }

    /**
     * Scans from the end for a work interval whose id is one below the given id, that is the
     * interval just before it, and returns null when that interval is missing or is not work.
     */
    private RowingSplitIntervalData findWorkIntervalById(int intervalId){
        for (int i = this.rowingSplitIntervalData.size() - 1; i>=0;i--){
            RowingSplitIntervalData rsid  = this.rowingSplitIntervalData.get(i);
            if (EIntervalType.isWorkInterval(rsid.getIntervalType()) && (rsid.getIntervalId() == intervalId-1)) {
                return rsid;
            }
        }
        return null;
    }

    /**
     * Mirror of findWorkIntervalById for rest intervals.
     */
    private RowingSplitIntervalData findRestIntervalById(int intervalId){
        for (int i = this.rowingSplitIntervalData.size() - 1; i>=0;i--){
            RowingSplitIntervalData rsid  = this.rowingSplitIntervalData.get(i);
            if (EIntervalType.isRestInterval(rsid.getIntervalType()) && (rsid.getIntervalId() == intervalId-1)) {
                return rsid;
            }
        }
        return null;
    }

    /**
     * Averages every sample's heart rate in the current interval, zeros included. With an interval
     * but no samples the result is 0f/0f, which is NaN in Java float arithmetic.
     */
    public float getCurrentSplitIntervalWorkHeartrate() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float hrSum = 0;
        float samples = 0;
        for (RowingData rd : rsid.getBrfDataSampleList()){
            hrSum += rd.getCurrentHeartRate();
            samples++;
        }

        return hrSum / samples;
    }

    /**
     * Adds the rounded split time of every sample in the current interval, so the result is a sum
     * across samples, not the latest value.
     */
    public float getSplitIntervalPastTime() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float timeSum = 0;

        for (RowingData rd : rsid.getBrfDataSampleList()){
            timeSum += MathUtils.magicPM5RoundingUp(rd.getSplitIntervalTime());
        }

        return timeSum;
    }

    /**
     * Same summation as getSplitIntervalPastTime, applied to the samples' split distances.
     */
    public float getSplitIntervalSplitPastDistance() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float distanceSum = 0;

        for (RowingData rd : rsid.getBrfDataSampleList()){
            distanceSum += MathUtils.magicPM5RoundingUp(rd.getSplitIntervalDistance());
        }

        return distanceSum;
    }

    /**
     * Returns the sum of the rounded elapsed times of the current interval's samples. No division
     * takes place, so the value grows with the number of samples.
     */
    public float getCurrentSplitIntervalAveragePace() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float elapsedTimeSum = 0;

        for (RowingData rd : rsid.getBrfDataSampleList()){
            elapsedTimeSum += MathUtils.magicPM5RoundingUp(rd.getElapsedTime());
        }

        return elapsedTimeSum;
    }

    /**
     * Returns 0 when there is no interval or the current interval has no samples.
     */
    public float getCurrentElapsedTime() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float elapsedTimeSum = 0;

        // Each sample holds the time elapsed so far, so the last one is the current value.
        for (RowingData rd : rsid.getBrfDataSampleList()){
            elapsedTimeSum = MathUtils.magicPM5RoundingUp(rd.getElapsedTime());
        }

        return elapsedTimeSum;
    }

    /**
     * Returns 0 when there is no interval or the current interval has no samples.
     */
    public float getCurrentElapsedDistance() {
        RowingSplitIntervalData rsid = getCurrentInterval();
        if (rsid == null) return 0;

        float elapsedDistanceSum = 0;

        // Like the elapsed time, the last sample's distance is the current value.
        for (RowingData rd : rsid.getBrfDataSampleList()){
            elapsedDistanceSum = MathUtils.magicPM5RoundingUp(rd.getDistance());
        }

        return elapsedDistanceSum;
    }





    /**
     * Uses the largest sample distance in the last interval. Below 3 the interval is removed, so a
     * maximum of 2.4 drops it and 3.0 keeps it. Strokes already tagged with its id stay in the
     * stroke list. There must be a current interval.
     */
    public void removeLastIntervalIfTooShort() {
        RowingSplitIntervalData last = getCurrentInterval();
        float distance = 0;
        for (RowingData rd:last.getBrfDataSampleList()){
            distance = Math.max(distance,rd.getDistance());
        }
        if (distance<3){
            rowingSplitIntervalData.remove(rowingSplitIntervalData.size()-1);
            intervalsCount = getRowingSplitIntervalData().size();
        }
    }

    /**
     * The chunk size is the last interval's planned time truncated to int, not necessarily
     * currentInterval's. Each time a sample reaches the next multiple of the chunk, the averages
     * of the samples since the previous mark are written and the sums restart. With chunk 60 and
     * samples at 30, 60, 90 and 125, marks fall at 60 and at 125.
     */
    private void splitIntervalByTime(RowingSplitIntervalData currentInterval) {
        int timeChunk = (int)rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 1).getPlannedDistanceOrTime();

        int toBeNextTimeSplit = 0;
        float averagePaceSum = 0f;
        float averageStrokeRateSum = 0f;
        float previousSplitDistance = 0;
        int rdCount = 0;
        RowingData lastRd = null;
        for (RowingData rd : currentInterval.getBrfDataSampleList() ){
            lastRd = rd;
            averagePaceSum += rd.getCurrentPace();
            averageStrokeRateSum += rd.getStrokeRate();
            rdCount++;
            // Only the next multiple is tested per sample, so one sample that jumps over several
            // multiples advances the mark count by one.
            if ((rd.getElapsedTime() - timeChunk * (toBeNextTimeSplit+1) )>= 0){
                toBeNextTimeSplit++;
                previousSplitDistance = rd.getDistance();
                currentInterval.setAveragePace(averagePaceSum/rdCount);
                currentInterval.setAverageRating(averageStrokeRateSum/rdCount);
                averagePaceSum = 0;
                averageStrokeRateSum = 0;
                rdCount = 0;
            }
        }

        // The averages of the samples after the last mark replace whatever the loop wrote, so the
        // values left behind describe the final part only.
        if (lastRd != null ) {
            float avgPace = averagePaceSum/rdCount;
            float avgRating = averageStrokeRateSum/rdCount;

            // With elapsed time 150, chunk 60 and two marks, lastSplitTime is 150 - 120 = 30.
            // Under one chunk it is the whole elapsed time. The distance is what was rowed after
            // the last mark.
            float lastSplitDistance = currentInterval.getElapsedDistance() - previousSplitDistance;
            float lastSplitTime = (timeChunk > currentInterval.getElapsedTime()) ? currentInterval.getElapsedTime() : currentInterval.getElapsedTime() - timeChunk*toBeNextTimeSplit;

            currentInterval.setAveragePace(avgPace);
            currentInterval.setAverageRating(avgRating);
            // The derived time and distance are used only when the interval's own value is still
            // 0.
            if (currentInterval.getElapsedTime() == 0)
                currentInterval.setElapsedTime(lastSplitTime);
            if (currentInterval.getElapsedDistance() == 0)
                currentInterval.setElapsedDistance(lastSplitDistance);
        }

        // average power from the strokes of this interval
        float pwSum = 0;
        int strokeCount = 0;
        for (RowingStrokeData rsd : rowingStrokeDataList){
            if (rsd.getIntervalId() == currentInterval.getIntervalId()){
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                pwSum += rsd.getStrokePower();
                strokeCount++;
            }
        }
        // Averages over strokes tagged with this interval's id.
        currentInterval.setAveragePower(pwSum/strokeCount);
    }

    /**
     * Distance counterpart of splitIntervalByTime. With chunk 500 and sample distances 250, 510,
     * 760 and 1005, marks fall at 510 and 1005, and lastMarkTime becomes the elapsed time of the
     * 1005 sample.
     */
    private void splitIntervalByDistance(RowingSplitIntervalData currentInterval) {
        int distanceChunk = (int)rowingSplitIntervalData.get(rowingSplitIntervalData.size()-1).getPlannedDistanceOrTime();
        int toBeNextDistanceSplit = 0;
        float averagePaceSum = 0f;
        float averageStrokeRateSum = 0f;
        RowingData lastRd = null;
        float lastMarkTime = 0f;
        int rdCount = 0;
        for (RowingData rd : currentInterval.getBrfDataSampleList() ){
            Log.d(TAG, "CustomSplitViewModel: distance "+rd.getDistance());
            lastRd = rd;
            averagePaceSum += rd.getCurrentPace();
            averageStrokeRateSum += rd.getStrokeRate();
            rdCount++;
            if ((rd.getDistance() - distanceChunk * (toBeNextDistanceSplit+1) )>= 0){
                Log.d(TAG, "CustomSplitViewModel: first if ");
                toBeNextDistanceSplit++;
                lastMarkTime = rd.getElapsedTime();
                currentInterval.setAveragePace(averagePaceSum/rdCount);
                currentInterval.setAverageRating(averageStrokeRateSum/rdCount);
                averagePaceSum = 0;
                averageStrokeRateSum = 0;
                rdCount = 0;
            }
        }

        if (lastRd != null ) {
            Log.d(TAG, "CustomSplitViewModel: second if ");
            float avgPace = averagePaceSum/rdCount;
            float avgRating = averageStrokeRateSum/rdCount;

            // With elapsed time 300 and lastMarkTime 240, the last split took 60. With elapsed
            // distance 1200, chunk 500 and two marks, the last split distance is 200.
            float lastSplitTime = currentInterval.getElapsedTime() - lastMarkTime;
            float lastSplitDistance = (distanceChunk > currentInterval.getElapsedDistance()) ? currentInterval.getElapsedDistance() : currentInterval.getElapsedDistance() - distanceChunk*toBeNextDistanceSplit;

            currentInterval.setAveragePace(avgPace);
            currentInterval.setAverageRating(avgRating);
            if (currentInterval.getElapsedTime() == 0)
                currentInterval.setElapsedTime(lastSplitTime);
            if (currentInterval.getElapsedDistance() == 0)
                currentInterval.setElapsedDistance(lastSplitDistance);
        }

        float pwSum = 0;
        int strokeCount = 0;
        for (RowingStrokeData rsd : rowingStrokeDataList){
            if (rsd.getIntervalId() == currentInterval.getIntervalId()){
                Log.d(TAG, "CustomSplitViewModel: strokes ");
                pwSum += rsd.getStrokePower();
                strokeCount++;
            }
        }
        currentInterval.setAveragePower(pwSum/strokeCount);
    }

    /**
     * Appends a new empty interval, which becomes the current one, then writes the device's split
     * figures into the interval before it. The list must already hold an interval, or the size-2
     * lookup throws IndexOutOfBoundsException.
     */
    public void onSplitData(SplitOrIntervalData splitData) {
        RowingSplitIntervalData newSplit = new RowingSplitIntervalData();
        // addIntervalDescriptor assigns this same value again, since the size has not changed in
        // between.
        newSplit.setIntervalId(rowingSplitIntervalData.size());
        addIntervalDescriptor(newSplit);
        intervalsCount = getRowingSplitIntervalData().size();
        RowingSplitIntervalData previous = rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2);
        if (previous != null){
            previous.setRestTime(splitData.getIntervalRestTime());
            previous.setRestDistance(splitData.getIntervalRestDistance());
            previous.setAveragePower(splitData.getSplitIntervalPower());
            previous.setAverageRating(splitData.getSplitIntervalAverageStrokeRate());
            previous.setAveragePace(splitData.getSplitIntervalAveragePace());
            previous.setElapsedDistance(splitData.getSplitIntervalDistance());
            previous.setElapsedTime(splitData.getSplitIntervalTime());
            previous.setAverageHeartrate(splitData.getSplitIntervalWorkHeartrate());
            previous.setPlannedDistanceOrTime(splitData.getPlannedDistanceOrTime());
        }
    }

    /**
     * Same flow as onSplitData, but it returns at once on a null split. Heart rate is computed
     * from the closed interval's samples through PositiveAverage instead of being taken from the
     * split data.
     */
    public void onSplitDataErgstick(SplitOrIntervalData splitData) {
        if (splitData == null)
            return;

        RowingSplitIntervalData newSplit = new RowingSplitIntervalData();
        newSplit.setIntervalId(rowingSplitIntervalData.size());
        addIntervalDescriptor(newSplit);
        intervalsCount = getRowingSplitIntervalData().size();

        RowingSplitIntervalData previous = rowingSplitIntervalData.get(rowingSplitIntervalData.size() - 2);
        if (previous != null){
            previous.setRestTime(splitData.getIntervalRestTime());
            previous.setRestDistance(splitData.getIntervalRestDistance());
            previous.setAveragePower(splitData.getSplitIntervalPower());
            previous.setAverageRating(splitData.getSplitIntervalAverageStrokeRate());
            previous.setAveragePace(splitData.getSplitIntervalAveragePace());
            previous.setElapsedDistance(splitData.getSplitIntervalDistance());
            previous.setElapsedTime(splitData.getSplitIntervalTime());
            previous.setPlannedDistanceOrTime(splitData.getPlannedDistanceOrTime());

            PositiveAverage hrAverage = new PositiveAverage();
            for (RowingData rd : previous.getBrfDataSampleList()) {
                hrAverage.addValue(rd.getCurrentHeartRate());
            }

            previous.setAverageHeartrate(hrAverage.getAverage());
        }
    }


    /**
     * Fills in split figures from the current interval's samples and strokes, then passes them to
     * onSplitDataErgstick. That call opens a new interval, so the interval summarized here becomes
     * the previous one and receives these values.
     */
    public void onSplitDataErgstickIncomplete(SplitOrIntervalData splitData) {
        PositiveAverage avgSr = new PositiveAverage();
        PositiveAverage avgPace = new PositiveAverage();
        PositiveAverage avgCal = new PositiveAverage();
        PositiveAverage avgCalAll = new PositiveAverage();
        PositiveAverage avgSpeed = new PositiveAverage();
        PositiveAverage avgPw = new PositiveAverage();
        PositiveAverage avgDf = new PositiveAverage();
        PositiveAverage avgHr = new PositiveAverage();
        RowingSplitIntervalData currentInterval = getCurrentInterval();
        // lastWorkRd is the last sample tagged as work and supplies missing time or distance;
        // lastRd is the last sample of any type and supplies the rest figures.
        RowingData lastWorkRd = null;
        RowingData lastRd = null;
        if (currentInterval != null) {
            for (RowingData rd : currentInterval.getBrfDataSampleList()) {
                lastRd = rd;
                if (EIntervalType.isWorkInterval(rd.getIntervalType())) {
                    avgSr.addValue(rd.getStrokeRate());
                    avgHr.addValue(rd.getCurrentHeartRate());
                    avgDf.addValue(rd.getDragFactor());
                    avgPace.addValue(rd.getCurrentPace());
                    avgSpeed.addValue(rd.getSpeed());
                    lastWorkRd = rd;
                }
            }
        }

        // When the split time or distance is 0, the current interval must contain a work sample,
        // otherwise lastWorkRd is null here.
        if (splitData.getSplitIntervalTime() == 0)
            splitData.setSplitIntervalTime(lastWorkRd.getElapsedTime());

        if (splitData.getSplitIntervalDistance() == 0)
            splitData.setSplitIntervalDistance(lastWorkRd.getDistance());

        // Power and calories come only from strokes tagged with the current interval's id, and
        // only when that interval itself is a work interval.
        if (EIntervalType.isWorkInterval(currentInterval.getIntervalType())) {
            for (RowingStrokeData rsd : rowingStrokeDataList) {
                if (rsd.getIntervalId() == currentInterval.getIntervalId()) {
                    avgPw.addValue(rsd.getStrokePower());
                    avgCal.addValue(rsd.getStrokeCalories());
                    avgCalAll.addValue(rsd.getStrokeCalories());
                }
            }
        }
        if (splitData == null)
            return;
        splitData.setSplitIntervalAverageStrokeRate((int) avgSr.getAverage());
        if (splitData.getSplitIntervalDistance() != 0) {
            // Pace is seconds per 500 m. For example, a rounded time of 120 s over 400 m gives
            // 150.
            splitData.setSplitIntervalAveragePace(MathUtils.magicPM5RoundingUp(splitData.getSplitIntervalTime()) * 500f / splitData.getSplitIntervalDistance());
        } else {
            splitData.setSplitIntervalAveragePace(0);
        }

        // Total calories is the PositiveAverage sum of stroke calories, and the average comes from
        // the same accumulator.
        splitData.setSplitIntervalTotalCalories(avgCal.getSum());
        splitData.setSplitIntervalAverageCalories(avgCal.getAverage());


        splitData.setSplitIntervalSpeed(avgSpeed.getAverage());
        splitData.setSplitIntervalPower(avgPw.getAverage());
        splitData.setSplitIntervalAverageDragFactor((int) avgDf.getAverage());

        splitData.setSplitIntervalWorkHeartrate((int) avgHr.getAverage());

        splitData.setPlannedDistanceOrTime(splitData.getPlannedDistanceOrTime());
        // Rest figures come from the last sample whatever its type.
        splitData.setIntervalRestDistance(lastRd.getRestDistance());
        splitData.setIntervalRestTime(lastRd.getRestTime());
        onSplitDataErgstick(splitData);
    }

    /**
     * Builds the eow summary mostly from stored data instead of the device's averages. For single
     * pieces with splits, a trailing interval under 3 distance units is removed first, so it adds
     * nothing below.
     */
    public void onWorkoutEndErgstick(EOWData eowData) {
        if (EWorkoutType.isSinglePieceWithSplits(workoutType)){
            removeLastIntervalIfTooShort();
        }

        float totalWorkoutElapsedTime = eowData.getEowElapsedTime();
        float totalWorkoutDistance = eowData.getEowDistance();
        // For these workout types the total distance is the sum of the intervals' elapsed
        // distances, rest intervals included, replacing the device figure.
        if (EWorkoutType.isFixedTimeInterval(workoutType) || EWorkoutType.isUndefinedRestWorkout(workoutType)){
            totalWorkoutDistance = 0;
            for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
                totalWorkoutDistance += rsid.getElapsedDistance();
            }
        }

        // For interval-based workouts the total time is the sum of the rounded work interval times
        // only, so rest time is left out.
        if (EWorkoutType.isIntervalBased(workoutType)) {
            totalWorkoutElapsedTime = 0;
            for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
                if (EIntervalType.isWorkInterval(rsid.getIntervalType()))
                    totalWorkoutElapsedTime += MathUtils.magicPM5RoundingUp(rsid.getElapsedTime());
            }
        }

        // With no work samples, min stays 255 and max stays 0, and those are the values stored.
        float minHr = 255;
        float maxHr = 0;
        PositiveAverage avgDrag = new PositiveAverage();
        PositiveAverage avgSr = new PositiveAverage();
        PositiveAverage avgHr = new PositiveAverage();
        PositiveAverage avgPw = new PositiveAverage();

        // Stroke rate, heart rate and drag factor come only from samples whose own interval type
        // is work.
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
            for (RowingData rd : rsid.getBrfDataSampleList()) {
                if (EIntervalType.isWorkInterval(rd.getIntervalType())) {
                    avgSr.addValue(rd.getStrokeRate());
                    avgHr.addValue(rd.getCurrentHeartRate());
                    avgDrag.addValue(rd.getDragFactor());
                    minHr = Math.min(minHr, rd.getCurrentHeartRate());
                    maxHr = Math.max(maxHr, rd.getCurrentHeartRate());
                }
            }
        }

        // Power averages every stroke in the session, whatever type of interval it was tagged
        // with.
        for (RowingStrokeData rsd : rowingStrokeDataList) {
            avgPw.addValue(rsd.getStrokePower());
        }


        // For example, a rounded time of 1200 s over 6000 m gives 100 s per 500 m; with no
        // distance the pace stays 0.
        float avgPace = 0;
        if (totalWorkoutDistance > 0) {
            avgPace = MathUtils.magicPM5RoundingUp(totalWorkoutElapsedTime) * 500f / totalWorkoutDistance;
        }

        // The ending heart rate comes from the newest sample in the session, skipping trailing
        // intervals that have none, and is 0 when no sample exists.
        RowingSplitIntervalData currentRsid = getCurrentInterval();
        RowingData currentRowingDataSample = getLastSample();
        float endingHr = currentRowingDataSample != null ? currentRowingDataSample.getCurrentHeartRate() : 0;

        setEowElapsedTime(totalWorkoutElapsedTime);
        setEowDistance(totalWorkoutDistance);
        setEowAverageStrokeRate((int) avgSr.getAverage());
        setEowEndingHeartrate((int) endingHr);
        setEowAverageHeartrate((int) avgHr.getAverage());
        setEowMinHeartrate((int) minHr);
        setEowMaxHeartrate((int) maxHr);
        setEowDragFactorAverage((int) avgDrag.getAverage());
        setEowAvgPace(avgPace);
        setEowAvgPower(avgPw.getAverage());

        // The last interval's planned value becomes the workout total time or distance, matching
        // its interval type.
        if (currentRsid != null && EIntervalType.isTimeBased(getCurrentInterval().getIntervalType())){
            getCurrentInterval().setPlannedDistanceOrTime(totalWorkoutElapsedTime);
        } else if (currentRsid != null && EIntervalType.isDistanceBased(getCurrentInterval().getIntervalType())){
            getCurrentInterval().setPlannedDistanceOrTime(totalWorkoutDistance);
        }

    }

    /**
     * Walks backwards over the intervals and returns the final sample of the first non-empty one,
     * or null.
     */
    private RowingData getLastSample() {
        for (int i = rowingSplitIntervalData.size()-1; i>=0;i--){
            RowingSplitIntervalData rsid = rowingSplitIntervalData.get(i);
            if (rsid.getBrfDataSampleList().size() > 0){
                 return rsid.getBrfDataSampleList().get(rsid.getBrfDataSampleList().size()-1);
            }
        }
        return null;
    }

    /**
     * Fills a zero elapsed time or distance first from the last sample's last-split values, then
     * from its elapsed values minus rest. For example, split time 0, elapsed 300 and rest 60 give
     * 240. The final branch then overwrites distance or time with the planned value regardless.
     */
    private void checkElapsedDistanceTimeInterval(RowingSplitIntervalData currentRowingIntervalData) {
        // There must be a current sample, since its fields are read unconditionally below.
        RowingData rowingData = currentRowingIntervalData.getCurrentBRFDataSample();
        if (currentRowingIntervalData.getElapsedTime() == 0){
            currentRowingIntervalData.setElapsedTime(rowingData.getLastSplitTime());
        }
        if (currentRowingIntervalData.getElapsedDistance() == 0){
            currentRowingIntervalData.setElapsedDistance(rowingData.getLastSplitDistance());
        }
        if (currentRowingIntervalData.getElapsedTime() == 0){
            currentRowingIntervalData.setElapsedTime(rowingData.getElapsedTime()-rowingData.getRestTime());
        }
        if (currentRowingIntervalData.getElapsedDistance() == 0){
            currentRowingIntervalData.setElapsedDistance(rowingData.getDistance()-rowingData.getRestDistance());
        }
        if (EIntervalType.isDistanceBased(currentRowingIntervalData.getIntervalType())){
            currentRowingIntervalData.setElapsedDistance(currentRowingIntervalData.getPlannedDistanceOrTime());
        } else {
            currentRowingIntervalData.setElapsedTime(currentRowingIntervalData.getPlannedDistanceOrTime());
        }
    }

    /**
     * Copies the device's end-of-workout figures as they are. It then sets the last interval's
     * planned value and recomputes that interval for just-row or interval-based workouts.
     */
    public void onWorkoutEnd(EOWData eowData) {
        Log.d(TAG, "onWorkoutEnd: ");

        setEowElapsedTime(eowData.getEowElapsedTime());
        setEowDistance(eowData.getEowDistance());
        setEowAverageStrokeRate(eowData.getEowAverageStrokeRate());
        setEowEndingHeartrate(eowData.getEowEndingHeartrate());
        setEowAverageHeartrate(eowData.getEowAverageHeartrate());
        setEowMinHeartrate(eowData.getEowMinHeartrate());
        setEowMaxHeartrate(eowData.getEowMaxHeartrate());
        setEowDragFactorAverage(eowData.getEowDragFactorAverage());
        setEowAvgPace(eowData.getEowAvgPace());
        setEowAvgPower(eowData.getWatts());

        if (getCurrentInterval() != null && EIntervalType.isTimeBased(getCurrentInterval().getIntervalType())){
            getCurrentInterval().setPlannedDistanceOrTime(eowData.getEowElapsedTime());
        } else if (getCurrentInterval() != null && EIntervalType.isDistanceBased(getCurrentInterval().getIntervalType())){
            getCurrentInterval().setPlannedDistanceOrTime(eowData.getEowDistance());
        }
        Log.d(TAG, "totalWorkoutDistance "+eowData.getEowDistance());
        // calculate interval values
        if (EWorkoutType.isJustRow(workoutType)) {
            RowingSplitIntervalData rsid = getCurrentInterval();
            if (rsid != null) {
                rsid.setAveragePace(eowData.getEowAvgPace());
                rsid.setAverageHeartrate(eowData.getEowAverageHeartrate());
                rsid.setElapsedTime(eowData.getEowElapsedTime());
                rsid.setElapsedDistance(eowData.getEowDistance());
                rsid.setAveragePower(eowData.getWatts());
                float s = 0f;
                float c = 0f;
                for (RowingData rsd : getAllBrfDataSampleTimestampedList()) {
                    if (rsd.getCurrentHeartRate() > 0) {
                        s+=rsd.getCurrentHeartRate();
                        c++;
                    }
                }


                // When no positive reading exists, the device's average heart rate set above is
                // kept.
                if (c > 0)
                    rsid.setAverageHeartrate(s / c);

            }
        }

        // Recomputes only the current interval from its own samples and strokes; earlier intervals
        // keep what the split handlers wrote. Requires a current interval.
        if (EWorkoutType.isIntervalBased(workoutType)) {
            PositiveAverage avgSr = new PositiveAverage();
            PositiveAverage avgPace = new PositiveAverage();
            PositiveAverage avgCal = new PositiveAverage();
            PositiveAverage avgCalAll = new PositiveAverage();
            PositiveAverage avgSpeed = new PositiveAverage();
            PositiveAverage avgPw = new PositiveAverage();
            PositiveAverage avgDf = new PositiveAverage();
            PositiveAverage avgHr = new PositiveAverage();
            RowingSplitIntervalData rsid = getCurrentInterval();
            RowingData currentRowingDataSample =  rsid.getCurrentBRFDataSample();
            if (currentRowingDataSample != null) {
                // Elapsed time and distance come from the interval's latest sample and override
                // the values written by the split handlers.
                rsid.setElapsedTime(currentRowingDataSample.getElapsedTime());
                rsid.setElapsedDistance(currentRowingDataSample.getDistance());
                Log.d(TAG, "totalWorkoutDistance "+currentRowingDataSample.toString());
            }

            for (RowingData rd : rsid.getBrfDataSampleList()) {
                Log.d(TAG, "totalWorkoutDistance "+rd.toString());
                if (EIntervalType.isWorkInterval(rd.getIntervalType())) {
                    avgSr.addValue(rd.getStrokeRate());
                    avgHr.addValue(rd.getCurrentHeartRate());
                    avgDf.addValue(rd.getDragFactor());
                    avgPace.addValue(rd.getCurrentPace());
                    avgSpeed.addValue(rd.getSpeed());
                }
            }

            // As in onSplitDataErgstickIncomplete, stroke power and calories count only when the
            // interval is a work interval.
            if (EIntervalType.isWorkInterval(rsid.getIntervalType())) {
                for (RowingStrokeData rsd : rowingStrokeDataList) {
                    if (rsd.getIntervalId() == rsid.getIntervalId()) {

                        avgPw.addValue(rsd.getStrokePower());
                        avgCal.addValue(rsd.getStrokeCalories());
                        avgCalAll.addValue(rsd.getStrokeCalories());
                    }
                }
            }
            if (rsid.getElapsedTime() != 0) {
                // For example, a rounded 240 s over 1000 m gives 120 s per 500 m.
                rsid.setAveragePace(MathUtils.magicPM5RoundingUp(rsid.getElapsedTime()) * 500f / rsid.getElapsedDistance());
            } else {
                rsid.setAveragePace(0);
            }

            rsid.setAveragePower(avgPw.getAverage());
            rsid.setAverageRating(avgSr.getAverage());
            // Heart rate is averaged over positive readings only; with none, the earlier value
            // stays.
            float hrAvgSum = 0;
            float hrCount = 0;
            for (RowingData rd : rsid.getBrfDataSampleList()) {
                if (rd.getCurrentHeartRate()>0){
                    hrAvgSum += rd.getCurrentHeartRate();
                    hrCount++;
                }
            }
            if (hrCount>0){
                rsid.setAverageHeartrate(hrAvgSum/hrCount);
            }

        }

    }

    /**
     * Reworks the last interval when its planned total is not an exact multiple of its elapsed
     * value. Elapsed becomes planned minus elapsed times id, and pace is rescaled by the ratio,
     * with power set to -1. For example, planned 1000 s, elapsed 300 s and id 3 give 100 s and
     * pace divided by 3.
     */
    public void fixLastPiece() {
        // fix info in last interval
        RowingSplitIntervalData rsid = getCurrentInterval();

        if (EIntervalType.isTimeBased(rsid.getIntervalType()) && rsid.getPlannedDistanceOrTime()%rsid.getElapsedTime() != 0)
        {
            float elapsedTimeTemp = rsid.getElapsedTime();
            // Split records keep their elapsed value, so the pace ratio below is 1 and pace is
            // unchanged.
            if (!rsid.isSplitNotInterval())
            rsid.setElapsedTime(rsid.getPlannedDistanceOrTime()-rsid.getElapsedTime()*rsid.getIntervalId());
            if (rsid.getElapsedTime() != 0 && elapsedTimeTemp != 0)
                rsid.setAveragePace(rsid.getAveragePace()/(elapsedTimeTemp/rsid.getElapsedTime()));
            else
                rsid.setAveragePace(0);

            rsid.setAveragePower(-1);
        }

        // For example, planned 5000, elapsed 1500 and id 3 give 500, and pace is multiplied by
        // 1500/500 = 3.
        if (rsid.getPlannedDistanceOrTime()%rsid.getElapsedDistance() != 0 && EIntervalType.isDistanceBased(rsid.getIntervalType()))
        {
            float elapsedDistanceTemp = rsid.getElapsedDistance();
            if (!rsid.isSplitNotInterval())
            rsid.setElapsedDistance(rsid.getPlannedDistanceOrTime()-rsid.getElapsedDistance()*rsid.getIntervalId());
            if (rsid.getElapsedTime() != 0)
                rsid.setAveragePace(rsid.getAveragePace()*(elapsedDistanceTemp/ rsid.getElapsedDistance()));
            else
                rsid.setAveragePace(0);
            rsid.setAveragePower(-1);
        }
    }



    /**
     * Mean of the interval averages that are above 0. For example, 140, 0 and 150 give 145, and 0
     * is returned when none is positive.
     */
    public float calcAvgHeartrate() {
        float s = 0f;
        float c = 0f;
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
            if (rsid.getAverageHeartrate() > 0) {
                s+=rsid.getAverageHeartrate();
                c++;
            }
        }
        if (c > 0)
            return s / c;
        return 0;
    }

    /**
     * Includes intervals whose average is 0, so one such interval makes the result 0; an empty
     * list returns 255.
     */
    public float calcMinHeartrate() {
        float min = 255;
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
            min = Math.min(min, rsid.getAverageHeartrate());
        }
        return min;
    }

    /**
     * Returns 0 for an empty list.
     */
    public float calcMaxHeartrate() {
        float max = 0;
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
            max = Math.max(max, rsid.getAverageHeartrate());
        }
        return max;
    }

    /**
     * For single pieces with splits, every stored stroke counts. Otherwise only strokes tagged
     * with the id of a work interval count, checking each interval against the whole stroke list.
     */
    public int calcTotalStrokes(){
        int totalStrokes = 0;
        if (EWorkoutType.isSinglePieceWithSplits(workoutType)){
            totalStrokes = rowingStrokeDataList.size();
        } else {
            for (RowingSplitIntervalData rsid : rowingSplitIntervalData){
                if (EIntervalType.isWorkInterval(rsid.getIntervalType())) {
                    int c = 0;
                    for (RowingStrokeData rsd : rowingStrokeDataList) {
                        if (rsd.getIntervalId() == rsid.getIntervalId()) {
                            c++;
                        }
                    }
                    totalStrokes+=c;
                }
            }
        }
        return totalStrokes;
    }

    /**
     * Counts intervals whose type is work; rest intervals are skipped.
     */
    public int countNumberOfPieces() {
        int c = 0;
        for (RowingSplitIntervalData rsid :rowingSplitIntervalData){
            if (EIntervalType.isWorkInterval(rsid.getIntervalType())){
                c++;
            }
        }
        return c;
    }

    /**
     * Divides each planned value by the interval count, so three intervals each planned at 6000
     * end at 2000.
     */
    public void fixPlannedDistancesOrTimes(){
        for (RowingSplitIntervalData rsid : rowingSplitIntervalData){
            rsid.setPlannedDistanceOrTime(rsid.getPlannedDistanceOrTime()/rowingSplitIntervalData.size());
        }
    }

    /**
     * Treats distances that fall back as a new piece starting. At each drop, the previous peak is
     * added to the total and the tracker restarts at 0. For distances 100, 200, 50, 120 and index
     * 3: 200 is added at 50, and the final 120 is added at the end, giving 320. The index must be
     * below the combined sample count.
     */
    public float calcTotalDistanceUntilSample(int index) {
        List<RowingData> samples = getAllBrfDataSampleTimestampedList();
        float totalDistance = 0;
        float previousSampleDistance = 0;
        for (int i =0; i<=index;i++){
            RowingData rowingData = samples.get(i);
            if (rowingData.getDistance() >= previousSampleDistance){
                previousSampleDistance = rowingData.getDistance();
            } else {
                totalDistance+=previousSampleDistance;
                previousSampleDistance = 0;
            }
        }
        totalDistance += samples.get(index).getDistance();
        return totalDistance;
    }

    /**
     * Returns the last stored stroke, or null before any stroke or after the list was replaced
     * with null.
     */
    public RowingStrokeData getCurrentStroke() {
        if (rowingStrokeDataList != null && rowingStrokeDataList.size() != 0)
            return rowingStrokeDataList.get(rowingStrokeDataList.size()-1);
        return null;
    }

    public String getLogbookWorkoutType() {
        return EWorkoutType.valueToLogbookString(workoutType);
    }

    /**
     * Replaces the list as a whole; intervalsCount and interval ids are left as they were.
     */
    public void setRowingSplitIntervalData(ArrayList<RowingSplitIntervalData> rowingSplitIntervalData) {
        this.rowingSplitIntervalData = rowingSplitIntervalData;
    }

    /**
     * Replaces the list as a whole; strokesCount is left as it was.
     */
    public void setRowingStrokeDataList(List<RowingStrokeData> rowingStrokeDataList) {
        this.rowingStrokeDataList = rowingStrokeDataList;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getAthleteEmail() {
        return athleteEmail;
    }

    public void setAthleteEmail(String athleteEmail) {
        this.athleteEmail = athleteEmail;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getIntervalsCount() {
        return intervalsCount;
    }

    public void setIntervalsCount(int intervalsCount) {
        this.intervalsCount = intervalsCount;
    }

    public int getStrokesCount() {
        return strokesCount;
    }

    public void setStrokesCount(int strokesCount) {
        this.strokesCount = strokesCount;
    }

    public float getEowElapsedTime() {
        return eowElapsedTime;
    }

    public void setEowElapsedTime(float eowElapsedTime) {
        this.eowElapsedTime = eowElapsedTime;
    }

    public float getEowDistance() {
        return eowDistance;
    }

    public void setEowDistance(float eowDistance) {
        this.eowDistance = eowDistance;
    }

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    public void setEowAvgPace(float eowAvgPace) {
        this.eowAvgPace = eowAvgPace;
    }

    public float getEowAvgPower() {
        return eowAvgPower;
    }

    public void setEowAvgPower(float eowAvgPower) {
        this.eowAvgPower = eowAvgPower;
    }


    public int getEowAverageStrokeRate() {
        return eowAverageStrokeRate;
    }

    public void setEowAverageStrokeRate(int eowAverageStrokeRate) {
        this.eowAverageStrokeRate = eowAverageStrokeRate;
    }

    public int getEowEndingHeartrate() {
        return eowEndingHeartrate;
    }

    public void setEowEndingHeartrate(int eowEndingHeartrate) {
        this.eowEndingHeartrate = eowEndingHeartrate;
    }

    public int getEowAverageHeartrate() {
        return eowAverageHeartrate;
    }

    public void setEowAverageHeartrate(int eowAverageHeartrate) {
        this.eowAverageHeartrate = eowAverageHeartrate;
    }

    public int getEowMinHeartrate() {
        return eowMinHeartrate;
    }

    public void setEowMinHeartrate(int eowMinHeartrate) {
        this.eowMinHeartrate = eowMinHeartrate;
    }

    public int getEowMaxHeartrate() {
        return eowMaxHeartrate;
    }

    public void setEowMaxHeartrate(int eowMaxHeartrate) {
        this.eowMaxHeartrate = eowMaxHeartrate;
    }

    public int getEowDragFactorAverage() {
        return eowDragFactorAverage;
    }

    public void setEowDragFactorAverage(int eowDragFactorAverage) {
        this.eowDragFactorAverage = eowDragFactorAverage;
    }

    /**
     * With more than one interval, copies the first interval's planned value to all of them, so
     * 2000, 1000 and 500 all become 2000.
     */
    public void fixLastPlannedDistanceOrTime() {
        if (rowingSplitIntervalData.size() > 1) {
            float l = rowingSplitIntervalData.get(0).getPlannedDistanceOrTime();
            for (RowingSplitIntervalData rsid : rowingSplitIntervalData) {
                rsid.setPlannedDistanceOrTime(l);
            }
        }
    }

    /**
     * For each interval with more than one sample, scans back from the last sample to the nearest
     * earlier one whose workout duration (time-based) or workout distance differs from the last
     * sample's value. That earlier value becomes the planned value. Durations 600, 600, 300, 300
     * give 600; if every value is equal, the planned value stays.
     */
    public void fixAllPlannedDistancesFromSamplesForVariableSessions() {
        for (RowingSplitIntervalData rowingSplitIntervalData : rowingSplitIntervalData){
            if (rowingSplitIntervalData.getBrfDataSampleList().size() > 1) {
                RowingData lastSample = rowingSplitIntervalData.getBrfDataSampleList().get(rowingSplitIntervalData.getBrfDataSampleList().size() - 1);
                for (int i = rowingSplitIntervalData.getBrfDataSampleList().size() - 1; i>=0;i--){
                    RowingData r = rowingSplitIntervalData.getBrfDataSampleList().get(i);
                    if (EIntervalType.isTimeBased(rowingSplitIntervalData.getIntervalType())){
                        if (r.getWorkoutDuration() != lastSample.getWorkoutDuration()){
                            rowingSplitIntervalData.setPlannedDistanceOrTime(r.getWorkoutDuration());
                            break;
                        }
                    } else {
                        if (r.getWorkoutDistance() != lastSample.getWorkoutDistance()){
                            rowingSplitIntervalData.setPlannedDistanceOrTime(r.getWorkoutDistance());
                            break;
                        }
                    }
                }
            }
        }
    }
}
