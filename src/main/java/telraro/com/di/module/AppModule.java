/*
 * Builds the app's Dagger object graph: preference stores, file helpers, JSON, HTTP clients,
 * Retrofit endpoint proxies and the interactors that wrap them. Data flows in a chain. The
 * Application and the shared preference name feed the preference classes. Preferences, Gson and
 * RxBus feed the interceptors, and the interceptors go into five qualified OkHttpClient variants.
 * Each client backs a Retrofit endpoint that an interactor consumes. Methods marked @Singleton are
 * built once per component; unmarked ones give a new object at every injection point.
 */
package telraro.com.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import dagger.Provides;

import telraro.com.R;
import telraro.com.data.CSVSerializer;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.remote.BaseUrls;
import telraro.com.data.remote.authapi.AccountSessionEndpoints;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.conceptapi.LogbookEndpoints;
import telraro.com.data.remote.floatapi.FloatEndpoints;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.interceptors.AuthorizedInterceptor;
import telraro.com.data.remote.interceptors.GzipRequestInterceptor;
import telraro.com.data.remote.interceptors.LogbookUnauthorizedInterceptor;
import telraro.com.data.remote.interceptors.TeapotInterceptor;
import telraro.com.data.remote.interceptors.UnauthorizedInterceptor;
import telraro.com.data.remote.shopapi.ShopEndpoints;
import telraro.com.data.remote.shopapi.ShopInteractor;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatEndpoints;
import telraro.com.di.Concept2HttpClientInfo;
import telraro.com.di.DatabaseInfo;
import telraro.com.di.FloatHttpClientInfo;
import telraro.com.di.PreferenceInfo;
import telraro.com.utils.JsonUtils;
import telraro.com.utils.ResourceProvider;
import telraro.com.utils.rx.AppSchedulerProvider;
import telraro.com.utils.rx.SchedulerProvider;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@dagger.Module
public class AppModule {

    /**
     * The Context here resolves through provideContext, so ResourceProvider holds the Application
     * rather than an Activity.
     */
    @Singleton
    @Provides
    ResourceProvider provideResourceProvider(Context context) {
        return new ResourceProvider(context);
    }

    @Singleton
    @Provides
    CSVSerializer provideBrfFileReader(Application application) {
        return new CSVSerializer(application);
    }

    /**
     * Requesting SessionPreferences makes Dagger build that singleton first, with the shared
     * preference file name.
     */
    @Singleton
    @Provides
    FileHelper provideFileHelper(Application application, SessionPreferences sessionPreferences) {
        return new FileHelper(application, sessionPreferences);
    }

    @Singleton
    @Provides
    LocalFilesHelper provideBRFColumnsHelper() {
        return new LocalFilesHelper();
    }

    @Singleton
    @Provides
    RxBus provideRxBus() {
        return new RxBus();
    }

    /**
     * No scope, so each injection point gets its own AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Singleton
    @Provides
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        // Calligraphy resolves the default font path inside the app's assets, and R.attr.fontPath
        // is the view attribute it reads for a per-view override.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/SourceSansPro-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Singleton
    @Provides
    HeartRateMonitorDevicePreferences providesHeartRateMonitorDevicePreferences(@PreferenceInfo String prefFileName, Application application) {
        return new HeartRateMonitorDevicePreferences(application, prefFileName);
    }

    @Singleton
    @Provides
    SessionPreferences providesSessionSharedPreferences(@PreferenceInfo String prefFileName, Application application) {
        return new SessionPreferences(application, prefFileName);
    }

    @Singleton
    @Provides
    RowingDevicePreferences providesRowingDevicePreferences(@PreferenceInfo String prefFileName, Application application) {
        return new RowingDevicePreferences(application, prefFileName);
    }

    @Singleton
    @Provides
    ProfilePreferences providesProfilePreferences(@PreferenceInfo String prefFileName, Application application) {
        return new ProfilePreferences(application, prefFileName);
    }

    @Singleton
    @Provides
    LogbookSessionPreferences providesLogbookSessionPreferences(@PreferenceInfo String prefFileName, Application application) {
        return new LogbookSessionPreferences(application, prefFileName);
    }

    @Singleton
    @Provides
    Cache provideHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        int cacheSize = 10 * 1024 * 1024; // 10 MB
        // getCacheDir is the app-private cache directory, which Android may clear when storage
        // runs low.
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // This is the app-wide Gson; several endpoint providers below start from a fresh
        // JsonUtils.getGsonBuilder() instead, so they can register their own adapters.
        return JsonUtils.getGsonBuilder().create();
    }

    @FloatHttpClientInfo
    @Singleton
    @Provides
    OkHttpClient provideFloatOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                                 AuthorizedInterceptor authorizedInterceptor,
                                                 TeapotInterceptor teapotInterceptor) {

        // HttpLoggingInterceptor is a singleton shared by every client in this module, so setLevel
        // changes it for all of them; every provider sets HEADERS, so the level is the same
        // whichever client is built first.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Application interceptors run in the order added: the request passes authorized, then
        // teapot, then logging, so the logged request shows any changes the first two made.
        // Responses come back in reverse order.
        builder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(authorizedInterceptor)
                .addInterceptor(teapotInterceptor)
                .addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }

    @Named("SyncMultipartFloatHttpClient")
    @Singleton
    @Provides
    OkHttpClient provideSyncMultipartFloatHttpClient(GzipRequestInterceptor gzipInterceptor,
                                                     HttpLoggingInterceptor httpLoggingInterceptor,
                                                     AuthorizedInterceptor authorizedInterceptor) {

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 180-second timeouts, three times the 60 seconds the other clients use.
        builder.readTimeout(180, TimeUnit.SECONDS)
                .connectTimeout(180, TimeUnit.SECONDS)
                .addInterceptor(authorizedInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(gzipInterceptor);

        return builder.build();
    }

    @Named("MultipartFloatHttpClient")
    @Singleton
    @Provides
    OkHttpClient provideMultipartFloatHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                                 AuthorizedInterceptor authorizedInterceptor) {

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Same as the float client but without TeapotInterceptor.
        builder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(authorizedInterceptor)
                .addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }

    @Concept2HttpClientInfo
    @Singleton
    @Provides
    OkHttpClient provideConcept2HttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                           LogbookUnauthorizedInterceptor logbookInterceptor) {
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The logbook client uses LogbookUnauthorizedInterceptor, built from
        // LogbookSessionPreferences, in place of AuthorizedInterceptor.
        builder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(logbookInterceptor)
                .addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }

    @Named("SessionHttpClient")
    @Singleton
    @Provides
    OkHttpClient provideSessionHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
                                     UnauthorizedInterceptor unauthorizedInterceptor) {

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Here logging comes before unauthorizedInterceptor, the reverse of the other clients. It
        // logs the request before that interceptor sees it and the response after that interceptor
        // has handled it.
        builder.readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(unauthorizedInterceptor);

        return builder.build();
    }

    @Provides
    LogbookEndpoints provideLogbookEndpoints(@Concept2HttpClientInfo OkHttpClient okHttpClient) {
        // GsonConverterFactory.create() with no argument uses a default Gson, so settings from
        // JsonUtils and the app Gson do not apply to logbook responses.
        return new Retrofit.Builder()
                .baseUrl(BaseUrls.logbook())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(LogbookEndpoints.class);
    }

    /**
     * Unscoped: each injection builds a new Retrofit and proxy, while the underlying client stays
     * the shared singleton.
     */
    @Provides
    SyncMultipartFloatEndpoints provideSyncMultipartFloatEndpoints(@Named("SyncMultipartFloatHttpClient") OkHttpClient okHttpClient) {
        GsonBuilder gsonBuilder = JsonUtils.getGsonBuilder();

        Type typeFloatResponseUserSessionModel = new TypeToken<FloatResponseModel<UserSessionModel>>() {
        }.getType();

        // The adapter parses with a separately built Gson rather than the deserialization context,
        // because context.deserialize with the same type would call this same adapter again.
        gsonBuilder.registerTypeAdapter(typeFloatResponseUserSessionModel, new JsonDeserializer<FloatResponseModel<UserSessionModel>>() {
            @Override
            public FloatResponseModel<UserSessionModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                Gson newGson = JsonUtils.getGsonBuilder().create();
                // typeOfT is the full generic type, so the nested object is read as
                // UserSessionModel wherever FloatResponseModel declares its type parameter.
                return newGson.fromJson(json, typeOfT);
            }
        });

        return new Retrofit.Builder()
                .baseUrl(BaseUrls.backend())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SyncMultipartFloatEndpoints.class);

    }

    @Provides
    FloatEndpoints provideFloatEndpoints(Gson gson, @FloatHttpClientInfo OkHttpClient client) {
        GsonBuilder gsonBuilder = JsonUtils.getGsonBuilder();

        Type typeUserSessionList = new TypeToken<ArrayList<UserSessionListModel>>() {
        }.getType();

        Type typeFloatResponseUserSessionModel = new TypeToken<FloatResponseModel<UserSessionModel>>() {
        }.getType();

        // The list adapter re-parses with a separately built Gson, passing the same generic list
        // type, so each element becomes a UserSessionListModel.
        gsonBuilder.registerTypeAdapter(typeUserSessionList, (JsonDeserializer<ArrayList>) (json, typeOfT, context) -> {
            Gson newGson = JsonUtils.getGsonBuilder().create();
            return newGson.fromJson(json, typeOfT);
        });

        gsonBuilder.registerTypeAdapter(typeFloatResponseUserSessionModel, (JsonDeserializer<FloatResponseModel>) (json, typeOfT, context) -> {
            Gson newGson = JsonUtils.getGsonBuilder().create();
            // Parsing against the raw FloatResponseModel.class leaves the generic response object
            // untyped. Lines below fill it explicitly.
            FloatResponseModel floatResponse = newGson.fromJson(json, FloatResponseModel.class);
            // Example: for {"user_session":{...}} this picks the inner object and sets it as a
            // UserSessionModel. If the key is absent, get returns null, Gson.fromJson returns null
            // for it, and the response object ends up null. A top-level value that is not an
            // object makes getAsJsonObject throw IllegalStateException.
            JsonElement userSessionJson = json.getAsJsonObject().get("user_session");
            UserSessionModel userSessionModel = newGson.fromJson(userSessionJson, UserSessionModel.class);
            floatResponse.setResponseObject(userSessionModel);
            return floatResponse;
        });

        return new Retrofit.Builder()
                .baseUrl(BaseUrls.backend())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(FloatEndpoints.class);
    }

    @Provides
    ShopEndpoints provideShopEndpoints(Gson gson, HttpLoggingInterceptor loggingInterceptor,
                                       AuthorizedInterceptor authorizedInterceptor, TeapotInterceptor teapotInterceptor) {

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // This client is built inside the provider, not taken from a qualified binding, so each
        // ShopEndpoints injection gets its own OkHttpClient. Its order is logging, then
        // authorized, then teapot.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(authorizedInterceptor)
                .addInterceptor(teapotInterceptor)
                .build();

        GsonBuilder gsonBuilder = JsonUtils.getGsonBuilder();

        Type typeFloatResponseProductItemModel = new TypeToken<FloatResponseModel<ProductItemModel>>() {
        }.getType();

        gsonBuilder.registerTypeAdapter(typeFloatResponseProductItemModel, new JsonDeserializer<FloatResponseModel<ProductItemModel>>() {
            @Override
            public FloatResponseModel<ProductItemModel> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

                Type typeFloatResponseProductItemModel = new TypeToken<FloatResponseModel<ProductItemModel>>() {
                }.getType();
                // The nested parse uses the injected Gson, which provideGson built before this
                // adapter was registered on gsonBuilder. The call therefore does not come back
                // into this deserializer.
                FloatResponseModel<ProductItemModel> floatResponse = gson.fromJson(json, typeFloatResponseProductItemModel);

                // "user_product" must be present and a JSON object. If it is absent, get returns
                // null and getAsJsonObject throws NullPointerException; a non-object value throws
                // IllegalStateException.
                JsonObject asJsonObject = json.getAsJsonObject().get("user_product").getAsJsonObject();
                ProductItemModel productItemModel = gson.fromJson(asJsonObject, ProductItemModel.class);
                floatResponse.setResponseObject(productItemModel);

                return floatResponse;
            }
        });

        return new Retrofit.Builder()
                .baseUrl(BaseUrls.backend())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ShopEndpoints.class);
    }

    @Provides
    AccountSessionEndpoints provideSessionEndpoints(Gson gson, @Named("SessionHttpClient") OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(BaseUrls.backend())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(AccountSessionEndpoints.class);
    }

    @Provides
    @Singleton
    GzipRequestInterceptor provideGzipRequestInterceptor() {
        return new GzipRequestInterceptor();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @Provides
    @Singleton
    AuthorizedInterceptor provideAuthorizedInterceptor(SessionPreferences sessionPreferences, Gson gson, RxBus rxBus) {
        return new AuthorizedInterceptor(sessionPreferences, gson, rxBus);
    }

    @Provides
    @Singleton
    UnauthorizedInterceptor provideUnauthorizedInterceptor() {
        return new UnauthorizedInterceptor();
    }

    /**
     * Unscoped: the float client and each shop client get separate TeapotInterceptor instances.
     */
    @Provides
    TeapotInterceptor provideTeapotInterceptor(SessionPreferences sessionPreferences, RxBus rxBus) {
        return new TeapotInterceptor(sessionPreferences, rxBus);
    }

    /**
     * Unscoped, and built from LogbookSessionPreferences rather than SessionPreferences.
     */
    @Provides
    LogbookUnauthorizedInterceptor provideLogbookUnauthorizedInterceptor(LogbookSessionPreferences sessionPreferences, Gson gson) {
        return new LogbookUnauthorizedInterceptor(sessionPreferences, gson);
    }

    @Provides
    ShopInteractor provideShopInteractor(ShopEndpoints shopEndpoints) {
        return new ShopInteractor(shopEndpoints);
    }

    @Provides
    FilesInteractor provideFilesInteractor(FileHelper fileHelper, CSVSerializer csvSerializer, SessionPreferences sessionPreferences) {
        return new FilesInteractor(fileHelper, csvSerializer, sessionPreferences);
    }

    @Provides
    FloatInteractor provideRemoteFiles(Application application, FloatEndpoints floatEndpoints, LocalFilesHelper localFilesHelper, SessionPreferences sessionPreferences) {
        // getFilesDir is the app-private internal storage directory, passed to FloatInteractor as
        // its root.
        File root = application.getFilesDir();
        return new FloatInteractor(application, root, floatEndpoints, localFilesHelper, sessionPreferences);
    }

    @Provides
    AccountSessionInteractor provideSession(AccountSessionEndpoints sessionEndpoints, SessionPreferences sessionPreferences) {
        return new AccountSessionInteractor(sessionEndpoints, sessionPreferences);
    }

    @Provides
    LocalFilesInteractor provideBRFColumnsInteractor(LocalFilesHelper brfColumnsHelper) {
        return new LocalFilesInteractor(brfColumnsHelper);
    }

    @Singleton
    @Provides
    Context provideContext(Application application) {
        // Binds Context to the Application, so every Context injected from this graph lives as
        // long as the process.
        return application;
    }

    @DatabaseInfo
    @Provides
    String provideDatabaseName() {
        // Name handed out under the @DatabaseInfo qualifier.
        return "float_mvvm.db";
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        // Single name that every preference provider above receives.
        return "float_pref";
    }

}
