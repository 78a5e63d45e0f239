/*
 * Receives a URL string picked out by a caller, such as the logbook web view client when it
 * intercepts the auth redirect.
 */
package telraro.com.data.remote;

public interface IUrlCallback {

    void onUrlRead(String url);
}
