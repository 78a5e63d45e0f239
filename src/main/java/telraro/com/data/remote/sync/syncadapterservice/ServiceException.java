/*
 * A checked exception that carries only a detail message and no cause.
 */
package telraro.com.data.remote.sync.syncadapterservice;

public class ServiceException extends Exception {
    public ServiceException(String detailMessage) {
        super(detailMessage);
    }
}
