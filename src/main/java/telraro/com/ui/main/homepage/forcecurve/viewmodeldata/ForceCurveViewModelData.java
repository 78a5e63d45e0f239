/*
 * Turns one stroke's force-curve samples into chart entries, along with the minimum and maximum
 * used for the stat labels, and carries the result between Android components as a Parcelable.
 * createModel builds each instance: it walks the samples, picks a label formatter, and picks an
 * x-axis formatter by whether the workout is distance based, matching the value getXaxisValue
 * returns. Only the entries, statistics, title and pro flag go into the parcel, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package telraro.com.ui.main.homepage.forcecurve.viewmodeldata;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ergsticksdk.device.model.session.RowingData;
import telraro.com.ui.main.sessiondetails.viewmodeldata.FloatDataEntry;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryChartDataViewModel;
import telraro.com.utils.formatters.DistanceFormatter;
import telraro.com.utils.formatters.ElapsedTimeFormatter;
import telraro.com.utils.formatters.IRowingFormatter;
import telraro.com.utils.formatters.SplitsFormatter;

import java.util.ArrayList;
import java.util.List;

public class ForceCurveViewModelData implements Parcelable {
    public static final String FORCE_CURVE = "Force curve";
    private static final String TAG = HistoryChartDataViewModel.class.getSimpleName();

    private List<Entry> chartDataEntries = new ArrayList<>();
    private String title;
    private IRowingFormatter formatter;
    private IRowingFormatter xFormatter;
    private boolean isPro;

    /**
     * min starts at the largest float so the first sample always replaces it; max starts at 0, so
     * it stays 0 when every sample is 0 or below.
     */
    private float min = Float.MAX_VALUE;
    private float max, avg;

    public ForceCurveViewModelData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: entries, min, max, avg, title,
     * then the pro flag as a byte.
     */
    protected ForceCurveViewModelData(Parcel in) {
        chartDataEntries = in.createTypedArrayList(Entry.CREATOR);
        min = in.readFloat();
        max = in.readFloat();
        avg = in.readFloat();
        title = in.readString();
        isPro = in.readByte() != 0;
    }

    /**
     * For samples [3, 7, 5] this yields entries at x 0, 1, 2 with y 3, 7, 5, min 3 and max 7. A
     * null or empty list leaves min and max at their starting values and adds one placeholder
     * entry at (0, 0), so the entry list is never empty.
     */
    public static ForceCurveViewModelData createModel(RowingData rowingData, ArrayList<Float> forceCurve) {
        ForceCurveViewModelData model = new ForceCurveViewModelData();

        model.title = FORCE_CURVE;
        model.isPro = false;

        if (forceCurve != null) {
            for (int j = 0; j < forceCurve.size(); j++) {
                // A null rowingData gives an x axis value of zero, matching the formatter choice
                // below, which also accepts null.
                float xAxis = rowingData == null ? 0f : getXaxisValue(rowingData);
                // Every entry gets the same third value, since xAxis depends only on rowingData
                // and not on the sample index j.
                model.chartDataEntries.add(new FloatDataEntry(j, forceCurve.get(j), xAxis));
                model.min = Math.min(model.min, forceCurve.get(j));
                model.max = Math.max(model.max, forceCurve.get(j));
            }
        }

        if (model.chartDataEntries.isEmpty()) {
            model.chartDataEntries.add(new Entry(0, 0));
        }
        model.formatter = new SplitsFormatter();

        // A null rowingData takes the elapsed-time branch, the same case getXaxisValue uses for
        // workouts that are not distance based.
        if (rowingData == null || !EWorkoutType.isDistanceBased(rowingData.getWorkoutType())) {
            model.xFormatter = new ElapsedTimeFormatter();
        } else {
            model.xFormatter = new DistanceFormatter();
        }


        return model;
    }

    /**
     * Returns distance for distance-based workouts and elapsed time for the rest; rowingData must not
     * be null.
     */
    public static float getXaxisValue(RowingData rowingData) {
        boolean isDistanceBased = EWorkoutType.isDistanceBased(rowingData.getWorkoutType());
        return isDistanceBased ? rowingData.getDistance() : rowingData.getElapsedTime();
    }

    public List<Entry> getChartDataEntries() {
        return chartDataEntries;
    }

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

    public IRowingFormatter getxFormatter() {
        return xFormatter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(chartDataEntries);
        dest.writeFloat(min);
        dest.writeFloat(max);
        dest.writeFloat(avg);
        dest.writeString(title);
        // The flag is stored as byte 1 or 0, and the constructor reads any nonzero byte back as
        // true.
        dest.writeByte(isPro ? (byte) 1 : (byte) 0);
    }

    /**
     * Lets Parcel rebuild instances through the protected constructor; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<ForceCurveViewModelData> CREATOR = new Creator<ForceCurveViewModelData>() {
        @Override
        public ForceCurveViewModelData createFromParcel(Parcel in) {
            return new ForceCurveViewModelData(in);
        }

        @Override
        public ForceCurveViewModelData[] newArray(int size) {
            return new ForceCurveViewModelData[size];
        }
    };
}
