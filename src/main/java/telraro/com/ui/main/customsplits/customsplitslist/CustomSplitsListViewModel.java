/*
 * Loads one training session and turns it into split data for a chosen split type and size.
 * loadSession looks up a local file by guid and reads the session from it. If either step fails,
 * it fetches the session from the remote service by id, and a failure there sets ERROR. On
 * success, empty intervals are removed, the status becomes FINISHED, and default settings are
 * applied before a new CustomSplitDataViewModel is published. Later calls to the setters or
 * prepareCustomSplitViewModel change the type and size and republish. Every subscription goes
 * through addDisposable.
 */
package telraro.com.ui.main.customsplits.customsplitslist;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.realm.LocalFile;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.ergsticksdk.device.model.enums.EWorkoutType;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.ui.main.customsplits.viewmodel.CustomSplitDataViewModel;
import telraro.com.utils.ServiceStatus;

import javax.inject.Inject;

public class CustomSplitsListViewModel extends BaseViewModel {
    public static final String TAG = CustomSplitsListViewModel.class.getSimpleName();
    public FilesInteractor filesInteractor;
    /**
     * Null until a session first loads or a split is chosen; a null value is what makes
     * setDefaultSplitTypeAndSplitSize apply defaults.
     */
    public CustomSplitDataViewModel.SplitType splitType;

    public int splitSize;
    /**
     * Passed into every CustomSplitDataViewModel built by refreshCustomSplitData.
     */
    public int intervalNumber;

    private FloatInteractor floatInteractor;
    private LocalFilesInteractor localFilesInteractor;
    private SessionPreferences sessionPreferences;

    /**
     * Receives a new object on every refreshCustomSplitData call; the fragment observes it and
     * feeds the adapter.
     */
    public MutableLiveData<CustomSplitDataViewModel> customSplitDataViewModelMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();

    private String guid;
    private long remoteId;
    private UserSessionModel userSessionModel;

    @Inject
    public CustomSplitsListViewModel(FilesInteractor filesInteractor, FloatInteractor floatInteractor,
                                     LocalFilesInteractor localFilesInteractor, SessionPreferences sessionPreferences) {
        this.filesInteractor = filesInteractor;
        this.floatInteractor = floatInteractor;
        this.localFilesInteractor = localFilesInteractor;
        this.sessionPreferences = sessionPreferences;
    }

    public void setDefaultSplitTypeAndSplitSize(UserSessionModel userSessionModel) {
        Log.i(TAG, "setDefaultSplitTypeAndSplitSize ");

        this.userSessionModel = userSessionModel;

        // Defaults apply only when no type has been chosen, so a reload keeps the user's earlier
        // pick. For example, a distance-based workout gets DISTANCE with size 500, and any other
        // workout keeps TIME with size 1200.
        if (splitType == null) {
            splitType = CustomSplitDataViewModel.SplitType.TIME;
            splitSize = 1200;

            if (EWorkoutType.isDistanceBased(userSessionModel.getWorkoutType())) {
                splitSize = 500;
                splitType = CustomSplitDataViewModel.SplitType.DISTANCE;
            }
        }

        refreshCustomSplitData();
    }

    public void loadSession(String guid, long remoteId, int intervalNumber) {
        this.intervalNumber = intervalNumber;

        // Set before the lookup starts so observers show progress until setViewModelData or the
        // remote failure replaces it.
        serviceStatus.setValue(ServiceStatus.LOADING);
        this.guid = guid;
        // Stored because loadFromLocalFile needs the id for its own fallback and does not receive
        // it as a parameter.
        this.remoteId = remoteId;

        // Falls back to the server copy when the local file can't be found.
        addDisposable(localFilesInteractor.findByGuid(guid)
                .subscribe(localFile -> {
                    loadFromLocalFile(localFile);
                }, throwable -> {
                    Log.d(TAG, "loadSession: error ");
                    loadFromServer(remoteId);
                }));
    }

    private void loadFromLocalFile(LocalFile localFile) {
        // If reading the session file fails, this falls back to the remote copy using the remoteId
        // stored by loadSession.
        addDisposable(filesInteractor.getUserSessionFile(localFile.getFileName())
                .subscribe(userSessionModel -> {
                    setViewModelData(userSessionModel);
                }, throwable -> {
                    loadFromServer(remoteId);
                }));
    }

    private void loadFromServer(long remoteFileId) {
        Log.d(TAG, "loadFromServer: ");
        addDisposable(floatInteractor.getSession(remoteFileId)
                .subscribe(userSessionModel -> {
                    setViewModelData(userSessionModel);
                }, throwable -> {
                    Log.e(TAG, "loadFromServer: ", throwable);
                    // Only the remote path ends in ERROR; both local failures lead here through
                    // loadFromServer.
                    serviceStatus.setValue(ServiceStatus.ERROR);
                }));
    }

    private void setViewModelData(UserSessionModel userSessionModel) {
        Log.d(TAG, "setViewModelData: ");
        // Empty intervals are removed before the status and split data are published, so observers
        // never see them.
        userSessionModel.removeEmptyIntervals();
        // FINISHED is set before the split data is published, so the fragment reveals the list
        // just before the adapter receives the data.
        serviceStatus.setValue(ServiceStatus.FINISHED);

        setDefaultSplitTypeAndSplitSize(userSessionModel);
    }

    public void refreshCustomSplitData() {
        // Reads the current userSessionModel, splitSize, splitType and intervalNumber fields, and
        // always builds a new object, so observers get an update even when nothing changed.
        CustomSplitDataViewModel customSplitDataViewModel = new CustomSplitDataViewModel(userSessionModel, splitSize, splitType, intervalNumber);
        customSplitDataViewModelMutableLiveData.setValue(customSplitDataViewModel);
    }

    public void setSplitSize(int splitSize) {
        this.splitSize = splitSize;
        refreshCustomSplitData();
    }

    public void setSplitType(CustomSplitDataViewModel.SplitType splitType) {
        this.splitType = splitType;
        refreshCustomSplitData();
    }

    /**
     * Both fields are set before a single refresh, so observers get one update instead of one for
     * each setting.
     */
    public void prepareCustomSplitViewModel(int splitSize, CustomSplitDataViewModel.SplitType splitType) {
        this.splitSize = splitSize;
        this.splitType = splitType;

        refreshCustomSplitData();
    }

    public void setUserSessionModel(UserSessionModel userSessionModel) {
        // Takes the same path as a loaded session, but it neither removes empty intervals nor
        // changes the service status.
        setDefaultSplitTypeAndSplitSize(userSessionModel);
    }

    public MutableLiveData<CustomSplitDataViewModel> getCustomSplitDataViewModelMutableLiveData() {
        return customSplitDataViewModelMutableLiveData;
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }
}
