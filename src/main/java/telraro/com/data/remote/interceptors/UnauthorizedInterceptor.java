package telraro.com.data.remote.interceptors;

import telraro.com.utils.NetworkErrorUtils;
import telraro.com.utils.RequestUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the calls made without a user token (login, registration): adds the app's client
 * credentials to the form, and turns an error reply into a response carrying the code and message
 * of its JSON body.
 */
public class UnauthorizedInterceptor implements Interceptor {

    public static final String CLIENT_ID_KEY = "client_id";
    public static final String CLIENT_SECRET_KEY = "client_secret";
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Requests without a body, such as GET, go out without the credentials.
        if (request.body() != null) {
            request = request.newBuilder()
                    .method(request.method(), RequestUtils.processFormDataRequestBody(
                            RequestUtils.processFormDataRequestBody(request.body(), CLIENT_ID_KEY, CLIENT_ID),
                            CLIENT_SECRET_KEY, CLIENT_SECRET))
                    .build();
        }
        Response response = chain.proceed(request);
        // Every non-2xx reply, 401 included, is rebuilt from its JSON body. No token refresh
        // happens here.
        return response.isSuccessful() ? response : NetworkErrorUtils.handleErrorResponse(response);
    }
}
