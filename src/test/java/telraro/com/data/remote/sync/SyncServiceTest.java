/*
 * Runs the app's sync adapter the way the system sync manager does: it binds SyncService and calls
 * startSync on the returned binder. Setup signs in a user on the test backend, and the test saves
 * two local sessions, one already uploaded and one not. It then buys a subscription directly on
 * the backend, so only a user refresh can reveal it. After the sync, the backend must hold just
 * the unuploaded session, the user must be subscribed, and the local list must carry the session
 * with the remote id the backend gave it.
 */
package telraro.com.data.remote.sync;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import telraro.com.AppTestHosts;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.remote.sync.accountservice.GenericAccountService;
import telraro.com.data.remote.sync.syncadapterservice.SyncService;
import telraro.com.utils.IOUtils;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J23: the sync framework runs the app's sync adapter, which uploads recorded sessions and refreshes the user. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    private static final String EMAIL = "sync@example.com";

    private final Application context = RuntimeEnvironment.getApplication();
    private final LocalFilesHelper localFiles = new LocalFilesHelper();
    private SessionPreferences preferences;

    @Before
    public void setUp() throws Exception {
        AppTestHosts.start();
        preferences = AppTestHosts.signIn(EMAIL, "secret1");
    }

    /** A workout saved as the rowing service saves it: session file and local record. */
    private UserSessionModel recorded(boolean uploaded, int minutesAgo) {
        UserSessionModel session = new UserSessionModel();
        session.setGuid(UUID.randomUUID().toString());
        // The creation time is set back by the given minutes, so the two sessions get distinct,
        // ordered dates.
        session.setCreatedAt(new Date(System.currentTimeMillis() - minutesAgo * 60_000L));
        session.setDistance(500f);
        File file = IOUtils.saveLocalFile(context.getFilesDir(), session);
        // The local record starts with remote id 0, and the sync is expected to fill it in from
        // the backend's reply.
        localFiles.insert(preferences.retrieveUserId(), file.getAbsolutePath(), uploaded, session.getCreatedAt(), session.getGuid(), 0L);
        return session;
    }

    /** Binds the sync service and starts a sync through its binder, as the system's sync manager does. */
    private void sync() throws Exception {
        Intent bind = new Intent("android.content.SyncAdapter");
        // Binding with the sync adapter action returns the adapter's binder.
        IBinder binder = Robolectric.buildService(SyncService.class, bind).create().get().onBind(bind);
        // The binder call is made as the system uid, as the sync manager would make it.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        // ISyncAdapter and ISyncContext are hidden platform interfaces, so they are reached by
        // reflection. A null sync context is passed, along with the app's authority, account and
        // an empty bundle.
        Class<?> syncAdapter = Class.forName("android.content.ISyncAdapter");
        syncAdapter.getMethod("startSync", Class.forName("android.content.ISyncContext"), String.class, Account.class, Bundle.class)
                .invoke(binder, null, "telraro.com", GenericAccountService.getAccount(), new Bundle());
    }

    @Test
    public void recordedSessionsAreUploadedAndTheUserRefreshed() throws Exception {
        // This session is already marked uploaded, so the sync must skip it; the backend is later
        // expected to hold only one session.
        recorded(true, 30);
        UserSessionModel session = recorded(false, 5);
        purchaseMonthly();
        // The purchase exists only on the backend, so the saved user must not be subscribed yet.
        assertFalse(preferences.isSubscribed());

        sync();
        // The upload and the refresh run asynchronously, so the test polls until the record is
        // uploaded, the refreshed user is subscribed and the list has one entry.
        AppTestHosts.idleUntil("upload and refresh", () -> uploaded(session.getGuid()) && preferences.isSubscribed()
                && IOUtils.getUserSessionList(context, EMAIL).size() == 1);

        List<JsonObject> stored = AppTestHosts.BACKEND.sessions(EMAIL);
        assertEquals(1, stored.size());
        assertEquals(session.getGuid(), stored.get(0).get("guid").getAsString());
        assertEquals(500f, stored.get(0).get("distance").getAsFloat(), 0.01f);
        UserSessionListModel listed = IOUtils.getUserSessionList(context, EMAIL).get(0);
        // The remote id in the local list must equal the id the backend gave the stored session.
        assertEquals(stored.get(0).get("id").getAsLong(), listed.getRemoteId());
    }

    private boolean uploaded(String guid) {
        return localFiles.findByGuid(guid).isUploaded();
    }

    /** The user buys a subscription elsewhere (another device): only a refresh of the user shows it here. */
    private void purchaseMonthly() throws Exception {
        // The purchase is posted with the signed-in user's token and a form body, bypassing the
        // app, just as another device would make it.
        Request request = new Request.Builder().url(AppTestHosts.BACKEND.baseUrl() + "me/products/purchase")
                .header("Authorization", preferences.getTokenString())
                .post(new FormBody.Builder().add("product_id", "1").add("device", "1").add("receipt", "{}").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
    }
}
