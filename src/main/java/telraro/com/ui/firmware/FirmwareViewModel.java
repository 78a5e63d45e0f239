/*
 * Drives a firmware screen through two phases: downloading a firmware file, then writing it to the
 * device through the DFU helper. startFirmwareDownload starts or resumes a download, and
 * subscribeToDownloadHelper polls its state once a second, feeding progress into bound observable
 * fields. On DOWNLOADED the filename is stored and the layout switches from downloading to boot
 * info. onUpdateCLick then shows the updating layout, subscribes to the RxBus DFU error,
 * completion and progress messages, and hands the stored filename and item to the DFU helper.
 * setValuesFromResources must run first, since every title and snack message these handlers set
 * comes from the strings it loads.
 */
package telraro.com.ui.firmware;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import telraro.com.R;
import telraro.com.data.bus.RxBus;
import telraro.com.data.firmware.DfuHelper;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.download.DownloadPreferences;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.device.services.downloadsupport.DownloadHelper;
import telraro.com.device.services.downloadsupport.implementations.DownloadingItemModel;
import telraro.com.device.services.downloadsupport.implementations.ItemDownloadState;
import telraro.com.ui.base.BaseViewModelOld;
import telraro.com.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FirmwareViewModel extends BaseViewModelOld {
    private static final String TAG = FirmwareViewModel.class.getSimpleName();
    /**
     * Set from onDownloadProgress; forced to 100 when the download reaches DOWNLOADED, even if the
     * last polled value was lower.
     */
    public ObservableInt progressDownloadFirmwarePercent = new ObservableInt();
    public ObservableInt progressUpdateFirmwarePercent = new ObservableInt();
    /**
     * Only one of the three layouts is shown at a time: downloading at start, boot info once the
     * file is downloaded, updating after the update click, and boot info again if DFU reports an
     * error.
     */
    public ObservableInt layoutDownloadingVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt layoutBootInfoVisibility = new ObservableInt(View.GONE);
    public ObservableInt layoutUpdatingVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> firmwareUpdateTitle = new ObservableField<>();

    /**
     * These snack fields are only ever set on failure paths and are never cleared in this class.
     */
    public ObservableField<String> dfuSnackErrorMessage = new ObservableField<>();
    public ObservableField<String> downloadingSnackErrorMessage = new ObservableField<>();
    public ObservableField<String> retrySnackTitle = new ObservableField<>();

    RowingDevicePreferences rowingDevicePreferences;
    DownloadHelper downloadHelper;
    DownloadPreferences downloadPreferences;
    DownloadingItemModel downloadingItemModel;

    DfuHelper dfuHelper;
    RxBus rxBus;

    private String firmwareUpdateInProgressTitle;
    private String firmwareUpdateFinnishedTitle;

    private String dfuSnackErrorMessageValue;
    private String downloadingSnackErrorMessageValue;
    private String retrySnackTitleText;
    /**
     * Null until onDownloadFinished runs, and passed as is to the DFU helper in onUpdateCLick.
     */
    String filename;

    /**
     * Comes either from setFirmwareItemModel or, when that was never called, from preferences in
     * startFirmwareDownload.
     */
    FirmwareItemModel firmawareItem;

    public FirmwareViewModel(SchedulerProvider schedulerProvider, DfuHelper dfuHelper, DownloadHelper downloadHelper, RxBus rxBus, RowingDevicePreferences rowingDevicePreferences, DownloadPreferences downloadPreferences) {
        super(schedulerProvider);
        this.dfuHelper = dfuHelper;
        this.rowingDevicePreferences = rowingDevicePreferences;
        this.rxBus = rxBus;
        this.downloadHelper = downloadHelper;
        this.downloadPreferences = downloadPreferences;
    }

    public void setFirmwareItemModel(FirmwareItemModel firmawareItem) {
        this.firmawareItem = firmawareItem;
    }

    /**
     * The three DFU subscriptions are made before the helper is called, so the handlers are in
     * place for any message posted while the update runs.
     */
    public void onUpdateCLick(View v) {
        layoutBootInfoVisibility.set(View.GONE);
        layoutUpdatingVisibility.set(View.VISIBLE);
        firmwareUpdateTitle.set(firmwareUpdateInProgressTitle);
        subscribeToDFUError();
        subscribeToDFUCompleted();
        subscribeToDFUProgressChange();
        dfuHelper.onUpdateFirmware(filename, firmawareItem);
    }

    @Override
    public void setValuesFromResources(Context ctx) {
        dfuSnackErrorMessageValue = ctx.getString(R.string.dfu_update_failed);
        downloadingSnackErrorMessageValue = ctx.getString(R.string.error_downloading_firmware);
        retrySnackTitleText = ctx.getString(R.string.retry);
        firmwareUpdateInProgressTitle = ctx.getString(R.string.firmware_update_progress);
        firmwareUpdateFinnishedTitle = ctx.getString(R.string.finished);
    }

    /**
     * With an item model, a fresh download is always started. Without one, it resumes the download
     * stored in preferences, and only if its reference is not marked as downloaded (-1 means not
     * yet downloaded), with the firmware item stored beside it. If nothing is stored, it does nothing.
     */
    public void startFirmwareDownload() {
        // The item is saved before the download starts so that a later call with no item set can
        // restore it in the else branch.
        if (firmawareItem != null) {
            downloadPreferences.saveFirmwareItem(firmawareItem);
            downloadingItemModel = new DownloadingItemModel(firmawareItem);
            // The model returned by the helper replaces the local one and is what the polling loop
            // reads from then on.
            downloadingItemModel = downloadHelper.startNewDownload(downloadingItemModel);
            subscribeToDownloadHelper();
        } else {
            downloadingItemModel = downloadPreferences.retrieveDownloadingItem();
            firmawareItem = downloadPreferences.retrieveFirmwareItem();
            if (downloadingItemModel != null &&
                    downloadPreferences.retrieveIsDownloadedReference(downloadingItemModel.getDownloadReference()) == -1) {
                downloadingItemModel = downloadHelper.startNewDownload(downloadingItemModel);
                subscribeToDownloadHelper();
            }
        }
    }

    public void subscribeToDownloadHelper() {
        // Each tick reads the downloadingItemModel field, which onDownloadStateChanged overwrites,
        // so the next poll uses the latest model. takeWhile ends the stream at FINISHED_ALL
        // without passing that item on, and an error ends polling for good until retry calls
        // startFirmwareDownload again.
        getCompositeDisposable().add(Observable.interval(1, TimeUnit.SECONDS)
                .map(id -> downloadHelper.checkDownloadingItemProgress(downloadingItemModel))
                .takeWhile(itemModel -> itemModel.getItemDownloadState() != ItemDownloadState.FINISHED_ALL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(itemModel -> onDownloadStateChanged(itemModel),
                        throwable -> {
                            onDownloadStateError(throwable);
                        }));
    }

    /**
     * Sets both the message and its retry title, whose action is onRetryDownloadListener.
     */
    private void onDownloadStateError(Throwable throwable) {
        Log.d(TAG, "onDownloadFinished: " + throwable.getMessage());

        downloadingSnackErrorMessage.set(downloadingSnackErrorMessageValue);
        retrySnackTitle.set(retrySnackTitleText);
    }

    /**
     * For example, a DOWNLOADING model with progress 42 sets the download percentage to 42, while
     * a DOWNLOADED one sets 100 and records its filename. Other states only replace the stored
     * model.
     */
    private void onDownloadStateChanged(DownloadingItemModel itemModel) {
        downloadingItemModel = itemModel;
        if (itemModel.getItemDownloadState() == ItemDownloadState.DOWNLOADED) {
            onDownloadProgress(100);
            onDownloadFinished(itemModel.getDownloadItemFilename());
        } else if (itemModel.getItemDownloadState() == ItemDownloadState.DOWNLOADING) {
            onDownloadProgress(itemModel.getButtonProgressState());
        }
    }

    /**
     * An error sends the screen back to the boot info layout, so the update button can be pressed
     * again.
     */
    public void subscribeToDFUError() {
        getCompositeDisposable().add(rxBus.getMessages("ACTION_DFU_ERROR")
                .subscribe(
                        this::onDFUError,
                        this::onDFUErrorError
                ));
    }

    /**
     * The error value is cast to Throwable to read its message.
     */
    private void onDFUErrorError(Object obj) {
        Log.i(TAG, "onDataError " + ((Throwable) obj).getMessage());
    }

    private void onDFUError(Object obj) {
        Log.i(TAG, "onDataObtained ");
        layoutBootInfoVisibility.set(View.VISIBLE);
        layoutUpdatingVisibility.set(View.GONE);
        dfuSnackErrorMessage.set(dfuSnackErrorMessageValue);
    }

    public void subscribeToDFUCompleted() {
        getCompositeDisposable().add(rxBus.getMessages("ACTION_DFU_COMPLETED")
                .subscribe(
                        this::onDFUCompleted,
                        this::onDFUCompletedError
                ));
    }

    private void onDFUCompletedError(Object obj) {
        Log.i(TAG, "onDataError " + ((Throwable) obj).getMessage());
    }

    /**
     * Completion only changes the title; the layouts stay on the updating view.
     */
    private void onDFUCompleted(Object obj) {
        Log.i(TAG, "onDataObtained ");
        firmwareUpdateTitle.set(firmwareUpdateFinnishedTitle);
    }

    public void subscribeToDFUProgressChange() {
        getCompositeDisposable().add(rxBus.getMessages("ACTION_DFU_PROGRESS_CHANGE")
                .subscribe(
                        this::onDFUProgressChange,
                        this::onDFUProgressChangeError
                ));
    }

    private void onDFUProgressChangeError(Object obj) {
        Log.i(TAG, "onDataError " + ((Throwable) obj).getMessage());
    }

    /**
     * Expects the message payload to be an Integer percentage.
     */
    private void onDFUProgressChange(Object obj) {
        Log.i(TAG, "onDataObtained ");
        progressUpdateFirmwarePercent.set((Integer) obj);
    }

    /**
     * Handler() binds to the calling thread's looper. Here that is the main thread, because the
     * polling results are observed there, so the field is set on a later pass of the main loop.
     */
    void onDownloadProgress(int progress) {
        Log.d(TAG, "onDownloadProgress: " + progress);
        new Handler().post(() -> progressDownloadFirmwarePercent.set(progress));
    }

    /**
     * The filename is stored right away rather than in the posted block, so onUpdateCLick can see
     * it as soon as this returns.
     */
    void onDownloadFinished(String filename) {
        Log.d(TAG, "onDownloadFinished: " + filename);
        this.filename = filename;
        new Handler().post(() -> {
            layoutDownloadingVisibility.set(View.GONE);
            layoutBootInfoVisibility.set(View.VISIBLE);
        });
    }

    /**
     * Reruns startFirmwareDownload. With firmawareItem already set, this starts a new download
     * rather than resuming the stored one.
     */
    public View.OnClickListener onRetryDownloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            startFirmwareDownload();
        }
    };
}
