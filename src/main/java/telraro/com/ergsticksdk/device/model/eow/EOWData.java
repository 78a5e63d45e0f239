/*
 * Holds the end-of-workout summary of a session as one Serializable object: elapsed time,
 * distance, average stroke rate, ending, average, minimum and maximum heart rate, average drag
 * factor, average pace and watts. It is filled either from a single CSAFE summary response or from
 * three PM5 characteristic payloads, and each constructor copies the values once when it runs.
 * Setters let callers change most fields afterwards, but watts has only a getter, so it keeps
 * whatever value the chosen constructor gave it.
 */
package telraro.com.ergsticksdk.device.model.eow;

import telraro.com.ergsticksdk.device.services.ergstick.csafe.response.EOWSummaryResponse;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData1;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWAdditionalSummaryData2;
import telraro.com.ergsticksdk.device.services.pm5.characteristics.EOWSummaryData;

import java.io.Serializable;

public class EOWData implements Serializable {

    private float eowElapsedTime;
    private float eowDistance;
    private int eowAverageStrokeRate;
    private int eowEndingHeartrate;
    private int eowAverageHeartrate;
    private int eowMinHeartrate;
    private int eowMaxHeartrate;
    private int eowDragFactorAverage;
    private float eowAvgPace;
    private float watts;

    /**
     * Leaves every field at Java's default of zero; since watts has no setter, an instance built
     * this way always reports 0 watts.
     */
    public EOWData() {
    }

    /**
     * Copies all ten values from one CSAFE summary response; the response must not be null, or the
     * first getter call throws a NullPointerException.
     */
    public EOWData(EOWSummaryResponse response) {
        this.eowElapsedTime          =   response.getEowElapsedTime();
        this.eowDistance             =   response.getEowDistance();
        this.eowAverageStrokeRate    =   response.getEowAverageStrokeRate();
        this.eowEndingHeartrate      =   response.getEowEndingHeartrate();
        this.eowAverageHeartrate     =   response.getEowAverageHeartrate();
        this.eowDragFactorAverage    =   response.getEowDragFactorAverage();
        this.eowAvgPace              =   response.getEowAvgPace();
        this.watts                   =   response.getWatts();
        this.eowMinHeartrate         =  response.getEowMinHeartrate();
        this.eowMaxHeartrate         =  response.getEowMaxHeartrate();
    }

    /**
     * Merges three PM5 payloads: the eight time, distance, stroke-rate, heart-rate and drag values
     * come from the main summary, pace comes from the second additional block and watts from the
     * first; all three arguments must be non-null because each is read.
     */
    public EOWData(EOWSummaryData eowSummaryData,
                   EOWAdditionalSummaryData1 eowAdditionalSummaryData1,
                   EOWAdditionalSummaryData2 eowAdditionalSummaryData2) {
        this.eowElapsedTime          =   eowSummaryData.getEowElapsedTime();
        this.eowDistance             =   eowSummaryData.getEowDistance();
        this.eowAverageStrokeRate    =   eowSummaryData.getEowAverageStrokeRate();
        this.eowEndingHeartrate      =   eowSummaryData.getEowEndingHeartrate();
        this.eowAverageHeartrate     =   eowSummaryData.getEowAverageHeartrate();
        this.eowMinHeartrate         =   eowSummaryData.getEowMinHeartrate();
        this.eowMaxHeartrate         =   eowSummaryData.getEowMaxHeartrate();
        this.eowDragFactorAverage    =   eowSummaryData.getEowDragFactorAverage();
        // Note the crossover: pace is taken from the second additional payload, while watts, two
        // lines below, is taken from the first.
        this.eowAvgPace              =   eowAdditionalSummaryData2.getEowAvgPace();
        this.watts                   =   eowAdditionalSummaryData1.getWatts();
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

    public float getEowAvgPace() {
        return eowAvgPace;
    }

    public void setEowAvgPace(float eowAvgPace) {
        this.eowAvgPace = eowAvgPace;
    }

    /**
     * Read-only: no setter exists, so the value is fixed by whichever constructor ran, or stays 0
     * after the no-argument one.
     */
    public float getWatts() {
        return watts;
    }


}
