/*
 * Status values a service operation can report, including close and paging variants.
 */
package telraro.com.utils;

public enum ServiceStatus {
    UNUSED,
    LOADING,
    ERROR,
    FINISHED,
    PROMPT,
    FINISHED_AND_CLOSE,
    FINISHED_PAGING,
    ERROR_AND_CLOSE;

}
