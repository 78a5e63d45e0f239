/*
 * Stores a file record in Realm, keyed by guid, with its name, remote and user ids, two upload
 * flags and a creation time. The public getters and setters never touch the fields directly. Each
 * one goes through the matching realmGet$/realmSet$ accessor, so when the object is a managed
 * proxy the override can read and write the database row instead of the plain fields. The
 * constructor attaches the object context only when the instance is such a proxy.
 */
package telraro.com.data.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.floatapp_com_data_model_realm_LocalFileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LocalFile extends RealmObject implements floatapp_com_data_model_realm_LocalFileRealmProxyInterface {
    /**
     * As the primary key, the guid identifies each stored record, and two LocalFile rows with the
     * same guid cannot exist in one Realm.
     */
    @PrimaryKey
    private String guid;

    private String fileName;
    private long remoteId;
    private long userId;

    /**
     * The two flags are written independently, and nothing in this class keeps them from both
     * being true.
     */
    private boolean isUploaded;
    private boolean isUploading;

    private Date createdAt;

    public LocalFile() {
        // Only a proxy subclass carries a Realm context. A plain new LocalFile() is unmanaged and
        // keeps its values in its own fields until it is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public long getRemoteId() {
        return realmGet$remoteId();
    }

    public void setRemoteId(long remoteId) {
        realmSet$remoteId(remoteId);
    }


    public String getGuid() {
        return realmGet$guid();
    }

    public void setGuid(String guid) {
        realmSet$guid(guid);
    }

    public String getFileName() {
        return realmGet$fileName();
    }

    public void setFileName(String fileName) {
        realmSet$fileName(fileName);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    public boolean isUploaded() {
        return realmGet$isUploaded();
    }

    public void setUploaded(boolean uploaded) {
        realmSet$isUploaded(uploaded);
    }

    public boolean isUploading() {
        return realmGet$isUploading();
    }

    public void setUploading(boolean uploading) {
        realmSet$isUploading(uploading);
    }

    /**
     * These field-backed bodies serve unmanaged instances, while a managed proxy overrides them so
     * that the public getters and setters above reach the stored row.
     */
    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$guid() {
        return guid;
    }

    @Override
    public boolean realmGet$isUploaded() {
        return isUploaded;
    }

    @Override
    public boolean realmGet$isUploading() {
        return isUploading;
    }

    @Override
    public long realmGet$remoteId() {
        return remoteId;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$guid(String guid) {
        this.guid = guid;
    }

    @Override
    public void realmSet$isUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    @Override
    public void realmSet$isUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    @Override
    public void realmSet$remoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }
}
