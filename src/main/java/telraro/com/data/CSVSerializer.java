/*
 * Turns a session model into a CSV file and a CSVBRF that describes it. serialize builds the file
 * name from the session, writes the HEADER columns, then writes each interval's samples. It then
 * pairs the file's absolute path with the session's name and creation date.
 */
package telraro.com.data;

import android.content.Context;

import telraro.com.data.model.api.UserSessionDataSampleModel;
import telraro.com.data.model.api.UserSessionIntervalModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.utils.IOUtils;
import telraro.com.utils.SessionUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes a session's samples as a CSV file in the app's "brf" folder (files/brf, shared through
 * the FileProvider): a header line, then one line per sample in interval order, the interval
 * numbered from 1.
 */
public class CSVSerializer {

    /**
     * Sub-folder of getFilesDir(); its name appears in every path that serialize returns.
     */
    public static final String CSV_FOLDER = "brf";
    public static final String HEADER = "interval,elapsed_time,distance,stroke_rate,current_pace,"
            + "speed,split_avg_power,current_heart_rate,drag_factor";

    private final Context context;

    public CSVSerializer(Context context) {
        this.context = context;
    }

    /**
     * Overwrites an earlier export of the same session; a failed write throws
     * UncheckedIOException.
     */
    public CSVBRF serialize(UserSessionModel session) {
        File folder = new File(context.getFilesDir(), CSV_FOLDER);
        // The result of mkdirs is ignored. If the folder can't be made, the FileWriter below
        // throws, and serialize rethrows that as UncheckedIOException.
        folder.mkdirs();
        File csvFile = new File(folder, IOUtils.getUserSessionFileName(session) + ".csv");

        // false means the file is truncated, so a rewrite keeps no rows from the earlier export.
        // Values are joined with Java's default string conversion and no quoting.
        try (Writer writer = new BufferedWriter(new FileWriter(csvFile, false))) {
            writer.write(HEADER);
            writer.write("\n");
            List<UserSessionIntervalModel> intervals = session.getIntervalList();
            // An index loop because i supplies the interval column, so the third interval's
            // samples start with 3.
            for (int i = 0; i < intervals.size(); i++) {
                List<UserSessionDataSampleModel> samples = intervals.get(i).getSessionDataSamplesList();
                // An interval with no sample list is skipped but still uses up its number, so the
                // numbering can have gaps.
                if (samples == null) {
                    continue;
                }
                for (UserSessionDataSampleModel sample : samples) {
                    writer.write((i + 1) + "," + sample.getElapsedTime() + "," + sample.getDistance()
                            + "," + sample.getStrokeRate() + "," + sample.getCurrentPace()
                            + "," + sample.getSpeed() + "," + sample.getSplitAvgPower()
                            + "," + sample.getCurrentHeartRate() + "," + sample.getDragFactor() + "\n");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        // Built only after try-with-resources has closed the writer, so the file is flushed before
        // the caller gets its path.
        return new CSVBRF(SessionUtils.getSessionName(session), session.getCreatedAt(),
                csvFile.getAbsolutePath());
    }
}
