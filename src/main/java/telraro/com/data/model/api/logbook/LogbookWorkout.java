/*
 * Holds the workout body as either a splits list or an intervals list, and both start null.
 */
package telraro.com.data.model.api.logbook;

import java.util.List;

public class LogbookWorkout {

    private List<LogbookSplit> splits;
    private List<LogbookInterval> intervals;

    public List<LogbookSplit> getSplits() {
        return splits;
    }

    public void setSplits(List<LogbookSplit> splits) {
        this.splits = splits;
    }

    public List<LogbookInterval> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<LogbookInterval> intervals) {
        this.intervals = intervals;
    }

    /**
     * The add methods need the matching list installed first through its setter; otherwise they
     * throw NullPointerException.
     */
    public void addSplit(LogbookSplit split) {
        this.splits.add(split);
    }

    public void addInterval(LogbookInterval interval) {
        this.intervals.add(interval);
    }
}
