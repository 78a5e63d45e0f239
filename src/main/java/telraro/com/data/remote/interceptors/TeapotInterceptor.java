package telraro.com.data.remote.interceptors;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.session.SessionPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the backend the app's version and, when the backend answers 418 (version no longer
 * supported), sends APP_VERSION_NOT_SUPPORTED on the bus so the open screen can show the version
 * screen.
 */
public class TeapotInterceptor implements Interceptor {

    public static final String VERSION_HEADER = "version";
    /**
     * The app's version code, as in the manifest.
     */
    public static final int APP_VERSION = 1;
    public static final int HTTP_TEAPOT = 418;
    public static final String APP_VERSION_NOT_SUPPORTED = "APP_VERSION_NOT_SUPPORTED";

    private final RxBus mRxBus;

    public TeapotInterceptor(SessionPreferences sessionPreferences, RxBus rxBus) {
        mRxBus = rxBus;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any version header the call already set, so every request carries
        // exactly this value.
        Request request = chain.request().newBuilder()
                .header(VERSION_HEADER, String.valueOf(APP_VERSION))
                .build();
        Response response = chain.proceed(request);
        // The 418 response is still returned to the caller. The bus message is sent on the thread
        // running the call.
        if (response.code() == HTTP_TEAPOT) {
            mRxBus.sendMessage(APP_VERSION_NOT_SUPPORTED, "");
        }
        return response;
    }
}
