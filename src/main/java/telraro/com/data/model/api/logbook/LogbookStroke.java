package telraro.com.data.model.api.logbook;

import java.io.Serializable;

/**
 * One stroke of the logbook's "stroke_data": time and distance in tenths, pace in tenths of a
 * second, strokes per minute, and the heart rate only when a reading was set.
 */
public class LogbookStroke implements Serializable {

    private int t;
    private int d;
    private int p;
    private int spm;
    /**
     * Boxed so it stays null until setHr is called, which tells "no reading" apart from a reading
     * of 0.
     */
    private Integer hr;

    public void setT(int t) {
        this.t = t;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setP(int p) {
        this.p = p;
    }

    public void setSpm(int spm) {
        this.spm = spm;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }
}
