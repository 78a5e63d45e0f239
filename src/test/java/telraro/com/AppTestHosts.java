package telraro.com;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.remote.BaseUrls;
import telraro.com.host.BackendServer;
import telraro.com.host.LogbookServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * For tests through the started app: the backend and logbook replacements run on 127.0.0.1 for the whole test
 * run, and the app's base-URL settings point at them before any client is built.
 */
public final class AppTestHosts {

    /**
     * These start once, when the class loads, and every test in the run shares them, so data
     * stored by one test stays visible to later ones.
     */
    public static final BackendServer BACKEND;
    public static final LogbookServer LOGBOOK;

    static {
        try {
            BACKEND = new BackendServer();
            LOGBOOK = new LogbookServer();
        } catch (IOException e) {
            // A static initializer cannot throw the checked IOException; wrapping it fails class
            // loading, and any later use of the class then throws NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        // The properties are set at class load so that any client built after the first use of
        // this class already points at the replacements.
        System.setProperty(BaseUrls.BACKEND_PROPERTY, BACKEND.baseUrl());
        System.setProperty(BaseUrls.LOGBOOK_PROPERTY, LOGBOOK.baseUrl());
    }

    private AppTestHosts() {
    }

    /** Makes sure the replacements run and the settings point at them; call from a test's @Before. */
    public static void start() {
        // again here: a test with servers of its own may have pointed the settings elsewhere or cleared them
        System.setProperty(BaseUrls.BACKEND_PROPERTY, BACKEND.baseUrl());
        System.setProperty(BaseUrls.LOGBOOK_PROPERTY, LOGBOOK.baseUrl());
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
        // The name selects the preferences file; the app sees this login only if it reads the same
        // name.
        SessionPreferences preferences = new SessionPreferences(context, "float_pref");
        preferences.saveAccessTokenModel(login.getAccessToken());
        preferences.saveUser(login.getUser());
        Realm.getDefaultInstance().close();
        return preferences;
    }

    /**
     * Registers a purchase of the backend's first product for the signed-in user (as the shop does) and saves the
     * user from `me` again (as a sync's refresh does), so the app sees the subscription.
     */
    public static void subscribe(SessionPreferences preferences) throws IOException {
        OkHttpClient client = new OkHttpClient();
        String productId;
        try (Response response = client.newCall(new Request.Builder().url(BACKEND.baseUrl() + "products").build()).execute()) {
            // This takes the first product in the list, whatever kind it is.
            productId = new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonArray("data")
                    .get(0).getAsJsonObject().get("id").getAsString();
        }
        Request purchase = new Request.Builder().url(BACKEND.baseUrl() + "me/products/purchase")
                .header("Authorization", preferences.getTokenString()).post(new FormBody.Builder()
                        .add("product_id", productId).add("device", "2").add("receipt", "{}").build()).build();
        // The purchase response is closed unread; the user fetched next shows whether it took.
        client.newCall(purchase).execute().close();
        Request me = new Request.Builder().url(BACKEND.baseUrl() + "me").header("Authorization", preferences.getTokenString()).build();
        try (Response response = client.newCall(me).execute()) {
            // Saving the refreshed user and its products is what makes the preferences report a
            // subscription.
            preferences.saveUser(new Gson().fromJson(response.body().string(), LoginResponseModel.class).getUser());
        }
    }

    /**
     * Lets the app's io work run and idles the main looper until the condition holds (about ten seconds at most);
     * fails otherwise.
     */
    public static void idleUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of idling plus a 10 ms sleep come to about ten seconds.
        for (int i = 0; i < 1000; i++) {
            // Idling first lets work already posted to the main thread run before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping lets io threads finish work that later posts back to the main looper.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Publishes a firmware file in the backend replacement and returns its entry from the backend's firmware list, as
     * the Row tab receives it.
     */
    public static FirmwareItemModel offerFirmware(SessionPreferences preferences, String filename, byte[] zip) throws IOException {
        BACKEND.addFirmware(7, filename, zip);
        Request request = new Request.Builder().url(BACKEND.baseUrl() + "firmwares")
                .header("Authorization", preferences.getTokenString()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Entries are matched by filename because the list also holds firmware published by
            // earlier tests.
            for (JsonElement item : new Gson().fromJson(response.body().string(), JsonObject.class).getAsJsonArray("data")) {
                if (filename.equals(item.getAsJsonObject().get("filename").getAsString())) {
                    return new Gson().fromJson(item, FirmwareItemModel.class);
                }
            }
        }
        throw new AssertionError(filename + " is not in the firmware list");
    }

    private static Response post(OkHttpClient client, String path, FormBody body) throws IOException {
        // No Authorization header is sent, so this is fit only for register and login.
        return client.newCall(new Request.Builder().url(BACKEND.baseUrl() + path).post(body).build()).execute();
    }
}
