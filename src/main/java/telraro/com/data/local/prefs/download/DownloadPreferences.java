/*
 * Keeps download bookkeeping: long reference ids under keys built by appending a suffix to a fixed
 * prefix, and the current downloading item and firmware item as JSON through saveObject. Reference
 * entries are per key, so several downloads can be tracked at once. Each item entry holds a single
 * value, and a new save replaces the last.
 */
package telraro.com.data.local.prefs.download;

import android.content.Context;

import telraro.com.data.local.prefs.BasePreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.downloadsupport.implementations.DownloadingItemModel;

public class DownloadPreferences extends BasePreferences {

    // #### REFERENCE KEYS
    public static final String DOWNLOAD_REFERENCE = "DOWNLOAD_REFERENCE";
    public static final String IS_DOWNLOADED = "IS_DOWNLOADED";
    public static final String DOWNLOADING_ITEM_MODEL = "DOWNLOADING_ITEM_MODEL";
    public static final String FIRMWARE_ITEM_MODEL = "FIRMWARE_ITEM_MODEL";
    // ###########

    public DownloadPreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    public void saveIsDownloadedReference(long referenceId) {
        // The id is both part of the key and the value. Id 42 is stored as 42 under
        // IS_DOWNLOADED42, so retrieveIsDownloadedReference(42) returns 42 once saved and -1
        // otherwise.
        saveLong(IS_DOWNLOADED + referenceId, referenceId);
    }

    public long retrieveIsDownloadedReference(long referenceKey) {
        return retrieveLong(IS_DOWNLOADED + referenceKey);
    }

    public long retrieveDownloadReference(String key) {
        // The key is DOWNLOAD_REFERENCE plus the caller's string; -1 means no reference was saved
        // for it.
        return retrieveLong(DOWNLOAD_REFERENCE + key);
    }

    public void saveDownloadReference(String key, long referenceId) {
        saveLong(DOWNLOAD_REFERENCE + key, referenceId);
    }

    public void removeIsDownloadedReference(long key) {
        remove(IS_DOWNLOADED + key);
    }


    public void saveDownloadingItem(DownloadingItemModel item) {
        saveObject(DOWNLOADING_ITEM_MODEL, DownloadingItemModel.class, item);
    }

    public DownloadingItemModel retrieveDownloadingItem() {
        // Null when the stored JSON does not parse, through retrieveObject; callers must check.
        return retrieveObject(DOWNLOADING_ITEM_MODEL, DownloadingItemModel.class);
    }

    public void removeDownloadingItem() {
        remove(DOWNLOADING_ITEM_MODEL);
    }

    /**
     * The firmware (with the device to flash) of the download started last, kept so that a resumed
     * download can still flash it.
     */
    public void saveFirmwareItem(FirmwareItemModel item) {
        saveObject(FIRMWARE_ITEM_MODEL, FirmwareItemModel.class, item);
    }

    public FirmwareItemModel retrieveFirmwareItem() {
        // Null if the stored JSON cannot be parsed as FirmwareItemModel.
        return retrieveObject(FIRMWARE_ITEM_MODEL, FirmwareItemModel.class);
    }



}
