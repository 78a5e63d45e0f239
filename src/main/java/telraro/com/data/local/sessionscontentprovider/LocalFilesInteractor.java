/*
 * Gives the rest of the app RxJava access to the LocalFilesHelper store: reads come back as Single
 * or Observable, writes as Completable. Each of these streams subscribes on the io scheduler and
 * delivers on the Android main thread, so subscribers can touch UI directly. The write methods
 * catch any exception from the helper, log it and pass it to the subscriber as an error.
 * resetAllThatAreUploading departs from this pattern and runs synchronously on the calling thread.
 */
package telraro.com.data.local.sessionscontentprovider;

import android.util.Log;

import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.model.realm.LocalFile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LocalFilesInteractor {

    public static final String TAG = FilesInteractor.class.getSimpleName();

    /**
     * Set once by the injected constructor and used by every method.
     */
    LocalFilesHelper localFilesHelper;
    @Inject
    public LocalFilesInteractor(LocalFilesHelper localFilesHelper) {
        this.localFilesHelper = localFilesHelper;
    }

    public Single<List<LocalFile>> findAll(long userId) {
        // The helper returns detached copies, so the list can be read on the main thread after the
        // helper has closed its Realm.
        return Single.just(localFilesHelper.findAll(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<LocalFile>> findAllUnUploaded(long userId) {
        // Delivers the helper's list of files neither uploaded nor being uploaded, newest first,
        // on the main thread.
        return Single.just(localFilesHelper.findAllUnuploaded(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Resets all uploading flags to false.
     */
    public void resetAllThatAreUploading(long userId) {
        // No Rx wrapper: the Realm transaction runs on whichever thread calls this and blocks it
        // until the commit.
        localFilesHelper.resetAllThatAreUploading(userId);
    }

    public Single<LocalFile> findByRemote(int remoteId) {
        // A missing remote id reaches the subscriber as a NullPointerException error.
        return Single.fromCallable(() -> localFilesHelper.findByRemoteId(remoteId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LocalFile> findByGuid(String guid) {
        // Emits at most one file; a subscriber disposed before the block runs skips the query, and
        // a missing guid becomes a NullPointerException error rather than an empty stream.
        return Observable.<LocalFile>create(emitter -> {
            if(!emitter.isDisposed()) {
                LocalFile file = localFilesHelper.findByGuid(guid);
                if(file != null) {
                    emitter.onNext(file);
                } else {
                    emitter.onError(new NullPointerException("Local file doesn't exist"));
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable insert(long userId,
                              String fileName,
                              boolean isUploaded,
                              Date createdAt,
                              String guid,
                              long remoteId) {
        // Completes only after the helper has committed the record; any exception ends the stream
        // with onError.
        return Completable.create(emitter -> {
            try {
                localFilesHelper.insert(userId, fileName, isUploaded, createdAt, guid, remoteId);
                emitter.onComplete();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable setUploaded(String guid) {
        // The helper clears the uploading flag and sets uploaded together; an unknown guid still
        // completes, because the helper does nothing in that case.
        return Completable.create(emitter -> {
            try {
                localFilesHelper.setUploaded(guid);
                emitter.onComplete();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable setIsUploading(String guid, boolean isUploading) {
        // Marks or unmarks a file as being uploaded; as with setUploaded, an unknown guid
        // completes normally.
        return Completable.create(emitter -> {
            try {
                localFilesHelper.setIsUploading(guid, isUploading);
                emitter.onComplete();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
