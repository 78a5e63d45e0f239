/*
 * Contract for turning one value into display text; the formatters shown implement it for Float.
 */
package telraro.com.utils.formatters;

public interface IRowingFormatter<T> {
    String format(T value);
}
