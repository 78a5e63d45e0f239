/*
 * Wraps Android's DownloadManager to start, cancel and poll downloads for DownloadingItemModel
 * items, and mirrors their references into DownloadPreferences. startNewDownload enqueues a
 * request and stores the returned reference under the item's filename. checkDownloadState and
 * cancelDownload recover that reference from preferences when the item holds -1. The polling
 * methods move the item to DOWNLOADED on success and record the reference as downloaded. Every
 * method that uses the DownloadManager fetches it lazily, so any of them can be called first, and
 * methods that take an item mutate it and return the same instance.
 */
package telraro.com.device.services.downloadsupport;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.util.Log;

import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.device.services.downloadsupport.implementations.DownloadingItemModel;
import telraro.com.device.services.downloadsupport.implementations.ItemDownloadState;
import telraro.com.utils.IOUtils;

import java.io.File;

public class DownloadHelper {

    public static final String TAG_TITLE = DownloadHelper.class.getSimpleName();

    Context mContext;
    /**
     * Obtained from the Context on first use rather than in the constructor; every method that
     * talks to the download service checks for null and fetches it first.
     */
    private DownloadManager mDownloadManager;
    private DownloadPreferences mPersistence;

    public DownloadHelper(Context context, DownloadPreferences persistence){
        this.mContext = context;
        this.mPersistence = persistence;
    }


    /**
     * Records the reference as downloaded in preferences only when the download service reports it
     * as successful; a reference of -1, an unknown id or any other status leaves preferences
     * untouched.
     */
    public void checkIsDownloadedState(long downloadingReference){
        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        if(downloadingReference !=-1) {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadingReference);
            Cursor cursor = mDownloadManager.query(q);
            if (cursor!=null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    //add reference to sharedPrefs
                    mPersistence.saveIsDownloadedReference(downloadingReference);
                }
            }
            // Closed whether or not a row was found, so an empty result still releases the cursor.
            if (cursor!=null) {
                cursor.close();
            }
        }
    }

    /**
     * Refreshes the item's state from the download service and returns the same instance, or null
     * for a null item. The reference comes from getDownloadReference, which falls back to the one
     * stored under the item's filename; if both are -1 the item is set to DOWNLOAD. If the service
     * has no row for the reference, the item's state is left as it was.
     */
    public DownloadingItemModel checkDownloadState(DownloadingItemModel item){
        if(item == null) return null;

        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        if(getDownloadReference(item) !=-1) {
            DownloadManager.Query q = new DownloadManager.Query();
            // The second call returns the value the first call already wrote into the item, so
            // preferences are read at most once here.
            q.setFilterById(getDownloadReference(item));
            Cursor cursor = mDownloadManager.query(q);
            if (cursor!=null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor
                        .getColumnIndex(DownloadManager.COLUMN_STATUS));
                // On success the pending downloading-item record is cleared and the reference is
                // kept as downloaded, so checkIsDownloadedState and later reads of preferences see
                // it as done.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    item.setItemDownloadState(ItemDownloadState.DOWNLOADED);

                    //if done remove the downloading item
                    mPersistence.removeDownloadingItem();
                    //add reference to sharedPrefs
                    mPersistence.saveIsDownloadedReference(item.getDownloadReference());
                } else if (status == DownloadManager.STATUS_RUNNING) {
                   // Only STATUS_RUNNING maps to DOWNLOADING; pending and paused statuses fall to
                   // the final branch and show DOWNLOAD.
                   item.setItemDownloadState(ItemDownloadState.DOWNLOADING);
                } else {
                    //probably failed download
                    item.setItemDownloadState(ItemDownloadState.DOWNLOAD);
                }
            }
            if (cursor!=null) {
                cursor.close();
            }
        }else{
            item.setItemDownloadState(ItemDownloadState.DOWNLOAD);
        }
        return item;
    }

    /**
     * Removes the download from the service, then clears the stored references and resets the item
     * to DOWNLOAD with zero progress. The reference used is the one getDownloadReference resolves,
     * possibly restored from preferences.
     */
    public DownloadingItemModel cancelDownload(DownloadingItemModel item){
        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        mDownloadManager.remove(getDownloadReference(item));
        //reset model state
        removeDownloadReference(item);
        // removeDownloadReference must run first: it reads the current reference to delete its
        // downloaded record, and resetDownloadState would already have set it to -1.
        item.resetDownloadState();

        return item;
    }

    /**
     * Enqueues a download of the item's link into the file IOUtils resolves for its filename, and
     * stores the returned reference both on the item and under its filename in preferences. If the
     * link is null or empty no request is made and the item keeps its state and reference, yet it
     * is still saved as the downloading item.
     */
    public DownloadingItemModel startNewDownload(DownloadingItemModel item){
        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        //make destination file
        File finalFile = IOUtils.getFile(mContext, item.getDownloadItemFilename());
        DownloadManager.Request request = getDownloadRequest(item.getDownloadLink(), finalFile, item.getDownloadItemTitle());
        if(request!=null){
            item.setDownloadReference(mDownloadManager.enqueue(request));
            // Stored by filename so getDownloadReference can restore it for a later model instance
            // that holds -1.
            setDownloadReference(item);
            item.setItemDownloadState(ItemDownloadState.DOWNLOADING);
        }
        mPersistence.saveDownloadingItem(item);
        return item;
    }

    public int getCurrentDownloadsCount(){
        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // The status constants are bit flags, so OR-ing them matches a download in any of the
        // three states; the count covers every download the query returns, not a single item.
        DownloadManager.Query query
                = new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_PENDING
                | DownloadManager.STATUS_RUNNING | DownloadManager.STATUS_PAUSED);
        Cursor c = mDownloadManager.query(query);
        int count = c.getCount();
        c.close();
        return count;
    }

    /**
     * Returns null for a null or empty URL, which startNewDownload treats as nothing to enqueue;
     * otherwise the request writes to finalFile and shows the given title.
     */
    public DownloadManager.Request getDownloadRequest(String url, File finalFile, String title){
        if(url==null || url.isEmpty()) return null;
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDestinationUri(Uri.fromFile(finalFile));
        request.setTitle(title);
        return request;
    }

    /**
     * Fills the item's reference from preferences, keyed by filename, only while it is -1, and
     * writes the result back into the item. The lookup may itself return -1, which callers treat
     * as no download.
     */
    private long getDownloadReference(DownloadingItemModel downloadingItemModel){
        if(downloadingItemModel.getDownloadReference()==-1){
            downloadingItemModel.setDownloadReference(
                    mPersistence.retrieveDownloadReference(downloadingItemModel.getDownloadItemFilename()));
        }
        return downloadingItemModel.getDownloadReference();
    }

    private void setDownloadReference(DownloadingItemModel item){
        mPersistence.saveDownloadReference(item.getDownloadItemFilename(), item.getDownloadReference());
    }

    /**
     * Deletes the downloaded record under the current reference before clearing it; the two
     * statements that follow both leave the reference at -1.
     */
    private void removeDownloadReference(DownloadingItemModel item){
        mPersistence.removeIsDownloadedReference(item.getDownloadReference());
        item.removeDownloadReference();
        item.setDownloadReference(-1L);
    }

    /**
     * Polls one download for its status and byte counts and sets the item's progress as a
     * percentage; returns the same instance, or null for null input. Unlike checkDownloadState it
     * queries the reference held on the item directly, without the preferences fallback. A failed
     * query is logged and leaves the item unchanged.
     */
    public DownloadingItemModel checkDownloadingItemProgress(DownloadingItemModel downloadingItemModel){
        if(downloadingItemModel == null) return null;
        if(mDownloadManager == null) mDownloadManager =(DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterById(downloadingItemModel.getDownloadReference());
        Cursor cursor = null;
        try {
            // mDownloadManager is fetched above when no other method has fetched it yet.
            cursor = mDownloadManager.query(q);
        }catch (SQLException e){
            Log.i(TAG_TITLE, e.getMessage());
        }

        if (cursor!=null&&cursor.moveToFirst()) {
            int bytes_downloaded = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int bytes_total = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int dl_progress = 0;

            int downloadStatus = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {

                // A success seen while the item is already DOWNLOADED or FINISHED_ALL becomes
                // FINISHED_ALL, so the first successful poll yields DOWNLOADED and any later one
                // FINISHED_ALL.
                if(downloadingItemModel.getItemDownloadState() == ItemDownloadState.DOWNLOADED
                        || downloadingItemModel.getItemDownloadState() == ItemDownloadState.FINISHED_ALL) {
                    downloadingItemModel.setItemDownloadState(ItemDownloadState.FINISHED_ALL);
                }else{
                    downloadingItemModel.setItemDownloadState(ItemDownloadState.DOWNLOADED);
                }

                //if done remove the downloading item
                mPersistence.removeDownloadingItem();
                //add reference to sharedPrefs
                mPersistence.saveIsDownloadedReference(downloadingItemModel.getDownloadReference());

            }
            // Skipping a zero total avoids dividing by zero and leaves progress at 0. The long
            // cast keeps the multiply from overflowing: 30,000,000 bytes times 100 exceeds the int
            // range. Example: 512 of 2048 bytes gives 51200 / 2048 = 25.
            if (bytes_total != 0) {
                dl_progress = (int) ((long) bytes_downloaded * 100L / bytes_total);
            }
            // Progress is set whatever the status, but only when the query returned a row.
            downloadingItemModel.setButtonProgressState(dl_progress);
            cursor.close();
        }
        Log.i(TAG_TITLE, "WORKER " + downloadingItemModel.getButtonProgressState());
        return downloadingItemModel;
    }
}
