package io.realm;

/**
 * Accessors of the fields of LocalFile, which a managed proxy overrides to read and write the
 * realm in place of the plain fields.
 */
public interface floatapp_com_data_model_realm_LocalFileRealmProxyInterface {
    /**
     * One realmGet$ and one realmSet$ per field. createdAt is a java.util.Date; the other fields
     * are String, long or boolean.
     */
    public String realmGet$guid();
    public void realmSet$guid(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public long realmGet$remoteId();
    public void realmSet$remoteId(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public boolean realmGet$isUploading();
    public void realmSet$isUploading(boolean value);
    public java.util.Date realmGet$createdAt();
    public void realmSet$createdAt(java.util.Date value);
}
