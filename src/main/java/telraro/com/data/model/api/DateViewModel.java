package telraro.com.data.model.api;

/**
 * A calendar day; the month is 1-based.
 */
public class DateViewModel {

    /**
     * Day first, then month: March 4th of a year Y is (4, 3, Y), not (3, 4, Y).
     */
    int day;
    int month;
    int year;

    public DateViewModel(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
