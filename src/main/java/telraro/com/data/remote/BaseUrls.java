package telraro.com.data.remote;

/**
 * Base URLs of the backend and of the logbook, each read from a system property when a client or
 * page is built, so a run can point them at other servers; unset, they are the production URLs.
 */
public class BaseUrls {

    public static final String BACKEND_PROPERTY = "telraro.backend.url";
    public static final String LOGBOOK_PROPERTY = "telraro.logbook.url";

    public static String backend() {
        // The trailing slash is needed: relative paths such as "me" resolve under it, and the
        // refresh URL is built by appending to it.
        return System.getProperty(BACKEND_PROPERTY, "https://api.usefloat.com/v3/");
    }

    public static String logbook() {
        return System.getProperty(LOGBOOK_PROPERTY, "https://log.concept2.com");
    }
}
