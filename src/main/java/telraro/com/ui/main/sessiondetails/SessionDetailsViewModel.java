/*
 * Loads one workout session and publishes it to views through LiveData. loadSession first looks up
 * a local record by guid and reads its session file; if either step fails, it fetches the session
 * by remoteId from floatInteractor instead. A successful load cleans the model and wraps it in a
 * HistoryDetailsDataViewModel, then publishes it with serviceStatus FINISHED, while a failed
 * server fetch publishes ERROR. CSV export and logbook upload both read the session currently held
 * in historyDetailsLiveData, so they need a completed load. Their results reach views through
 * csvBrf, or through snackMessage and logbookServiceStatus.
 */
package telraro.com.ui.main.sessiondetails;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.CSVBRF;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;
import telraro.com.data.local.prefs.profile.ProfilePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.model.realm.LocalFile;
import telraro.com.data.remote.conceptapi.LogbookInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.ui.main.sessiondetails.viewmodeldata.HistoryDetailsDataViewModel;
import telraro.com.utils.ResourceProvider;
import telraro.com.utils.ServiceStatus;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class SessionDetailsViewModel extends BaseViewModel {
    public static final String TAG = SessionDetailsViewModel.class.getName();
    public static final String BRF_DATA_OBTAINED = "BRF_DATA_OBTAINED";
    /**
     * Inclusive bounds used by prevChart and nextChart, so the chart page index moves only between
     * 0 and 5.
     */
    public static final int MIN_CHAR_ITEM_COUNT = 0;
    public static final int MAX_CHAR_ITEM_COUNT = 5;
    /**
     * Snack text published after a successful logbook upload.
     */
    public static final String WORKOUT_UPLOADED = "Workout uploaded.";

    private ProfilePreferences profilePreferences;
    private final LocalFilesInteractor localFilesInteractor;
    private final FloatInteractor floatInteractor;
    private ResourceProvider resourceProvider;
    private RxBus rxBus;
    private SessionPreferences sessionPreferences;
    private LogbookSessionPreferences logbookSessionPreferences;
    private LogbookInteractor logbookInteractor;
    private FilesInteractor filesInteractor;

    public MutableLiveData<String> snackMessage = new MutableLiveData<>();
    public MutableLiveData<ServiceStatus> serviceStatus = new MutableLiveData<>();
    public MutableLiveData<ServiceStatus> logbookServiceStatus = new MutableLiveData<>();

    public final MutableLiveData<HistoryDetailsDataViewModel> historyDetailsLiveData = new MutableLiveData<>();
    public final MutableLiveData<CSVBRF> csvBrf = new MutableLiveData<>();
    /**
     * Set to 0 in the constructor, so prevChart and nextChart always have a value to unbox.
     */
    private MutableLiveData<Integer> chartPagerCurrentPage = new MutableLiveData<>();
    private String filename;
    public String loadingTitle = "Loading...";
    public String paceTitle = "Pace";
    /**
     * Stored by loadSession; remoteId is read again by loadFromLocalFile's error path to fall back
     * to the server.
     */
    private String guid;
    private long remoteId;

    public SessionDetailsViewModel(ResourceProvider resourceProvider, RxBus rxBus, LogbookSessionPreferences logbookSessionPreferences, SessionPreferences sessionPreferences, ProfilePreferences profilePreferences, LogbookInteractor logbookInteractor, FilesInteractor filesInteractor, LocalFilesInteractor localFilesInteractor, FloatInteractor floatInteractor) {
        this.profilePreferences = profilePreferences;
        this.localFilesInteractor = localFilesInteractor;
        this.floatInteractor = floatInteractor;
        chartPagerCurrentPage.setValue(0);
        this.resourceProvider = resourceProvider;
        this.rxBus = rxBus;
        this.sessionPreferences = sessionPreferences;
        this.logbookSessionPreferences = logbookSessionPreferences;
        this.logbookInteractor = logbookInteractor;
        this.filesInteractor = filesInteractor;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Steps one page back and stops at MIN_CHAR_ITEM_COUNT: from 1 it sets 0, and at 0 nothing is
     * set, so observers are not notified.
     */
    public void prevChart() {
        Integer page = chartPagerCurrentPage.getValue();
        if (page > MIN_CHAR_ITEM_COUNT) {
            chartPagerCurrentPage.setValue(page - 1);
        }
    }

    /**
     * Steps one page forward and stops at MAX_CHAR_ITEM_COUNT: from 4 it sets 5, and at 5 nothing
     * changes.
     */
    public void nextChart() {
        Integer page = chartPagerCurrentPage.getValue();
        if (page < MAX_CHAR_ITEM_COUNT) {
            chartPagerCurrentPage.setValue(page + 1);
        }
    }

    /**
     * Serializes the session currently in historyDetailsLiveData, so a load must have succeeded
     * first. The result goes out through csvBrf, and errors are only logged.
     */
    public void runCSVExport() {
        Log.i(TAG, "runCSVExport " );
        addDisposable(
                filesInteractor.getCSVSerialized(getHistoryDetailsLiveData().getValue().getUserSessionModel())
                        .subscribe(
                                this::onCSVSerialized,
                                this::onCSVSerializedError
                        )
        );
    }

    public void onCSVSerializedError(Throwable throwable) {
        Log.e(TAG, "onCSVSerializedError " + throwable.getMessage());
    }

    public void onCSVSerialized(CSVBRF pojo) {
        csvBrf.setValue(pojo);
    }

    /**
     * Uploads the session currently published, so it needs a completed load like runCSVExport.
     * Both callbacks end by setting logbookServiceStatus to FINISHED through
     * setShowProgress(false).
     */
    public void exportToLogbook() {
        addDisposable(
            logbookInteractor.uploadResults(getHistoryDetailsLiveData().getValue().getUserSessionModel())
            .subscribe(
                this::onLogbookUploadSucess,
                this::onLogbookUploadError
            )
        );
    }

    public void onLogbookUploadSucess(ResponseBody responseBody) {
        Log.e(TAG, "onLogbookUploadSucess ");
        setShowProgress(false);
        snackMessage.setValue(WORKOUT_UPLOADED);
    }

    /**
     * For an HttpException the snack shows the HTTP status message of the response; any other
     * throwable gets a fixed generic text.
     */
    public void onLogbookUploadError(Throwable throwable) {
        Log.e(TAG, "onLogbookUploadError ");
        setShowProgress(false);
        if(throwable instanceof HttpException){
            HttpException ex = (HttpException) throwable;
            snackMessage.setValue("Error: " + ex.message());
        } else {
            snackMessage.setValue("Failed uploading session, something went wrong.");
        }
    }

    /**
     * Affects only logbookServiceStatus. serviceStatus is separate and tracks session loading, so
     * an upload spinner and a load spinner never overwrite each other.
     */
    public void setShowProgress(boolean showProgress) {
        Log.i(TAG, "setShowProgress" );
        if(showProgress){
            logbookServiceStatus.setValue(ServiceStatus.LOADING);
        } else{
            logbookServiceStatus.setValue(ServiceStatus.FINISHED);
        }
    }

    public MutableLiveData<HistoryDetailsDataViewModel> getHistoryDetailsLiveData() {
        return historyDetailsLiveData;
    }

    /**
     * Sets LOADING before any work starts. It also stores guid and remoteId before subscribing,
     * because the local-file fallback reads the remoteId field rather than a parameter.
     */
    public void loadSession(String guid, long remoteId) {
        Log.d(TAG, "loadSession: " + remoteId);
        serviceStatus.setValue(ServiceStatus.LOADING);
        this.guid = guid;
        this.remoteId = remoteId;
        addDisposable(localFilesInteractor.findByGuid(guid).subscribe(
                localFile->{
                    loadFromLocalFile(localFile);
                },
                e -> {
                    Log.d(TAG, "loadSession: error ");
                    loadFromServer(remoteId);
                }
        ));
    }

    /**
     * Reads the session file named by the local record. A read error falls back to the server
     * using the remoteId stored by loadSession.
     */
    private void loadFromLocalFile(LocalFile localFile) {
        addDisposable(filesInteractor.getUserSessionFile(localFile.getFileName()).subscribe(
                userSessionModel->{
                    setViewModelData(userSessionModel);
                },
                e->{
                    loadFromServer(remoteId);
                }
        ));
    }

    /**
     * The last step of the load chain: an error here sets serviceStatus to ERROR and nothing else
     * is tried.
     */
    private void loadFromServer(long remoteId) {
        Log.d(TAG, "loadFromServer: ");
        addDisposable(floatInteractor.getSession(remoteId).subscribe(
                userSessionModel->{
                    setViewModelData(userSessionModel);
                },
                e->{
                    Log.e(TAG, "loadFromServer: ", e);
                    serviceStatus.setValue(ServiceStatus.ERROR);
                }
        ));
    }

    /**
     * Common end of both load paths. Empty intervals are removed from the model before it is
     * wrapped. The data is set before serviceStatus turns FINISHED, so an observer reacting to
     * FINISHED already finds the session in historyDetailsLiveData.
     */
    private void setViewModelData(UserSessionModel userSessionModel) {
        Log.d(TAG, "setViewModelData: ");
        userSessionModel.removeEmptyIntervals();
        HistoryDetailsDataViewModel historyDetailsDataViewModel = new HistoryDetailsDataViewModel(userSessionModel, sessionPreferences.retrieveUserEmail());
        historyDetailsLiveData.setValue(historyDetailsDataViewModel);
        serviceStatus.setValue(ServiceStatus.FINISHED);
    }

    public MutableLiveData<CSVBRF> getCsvBrf() {
        return csvBrf;
    }

    public boolean isSubscribed(){
        return sessionPreferences.isSubscribed();
    }

    /**
     * Stores the slider position as the force curve plot index in the published model. It then
     * sets the same object again so observers are notified and redraw. This requires a loaded
     * session.
     */
    public void onApplyProgressChanged(int progress) {
        HistoryDetailsDataViewModel model = historyDetailsLiveData.getValue();
        model.getForceCurvePlotChartData().setForceCurvePlotIndex(progress);
        historyDetailsLiveData.setValue(model);
    }

    public MutableLiveData<ServiceStatus> getServiceStatus() {
        return serviceStatus;
    }

    public MutableLiveData<Integer> getChartPagerCurrentPage() {
        return chartPagerCurrentPage;
    }

    public MutableLiveData<String> getSnackMessage() {
        return snackMessage;
    }

    public void setWeightCategory(String category) {
        profilePreferences.saveWeightCategory(category);
    }

    public MutableLiveData<ServiceStatus> getLogbookServiceStatus() {
        return logbookServiceStatus;
    }
}
