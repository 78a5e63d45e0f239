package telraro.com.data.remote;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.LogbookAccessTokenModel;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.data.model.api.ProductModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.api.UserSessionRequestModel;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.conceptapi.Concept2WebViewClient;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.data.remote.shopapi.ShopInteractor;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;
import telraro.com.di.module.AppModule;
import telraro.com.di.module.AppModule_ProvideAuthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideBRFColumnsHelperFactory;
import telraro.com.di.module.AppModule_ProvideConcept2HttpClientFactory;
import telraro.com.di.module.AppModule_ProvideFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideFloatOkHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideGsonFactory;
import telraro.com.di.module.AppModule_ProvideGzipRequestInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideHttpLoggingInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideLogbookEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideLogbookUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidePreferenceNameFactory;
import telraro.com.di.module.AppModule_ProvideRemoteFilesFactory;
import telraro.com.di.module.AppModule_ProvideRxBusFactory;
import telraro.com.di.module.AppModule_ProvideSessionEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideSessionFactory;
import telraro.com.di.module.AppModule_ProvideSessionHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideShopEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideShopInteractorFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatEndpointsFactory;
import telraro.com.di.module.AppModule_ProvideSyncMultipartFloatHttpClientFactory;
import telraro.com.di.module.AppModule_ProvideTeapotInterceptorFactory;
import telraro.com.di.module.AppModule_ProvideUnauthorizedInterceptorFactory;
import telraro.com.di.module.AppModule_ProvidesLogbookSessionPreferencesFactory;
import telraro.com.di.module.AppModule_ProvidesSessionSharedPreferencesFactory;
import telraro.com.host.BackendServer;
import telraro.com.host.LogbookServer;

import io.reactivex.Maybe;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.zip.GZIPOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The remote layer as AppModule builds it, against the backend and logbook replacements on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteLayerTest {

    private static final String EMAIL = "anna@example.com";
    private static final String PASSWORD = "secret1";

    private BackendServer backend;
    private LogbookServer logbook;
    private final AppModule module = new AppModule();
    private Application app;
    private Gson gson;
    private RxBus rxBus;
    private HttpLoggingInterceptor logging;
    private SessionPreferences sessionPreferences;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        logbook = new LogbookServer();
        System.setProperty(BaseUrls.BACKEND_PROPERTY, backend.baseUrl());
        System.setProperty(BaseUrls.LOGBOOK_PROPERTY, logbook.baseUrl());
        app = RuntimeEnvironment.getApplication();
        gson = AppModule_ProvideGsonFactory.provideGson(module);
        rxBus = AppModule_ProvideRxBusFactory.provideRxBus(module);
        logging = AppModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(module);
        sessionPreferences = AppModule_ProvidesSessionSharedPreferencesFactory.providesSessionSharedPreferences(
                module, AppModule_ProvidePreferenceNameFactory.providePreferenceName(module), app);
    }

    @After
    public void tearDown() {
        System.clearProperty(BaseUrls.BACKEND_PROPERTY);
        System.clearProperty(BaseUrls.LOGBOOK_PROPERTY);
        backend.stop();
        logbook.stop();
    }

    @Test
    public void sessionsInPagesOfTen_andOneById() throws Exception {
        login();
        for (int i = 1; i <= 12; i++) {
            backend.addSession(EMAIL, session("guid-" + i, String.format("2024-05-%02d 10:00:00", i)));
        }
        FloatInteractor floatInteractor = floatInteractor();

        FloatResponseModel<ArrayList<UserSessionListModel>> first =
                await(floatInteractor.getSessions(new UserSessionRequestModel("intervals.samples", 1)));
        assertEquals(10, first.getResponseObject().size());
        assertEquals("guid-12", first.getResponseObject().get(0).getGuid());
        assertEquals(1, first.getFloatMetaDataModel().getFloatPaginationModel().getCurrentPage());
        assertNotNull(first.getFloatMetaDataModel().getFloatPaginationModel().getFloatPagesLinks().getNext());

        FloatResponseModel<ArrayList<UserSessionListModel>> second =
                await(floatInteractor.getSessions(new UserSessionRequestModel("intervals.samples", 2)));
        assertEquals(2, second.getResponseObject().size());
        assertNull(second.getFloatMetaDataModel().getFloatPaginationModel().getFloatPagesLinks().getNext());

        UserSessionListModel listed = second.getResponseObject().get(1);
        UserSessionModel session = await(floatInteractor.getSession(listed.getRemoteId()));
        assertEquals("guid-1", session.getGuid());
        assertEquals(1, session.getIntervalList().size());
    }

    @Test
    public void gzipMultipartUpload_storedAndEchoedWithId() throws Exception {
        login();
        File gz = new File(app.getCacheDir(), "pid1_wt1_2024-4-1-10-0-0.gz");
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(gz))) {
            out.write(session("guid-up", "2024-05-01 10:00:00").getBytes(StandardCharsets.UTF_8));
        }
        OkHttpClient client = AppModule_ProvideSyncMultipartFloatHttpClientFactory.provideSyncMultipartFloatHttpClient(module,
                AppModule_ProvideGzipRequestInterceptorFactory.provideGzipRequestInterceptor(module), logging, authorizedInterceptor());
        SyncMultipartFloatInteractor upload = new SyncMultipartFloatInteractor(sessionPreferences,
                AppModule_ProvideSyncMultipartFloatEndpointsFactory.provideSyncMultipartFloatEndpoints(module, client));

        UserSessionModel echoed = await(upload.uploadFile(gz.getAbsolutePath()));
        assertEquals("guid-up", echoed.getGuid());
        assertTrue(echoed.getRemoteId() > 0);
        assertNotNull(echoed.getCreatedAt());
        JsonObject stored = backend.sessions(EMAIL).get(0);
        assertEquals(echoed.getRemoteId(), stored.get("id").getAsLong());
        assertEquals(2000, stored.get("distance").getAsInt());
    }

    @Test
    public void logbookCodeExchangedForToken_thenResultUploaded() throws Exception {
        LogbookSessionPreferences logbookPreferences = AppModule_ProvidesLogbookSessionPreferencesFactory
                .providesLogbookSessionPreferences(module, AppModule_ProvidePreferenceNameFactory.providePreferenceName(module), app);
        OkHttpClient client = AppModule_ProvideConcept2HttpClientFactory.provideConcept2HttpClient(module, logging,
                AppModule_ProvideLogbookUnauthorizedInterceptorFactory.provideLogbookUnauthorizedInterceptor(module, logbookPreferences, gson));
        LogbookInteractor logbookInteractor = new LogbookInteractor(app,
                AppModule_ProvideLogbookEndpointsFactory.provideLogbookEndpoints(module, client), logbookPreferences);

        // The sign-in page redirects; the WebView client hands the redirect URL on.
        Request authorize = new Request.Builder().url(BaseUrls.logbook() + "/oauth/authorize?client_id=YOUR_CONCEPT2_CLIENT_ID"
                + "&scope=user:read,results:write&response_type=code&redirect_uri=ergstick://concept2-logbook/auth").build();
        String location;
        try (Response response = new OkHttpClient.Builder().followRedirects(false).build().newCall(authorize).execute()) {
            location = response.header("Location");
        }
        String[] redirect = new String[1];
        new Concept2WebViewClient(url -> redirect[0] = url).shouldOverrideUrlLoading(new WebView(app), location);
        LogbookAccessTokenModel token = await(logbookInteractor.refreshAccessToken(redirect[0].substring(redirect[0].lastIndexOf("=") + 1)));
        logbookPreferences.saveAccessTokenModel(token);

        UserSessionModel session = gson.fromJson(session("guid-lb", "2024-05-01 10:00:00"), UserSessionModel.class);
        await(logbookInteractor.uploadResults(session));
        assertEquals(1, logbook.results().size());
        assertEquals(2000, logbook.results().get(0).get("distance").getAsInt());
        assertEquals("rower", logbook.results().get(0).get("type").getAsString());
    }

    @Test
    public void productsListed_andPurchaseRegistered() throws Exception {
        login();
        ShopInteractor shop = AppModule_ProvideShopInteractorFactory.provideShopInteractor(module,
                AppModule_ProvideShopEndpointsFactory.provideShopEndpoints(module, gson, logging, authorizedInterceptor(), teapotInterceptor()));

        ArrayList<ProductModel> products = await(shop.getProducts()).getResponseObject();
        assertEquals(2, products.size());
        assertEquals("onemonthupgrade", products.get(0).getProductAndroidId());

        ProductItemModel bought = await(shop.purchaseProduct(products.get(0).getId(), 2, "{\"orderId\":\"1\"}")).getResponseObject();
        assertEquals(String.valueOf(products.get(0).getId()), bought.getProductId());
        assertEquals(1, backend.userProducts(EMAIL).size());
    }

    private static String session(String guid, String createdAt) {
        return "{\"guid\":\"" + guid + "\",\"workout_type\":1,\"distance\":2000,\"elapsed_time\":480.5,\"avg_stroke_rate\":24,"
                + "\"created_at\":\"" + createdAt + "\",\"intervals\":[{\"interval_type\":0,\"elapsed_distance\":2000,"
                + "\"elapsed_time\":480.5,\"samples\":[{\"elapsed_time\":2.5,\"distance\":10,\"stroke_rate\":24,\"current_pace\":120}]}]}";
    }

    private void login() throws Exception {
        AccountSessionInteractor account = accountInteractor();
        await(account.register("Anna", "Berg", EMAIL, PASSWORD, "Female", "1990-03-05", "170", "60"));
        await(account.login(EMAIL, PASSWORD));
    }

    private AccountSessionInteractor accountInteractor() {
        OkHttpClient client = AppModule_ProvideSessionHttpClientFactory.provideSessionHttpClient(module, logging,
                AppModule_ProvideUnauthorizedInterceptorFactory.provideUnauthorizedInterceptor(module));
        return AppModule_ProvideSessionFactory.provideSession(module,
                AppModule_ProvideSessionEndpointsFactory.provideSessionEndpoints(module, gson, client), sessionPreferences);
    }

    private FloatInteractor floatInteractor() {
        OkHttpClient client = AppModule_ProvideFloatOkHttpClientFactory.provideFloatOkHttpClient(module, logging,
                authorizedInterceptor(), teapotInterceptor());
        return AppModule_ProvideRemoteFilesFactory.provideRemoteFiles(module, app,
                AppModule_ProvideFloatEndpointsFactory.provideFloatEndpoints(module, gson, client),
                AppModule_ProvideBRFColumnsHelperFactory.provideBRFColumnsHelper(module), sessionPreferences);
    }

    private AuthorizedInterceptor authorizedInterceptor() {
        return AppModule_ProvideAuthorizedInterceptorFactory.provideAuthorizedInterceptor(module, sessionPreferences, gson, rxBus);
    }

    private TeapotInterceptor teapotInterceptor() {
        return AppModule_ProvideTeapotInterceptorFactory.provideTeapotInterceptor(module, sessionPreferences, rxBus);
    }

    private static <T> T await(Maybe<T> maybe) throws Exception {
        Object result = outcome(maybe);
        if (result instanceof Throwable) {
            throw new AssertionError("call failed", (Throwable) result);
        }
        @SuppressWarnings("unchecked") T value = (T) result;
        return value;
    }

    /** Runs the call, idling the main looper until it ends; gives its value or its error. */
    private static Object outcome(Maybe<?> maybe) throws InterruptedException {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        maybe.subscribe(value -> {
            result[0] = value;
            done[0] = true;
        }, error -> {
            result[0] = error;
            done[0] = true;
        }, () -> done[0] = true);
        for (int i = 0; i < 1000 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("call did not end", done[0]);
        return result[0];
    }
}
