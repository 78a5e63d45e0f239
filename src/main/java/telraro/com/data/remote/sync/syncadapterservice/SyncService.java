/*
 * Hosts the sync adapter for the framework. onCreate first fills the seven injected fields through
 * AndroidInjection. It then builds one SyncAdapter from them, the application context and the flag
 * true, and onBind returns that adapter's binder.
 */
package telraro.com.data.remote.sync.syncadapterservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import dagger.android.AndroidInjection;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;

import javax.inject.Inject;

/**
 * The service the sync framework binds to run the SyncAdapter for the "telraro.com" authority.
 */
public class SyncService extends Service {

    @Inject
    SessionPreferences mSessionPreferences;

    @Inject
    AccountSessionInteractor mAccountSessionInteractor;

    @Inject
    SyncMultipartFloatInteractor mSyncMultipartFloatInteractor;

    @Inject
    LocalFilesInteractor mLocalFilesInteractor;

    @Inject
    FilesInteractor mFilesInteractor;

    @Inject
    FloatInteractor mFloatInteractor;

    @Inject
    RxBus mRxBus;

    private SyncAdapter mSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the SyncAdapter is built, because every injected field is still null
        // until this call.
        AndroidInjection.inject(this);
        // Built once per service instance, so all binds share this adapter and its collaborators.
        mSyncAdapter = new SyncAdapter(getApplicationContext(), mSessionPreferences, true, mFloatInteractor,
                mAccountSessionInteractor, mSyncMultipartFloatInteractor, mFilesInteractor, mLocalFilesInteractor, mRxBus);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSyncAdapter.getSyncAdapterBinder();
    }
}
