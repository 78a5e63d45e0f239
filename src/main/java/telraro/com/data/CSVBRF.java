package telraro.com.data;

import java.util.Date;

/**
 * A session exported as CSV: its display name, when it was rowed, and the absolute path of the
 * CSV file.
 */
public class CSVBRF {

    /**
     * Immutable holder. The Date is kept as passed in, not copied.
     */
    private final String sessionName;
    private final Date sessionDateTime;
    private final String csvFilePath;

    public CSVBRF(String sessionName, Date sessionDateTime, String csvFilePath) {
        this.sessionName = sessionName;
        this.sessionDateTime = sessionDateTime;
        this.csvFilePath = csvFilePath;
    }

    public String getSessionName() {
        return sessionName;
    }

    public Date getSessionDateTime() {
        return sessionDateTime;
    }

    public String getCsvFilePath() {
        return csvFilePath;
    }
}
