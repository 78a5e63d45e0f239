package telraro.com;

import android.content.Context;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import io.realm.Realm;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.remote.BaseUrls;
import telraro.com.host.BackendServer;
import telraro.com.host.LogbookServer;

/**
 * For tests through the started app: the backend and logbook replacements run on 127.0.0.1 for the whole test
 * run, and the app's base-URL settings point at them before any client is built.
 */
public final class AppTestHosts {

    public static final BackendServer BACKEND;
    public static final LogbookServer LOGBOOK;

    static {
        try {
            BACKEND = new BackendServer();
            LOGBOOK = new LogbookServer();
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty(BaseUrls.BACKEND_PROPERTY, BACKEND.baseUrl());
        System.setProperty(BaseUrls.LOGBOOK_PROPERTY, LOGBOOK.baseUrl());
    }

    private AppTestHosts() {
    }

    /** Makes sure the replacements run and the settings point at them; call from a test's @Before. */
    public static void start() {
    }

    /**
     * Registers the user in the backend replacement and leaves the app as a login and a first use leave it: tokens
     * and user saved in the app's session preferences, and the local store opened once (at its schema version).
     * Returns those preferences.
     */
    public static SessionPreferences signIn(String email, String password) throws IOException {
        OkHttpClient client = new OkHttpClient();
        post(client, "auth/register", new FormBody.Builder().add("first_name", "Anna").add("last_name", "Berg")
                .add("email", email).add("password", password).build());
        LoginResponseModel login;
        try (Response response = post(client, "auth/login",
                new FormBody.Builder().add("email", email).add("password", password).build())) {
            login = new Gson().fromJson(response.body().string(), LoginResponseModel.class);
        }
        Context context = RuntimeEnvironment.getApplication();
        SessionPreferences preferences = new SessionPreferences(context, "float_pref");
        preferences.saveAccessTokenModel(login.getAccessToken());
        preferences.saveUser(login.getUser());
        Realm.getDefaultInstance().close();
        return preferences;
    }

    private static Response post(OkHttpClient client, String path, FormBody body) throws IOException {
        return client.newCall(new Request.Builder().url(BACKEND.baseUrl() + path).post(body).build()).execute();
    }
}
