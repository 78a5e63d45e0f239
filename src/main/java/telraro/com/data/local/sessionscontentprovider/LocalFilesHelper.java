/*
 * Keeps per-user LocalFile records in the default Realm and tracks each file's upload state
 * through the isUploaded and isUploading flags. Every method opens its own Realm instance and
 * closes it before returning. Methods that return records therefore copy them out with
 * copyFromRealm, so callers get detached objects that stay usable after the close. Writes change
 * managed objects inside a transaction on that same instance. A file moves from insert (uploading
 * false) to setIsUploading(true) to setUploaded, resetAllThatAreUploading clears uploading flags
 * that are still set, and findOldestUploaded and countLocalUploaded look only at uploaded records.
 */
package telraro.com.data.local.sessionscontentprovider;

import telraro.com.data.model.realm.LocalFile;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocalFilesHelper {

    public static final String TAG = LocalFilesHelper.class.getSimpleName();

    /**
     * Find all local files that are unuploaded.
     */
    public List<LocalFile> findAllUnuploaded(long userId) {
        // Starts as an empty list so the caller gets an empty list, not null, when nothing is
        // copied; only files neither uploaded nor in an upload are kept, newest createdAt first.
        List<LocalFile> localFileList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LocalFile> localFiles = realm.where(LocalFile.class)
                .equalTo("userId", userId)
                .equalTo("isUploaded", false)
                .equalTo("isUploading", false)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();
        if(localFiles != null) {
            // The copy is required because the managed results become unusable once realm.close()
            // runs.
            localFileList = realm.copyFromRealm(localFiles);
        }
        realm.close();
        return localFileList;
    }

    /**
     * Resets all uploading flags to false.
     */
    public void resetAllThatAreUploading(long userId) {
        Realm realm = Realm.getDefaultInstance();
        // Selects only this user's records whose isUploading flag is set.
        RealmResults<LocalFile> localFiles = realm.where(LocalFile.class)
                .equalTo("userId", userId)
                .equalTo("isUploading", true)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();
        if(localFiles != null) {
            // Managed objects may only be changed inside a write transaction; the loop clears each
            // flag and all changes commit together.
            realm.beginTransaction();
            for (LocalFile file : localFiles) {
                file.setUploading(false);
            }
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * Builds a fresh unmanaged record with isUploading forced to false and then writes it;
     * copyToRealmOrUpdate overwrites a stored record that shares its primary key rather than
     * adding a second one.
     */
    public void insert(long userId,
                       String fileName,
                       boolean isUploaded,
                       Date createdAt,
                       String guid,
                       long remoteId) {
        Realm realm = Realm.getDefaultInstance();
        LocalFile localFile = new LocalFile();
        localFile.setUserId(userId);
        localFile.setFileName(fileName);
        localFile.setUploaded(isUploaded);
        localFile.setUploading(false);
        localFile.setCreatedAt(createdAt);
        localFile.setGuid(guid);
        localFile.setRemoteId(remoteId);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(localFile);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns every record of the user regardless of upload state, newest createdAt first, as
     * detached copies.
     */
    public List<LocalFile> findAll(long userId) {
        List<LocalFile> localFileList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LocalFile> localFiles = realm.where(LocalFile.class)
                .equalTo("userId", userId)
                .sort("createdAt", Sort.DESCENDING)
                .findAll();
        if(localFiles != null) {
            localFileList = realm.copyFromRealm(localFiles);
        }
        realm.close();
        return localFileList;
    }

    /**
     * Returns a detached copy of the first record with the given remoteId, or null when none
     * matches; the query is not limited to one user.
     */
    public LocalFile findByRemoteId(int remoteId) {
        LocalFile localFile = null;
        Realm realm = Realm.getDefaultInstance();
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("remoteId", remoteId)
                .findFirst();
        if(file != null) {
            localFile = realm.copyFromRealm(file);
        }
        realm.close();
        return localFile;
    }

    /**
     * Same lookup by guid: a detached copy of the first match, or null.
     */
    public LocalFile findByGuid(String id) {
        LocalFile localFile = null;
        Realm realm = Realm.getDefaultInstance();
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("guid", id)
                .findFirst();
        if(file != null) {
            localFile = realm.copyFromRealm(file);
        }
        realm.close();
        return localFile;
    }

    /**
     * Find oldest by created_at uploaded file.
     */
    public LocalFile findOldestUploaded(long userId) {
        Realm realm = Realm.getDefaultInstance();
        // Ascending order puts the earliest createdAt first, so findFirst picks the oldest
        // uploaded file; null if the user has none.
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("userId", userId)
                .equalTo("isUploaded", true)
                .sort("createdAt", Sort.ASCENDING)
                .findFirst();
        if(file != null) {
            // The variable is reassigned to the detached copy so the returned object survives
            // realm.close().
            file = realm.copyFromRealm(file);
        }
        realm.close();
        return file;
    }

    public void setIsUploading(String guid, boolean isUploading) {
        Realm realm = Realm.getDefaultInstance();
        // The object is kept managed, not copied, so the setter below writes straight to the
        // database inside the transaction; an unknown guid changes nothing.
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("guid", guid)
                .findFirst();
        if(file != null) {
            realm.beginTransaction();
            file.setUploading(isUploading);
            realm.commitTransaction();
        }
        realm.close();
    }

    public void setUploaded(String guid) {
        Realm realm = Realm.getDefaultInstance();
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("guid", guid)
                .findFirst();
        if(file != null) {
            // Both flags change in one transaction, so the stored record is never seen as uploaded
            // while still marked uploading.
            realm.beginTransaction();
            file.setUploading(false);
            file.setUploaded(true);
            realm.commitTransaction();
        }
        realm.close();
    }

    public int countLocalUploaded(long userId) {
        int count = 0;
        Realm realm = Realm.getDefaultInstance();
        // count() yields a long, narrowed here to int.
        count = (int) realm.where(LocalFile.class)
                .equalTo("userId", userId)
                .equalTo("isUploaded", true)
                .count();
        realm.close();
        return count;
    }

    public void deleteFile(String guid) {
        Realm realm = Realm.getDefaultInstance();
        LocalFile file = realm.where(LocalFile.class)
                .equalTo("guid", guid)
                .findFirst();
        // deleteFromRealm needs a managed object and an open transaction; an unknown guid is a
        // no-op.
        if(file != null) {
            realm.beginTransaction();
            file.deleteFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

}
