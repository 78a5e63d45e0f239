/*
 * Runs the upload side of account sync. When the session reports a logged-in user, onPerformSync
 * refreshes the stored user, clears the uploading flags left by an earlier pass and removes old
 * .gz files from the cache directory. It then hands each un-uploaded file that is not flagged as
 * uploading to upload. upload gzips the file, flags it as uploading and sends it. Success marks
 * the file uploaded and updates its local JSON, then posts FILE_ADDED on the bus, while failure
 * clears the flag. Every subscription goes into one shared CompositeDisposable.
 */
package telraro.com.data.remote.sync.syncadapterservice;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.model.api.LoginResponseModel;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.realm.LocalFile;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The sync adapter that runs to synchronize the app data with the remote
 * web API.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {
    public static final String TAG = SyncAdapter .class.getSimpleName();

    SessionPreferences mSessionPreferences;

    AccountSessionInteractor mAccountSessionInteractor;

    SyncMultipartFloatInteractor mSyncMultipartFloatInteractor;

    FilesInteractor mFilesInteractor;

    LocalFilesInteractor mLocalFilesInteractor;

    FloatInteractor mFloatInteractor;

    RxBus mRxBus;

    /**
     * Collects every subscription this adapter starts, including those opened from inside other
     * callbacks.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Only stores the collaborators; no work runs until the sync framework calls onPerformSync.
     */
    public SyncAdapter(Context context,
                SessionPreferences sessionPreferences,
                boolean autoInitialize,
                FloatInteractor floatInteractor,
                AccountSessionInteractor accountSessionInteractor,
                SyncMultipartFloatInteractor syncMultipartFloatInteractor,
                FilesInteractor filesInteractor,
                LocalFilesInteractor localFilesInteractor,
                RxBus rxBus) {
        super(context,autoInitialize);
        mSessionPreferences = sessionPreferences;
        mAccountSessionInteractor = accountSessionInteractor;
        mSyncMultipartFloatInteractor = syncMultipartFloatInteractor;
        mLocalFilesInteractor = localFilesInteractor;
        mFloatInteractor = floatInteractor;
        mFilesInteractor = filesInteractor;
        mRxBus = rxBus;
    }

    @Override
    public void onPerformSync(Account account,
                              Bundle extras,
                              String authority,
                              ContentProviderClient provider,
                              SyncResult syncResult) {
        // Nothing is fetched, deleted or uploaded unless the session reports a logged-in user.
        if (!mSessionPreferences.isLoggedIn()){
            return;
        }

        // This only subscribes to the user fetch; the steps below do not wait for its result.
        loadUserData();
        Log.d(TAG, "Beginning network synchronization");

        // unflag uploading
        mLocalFilesInteractor.resetAllThatAreUploading(mSessionPreferences.retrieveUserId());

        // Runs before any upload so that .gz files from an earlier pass are gone before zip writes
        // new ones into the same directory.
        clearCachesDir();

        Disposable disposable = mLocalFilesInteractor.findAllUnUploaded(mSessionPreferences.retrieveUserId())
                .subscribe(localFileRealmResults -> {
                    for (LocalFile localFile : localFileRealmResults) {
                        // Files already flagged as uploading are skipped, so a file is not sent a
                        // second time while its upload is in flight.
                        if (!localFile.isUploading()) {
                            upload(localFile);
                        }
                    }
                },e -> Log.e(TAG, "onPerformSync: ",e));

        mCompositeDisposable.add(disposable);

        Log.i(TAG, "End network synchronization");
    }

    /**
     * Deletes only plain files ending in .gz that sit directly inside the cache directory.
     * Subdirectories and other files stay, and the result of delete is ignored.
     */
    private void clearCachesDir() {
        File rootFile = this.getContext().getCacheDir();
        if (rootFile.exists()) {
            File[] fileList = rootFile.listFiles();
            for (File file : fileList) {
                if (file.isFile()) {
                    if (file.getName().endsWith(".gz")) {
                        file.delete();
                    }
                }
            }
        }

    }

    /**
     * On success the returned user is saved to the session preferences; on failure only a log
     * entry is written and the stored user stays as it was.
     */
    private void loadUserData() {
        mCompositeDisposable.add(mFloatInteractor.getUser()
                .subscribe(model -> SyncAdapter.this.onGetUserSuccessfully(model), e -> SyncAdapter.this.onGetUserError(e)));
    }

    private void onGetUserSuccessfully(LoginResponseModel model) {
        mSessionPreferences.saveUser(model.getUser());
    }

    private void onGetUserError(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }

    /**
     * Given an intent action string, create and broadcast that intent.
     *
     * @param action The intent action string.
     */
    private void broadcastSyncAction(String action) {
        Intent intent = new Intent(action);
        getContext().sendBroadcast(intent);
    }

    void upload(final LocalFile file) {
        // Compression runs first, on the calling thread, so the path that gets uploaded is the .gz
        // copy in the cache directory rather than the original file.
        final String fileName = zip(file.getFileName());
        Log.i(TAG, "sessionFile upload " + file.getFileName());

        // The upload starts only after the uploading flag has been stored. Its subscription is
        // added to the shared container from inside this callback.
        Disposable disposable = mLocalFilesInteractor.setIsUploading(file.getGuid(),true).subscribe(() -> {
            mCompositeDisposable.add(mSyncMultipartFloatInteractor.uploadFile(fileName)
                    .subscribe(model -> SyncAdapter.this.onFileUploadSuccessfully(model),e -> onFileUploadError(e,file.getGuid())));
        });

        mCompositeDisposable.add(disposable);

    }
    private String zip(String fileName) {
        File rootFile = this.getContext().getCacheDir();
        // Makes sure the cache directory exists before the compressed file is created in it.
        rootFile.mkdirs();
        File file = new File(fileName);

        // The target name is the text before the first dot of the source's name, so
        // /data/s1.session.json becomes s1.gz. A name with no dot gives index -1, and substring
        // then throws. Sources that share the same prefix map to the same .gz path.
        int firstTokenIndex = file.getName().indexOf(".");
        String firstToken = file.getName().substring(0, firstTokenIndex);

        fileName = firstToken + ".gz";

        File zippedFile = new File(rootFile, fileName);
        if (zippedFile.exists()) {
            zippedFile.delete();
        }

        zip(file.getAbsolutePath(), zippedFile.getAbsolutePath());

        Log.d(TAG, "zip: original file size " + file.length());
        Log.d(TAG, "zip: zip file size " + zippedFile.length());

        // The absolute path of the compressed copy is what upload passes to the network layer.
        return zippedFile.getAbsolutePath();
    }

    /**
     * The guid comes from the server response, not from the LocalFile. Marking the file uploaded
     * and updating its JSON run as two separate subscriptions with no order between them.
     */
    private void onFileUploadSuccessfully(UserSessionModel model) {
        Log.i(TAG,"onFileUploadSuccessfully");

        mCompositeDisposable.add(mLocalFilesInteractor.setUploaded(model.getGuid())
                .subscribe(() -> SyncAdapter.this.onUploadedSet(),e -> SyncAdapter.this.onUploadedSetError(e)));
        mCompositeDisposable.add(mFilesInteractor.updateLocalJson(model)
                .subscribe(SyncAdapter.this::onUpdateLocalJsonFinnished,e -> SyncAdapter.this.onUpdateLocalJsonError(e)));
    }

    private void onUpdateLocalJsonError(Throwable e) {
        Log.d(TAG, "sessionFile FILE_ADDED sent");
    }

    /**
     * Only completion of the JSON update posts FILE_ADDED; the result of setUploaded has no effect
     * on it.
     */
    private void onUpdateLocalJsonFinnished() {
        Log.d(TAG, "sessionFile FILE_ADDED sent");
        mRxBus.sendMessage("FILE_ADDED", "");
    }

    private void onUploadedSet() {
        // Do nothing
    }

    private void onUploadedSetError(Throwable e) {
        // Do nothing
    }

    private void onFileUploadError(Throwable e,String guid) {
        Log.e(TAG, "onFileUploadError: ", e);
        Log.d(TAG, "sessionFile FILE_ADDED sent");
        // Clearing the flag means that a later pass no longer skips this file at the isUploading
        // check.
        mCompositeDisposable.add(mLocalFilesInteractor.setIsUploading(guid,false)
                .subscribe());
    }

    /**
     * Streams the source through a GZIPOutputStream into the target in 6 KB chunks, stopping when
     * read returns -1 at end of file. Closing gzos writes the gzip trailer and also closes fos.
     * Any exception is printed and swallowed, so the caller still returns the target path.
     */
    public void zip(String _source, String _target) {

        try {
            byte[] buffer = new byte[6 * 1024];

            FileOutputStream fos = new FileOutputStream(_target);

            GZIPOutputStream gzos = new GZIPOutputStream(fos);

            FileInputStream in = new FileInputStream(_source);

            int len;

            while ((len = in.read(buffer)) > 0) {
                gzos.write(buffer, 0, len);
            }

            in.close();

            gzos.close();

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

}
