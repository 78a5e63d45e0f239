/*
 * Keeps the session history list for the UI by merging sessions read from local files with pages
 * from a remote API, matched by guid, and publishes each merged result as a
 * SessionHistoryDataViewModel. A successful local load chains into a remote fetch of page
 * nextPage. Each remote page is first written back to the local JSON and then merged. Pages are
 * requested automatically until they cover the local page count, and after that only through
 * onBtnLoadMoreClicked. FILE_ADDED and REFRESH_DATA_LOCAL bus messages restart the cycle.
 */
package telraro.com.ui.main.homepage.sessionhistory;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.FloatResponseModel;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionRequestModel;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.ui.base.BaseViewModel;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryDataViewModel;
import telraro.com.ui.main.homepage.sessionhistory.viewmodeldata.SessionHistoryItemDataViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionHistoryViewModel extends BaseViewModel {

    private final MutableLiveData<SessionHistoryDataViewModel> sessionHistoryLiveData = new MutableLiveData<>();
    /**
     * Master merged list, never exposed. Both merge paths mutate it in place and republish it, so
     * each merge builds on what the previous one left.
     */
    private final MutableLiveData<ArrayList<UserSessionListModel>> userSessionsListLiveData = new MutableLiveData<>();
    private FilesInteractor filesInteractor;
    private RxBus<Object> rxBus;
    private FloatInteractor floatInteractor;
    private SessionPreferences sessionPreferences;
    /**
     * One-based page number for the next remote request; after each response it is set to the
     * server's current page plus one.
     */
    private int nextPage;
    /**
     * Local session count divided by PAGE_SIZE, plus one; remote pages are pulled automatically
     * until nextPage reaches it.
     */
    private int totalLocalPages;
    /**
     * Set once nextPage reaches totalLocalPages and never cleared, so from then on the load-more
     * button may be shown.
     */
    private boolean hasFinishedDiff;
    private boolean thereIsNextPage;
    /**
     * True while a remote request and its local write are in flight; it keeps onLoadMore from
     * sending a second request for the same page.
     */
    private boolean isLoadingMore;
    private static final int PAGE_SIZE = 10;
    public static final String TAG = SessionHistoryViewModel.class.getName();

    public SessionHistoryViewModel(RxBus rxBus, SessionPreferences sessionPreferences, FilesInteractor filesInteractor, FloatInteractor floatInteractor) {
        this.rxBus = rxBus;
        this.filesInteractor = filesInteractor;
        this.floatInteractor = floatInteractor;
        this.sessionPreferences = sessionPreferences;
        this.nextPage = 1;
    }

    /**
     * Both subscriptions go through addDisposable. Calling this again adds another pair of
     * listeners, so each bus message would then trigger the reloads once more.
     */
    public void subscribeToBaseSessionDataRecorder() {
        Log.d(TAG, "sessionFile FILE_ADDED subscribeToBaseSessionDataRecorder");
        addDisposable(rxBus.getMessages("FILE_ADDED")
                .subscribe(data -> onDataObtained(data), error -> onDataError(error)));

        Log.d(TAG, "sessionFile REFRESH_DATA_LOCAL subscribeToBaseSessionDataRecorder");
        addDisposable(rxBus.getMessages("REFRESH_DATA_LOCAL")
                .subscribe(data -> fetchLocalSession(),
                        error -> Log.i(TAG, "REFRESH_DATA_LOCAL Error " + error.getMessage())));
    }

    private void onDataObtained(Object data) {
        Log.i(TAG, "sessionFile me/sessions FILE_ADDED onDataObtained");
        fetchLocalSession();
        fetchRemoteSessions();
    }

    private void onDataError(Object data) {
        Log.i(TAG, "FILE_ADDED onDataError " + ((Throwable) data).getMessage());
    }

    public void fetchSessions() {
        fetchLocalSession();
    }

    public void fetchRemoteSessions() {
        // Set before the request so onLoadMore cannot start an overlapping fetch; every success
        // and failure branch below clears it.
        isLoadingMore = true;
        Log.d(TAG, "me/sessions fetchRemoteSessions nextPage " + nextPage);
        addDisposable(floatInteractor.getSessions(new UserSessionRequestModel("intervals.samples", nextPage))
                .subscribe(response -> {
                    Log.i(TAG, "fetchRemoteSessions success");
                    ArrayList<UserSessionListModel> newList = response.getResponseObject();
                    // The page is written to the local JSON first and merged into the UI only
                    // after that write completes. If the write fails, the UI list is left
                    // unchanged.
                    addDisposable(filesInteractor.updateLocalJson(newList)
                                    .subscribe(() -> {
                                        isLoadingMore = false;
                                        setRemoteSessions(response);
                                    }, e -> {
                                        Log.e(TAG, "fetchRemoteSessions: ", e);
                                        isLoadingMore = false;
                                    })
                    );
                }, (e) -> {
                    // A failed request only clears the flag, so nextPage is unchanged and a later
                    // onLoadMore retries the same page.
                    isLoadingMore = false;
                    Log.i(TAG, "onSessionsFetchedError " + e.getMessage());

                }));
    }

    public void fetchLocalSession() {
        Log.i(TAG, "sessionFile fetchLocalSession");
        addDisposable(filesInteractor.fetchLocalUserSessions()
                .subscribe(list -> {
                    // Copied into a new ArrayList because setLocalSessions may adopt this list as
                    // the LiveData value and mutate it later.
                    setLocalSessions(new ArrayList<>(list));
                    fetchRemoteSessions();
                }, e -> Log.e(TAG, "fetchLocalSession: ", e)));
    }

    /**
     * Merges by guid into the master list, sorts it by the model's natural ordering, and
     * republishes it with the load-more flag false. LiveData.setValue requires the main thread, so
     * the local file stream must deliver there.
     */
    private void setLocalSessions(ArrayList<UserSessionListModel> userSessionListObtainedFromLocal) {
        ArrayList<UserSessionListModel> newList = new ArrayList<>();
        // An existing list is the same object the LiveData holds, so the additions below change it
        // before setValue is called again.
        if (userSessionsListLiveData.getValue() != null) {
            newList = userSessionsListLiveData.getValue();
            // Append local sessions whose guid is not already in the list
            for (int k = 0; k < userSessionListObtainedFromLocal.size(); k++) {
                boolean isEqual = false;
                for (UserSessionListModel userSessionListModel : newList) {
                    if (userSessionListModel.getGuid().equals(userSessionListObtainedFromLocal.get(k).getGuid())) {
                        isEqual = true;
                        break;
                    }
                }
                if (!isEqual) {
                    newList.add(userSessionListObtainedFromLocal.get(k));
                }
            }
        } else {
            newList = userSessionListObtainedFromLocal;
        }
        // Sorting happens only on this path; sessions appended by setRemoteSessions keep arrival
        // order until the next local load.
        Collections.sort(newList);
        userSessionsListLiveData.setValue(newList);

        ArrayList<SessionHistoryItemDataViewModel> sessionHistoryItemDataList = new ArrayList<>();
        SessionHistoryDataViewModel sessionHistoryDataViewModel = new SessionHistoryDataViewModel();
        if (newList != null) {
            for (UserSessionListModel userSessionListModel : newList) {
                sessionHistoryItemDataList.add(new SessionHistoryItemDataViewModel(sessionPreferences.retrieveUserEmail(), userSessionListModel));
            }
            Log.i(TAG, "fetchLocalFiles sessionHistoryItemDataList " + sessionHistoryItemDataList.size());
            sessionHistoryDataViewModel.setSessionHistoryItemDataList(sessionHistoryItemDataList, false);
            sessionHistoryLiveData.setValue(sessionHistoryDataViewModel);
        }

        // Counts pages from the local list alone, not the merged one. For example, 25 local
        // sessions give 25 / 10 + 1 = 3, 20 also give 3, and 0 give 1.
        totalLocalPages = (userSessionListObtainedFromLocal.size() / PAGE_SIZE) + 1;


        Log.d(TAG, "me/sessions setLocalSessions nextPage " + nextPage);

    }

    /**
     * Called only after the page has been saved locally. userSessionsListLiveData must already
     * hold a list, because it is iterated and changed without a null check.
     */
    private void setRemoteSessions(FloatResponseModel<ArrayList<UserSessionListModel>> remoteSessionDataResponse) {
        // A next page exists only when the pagination links are present and the next link is
        // non-blank.
        thereIsNextPage = remoteSessionDataResponse.getFloatMetaDataModel().getFloatPaginationModel().getFloatPagesLinks() != null
                && remoteSessionDataResponse.getFloatMetaDataModel().getFloatPaginationModel().getFloatPagesLinks().getNext() != null
                && !remoteSessionDataResponse.getFloatMetaDataModel().getFloatPaginationModel().getFloatPagesLinks().getNext().trim().isEmpty();

        // Example with 25 local sessions (totalLocalPages 3): a response for page 1 gives nextPage
        // 2, and since 3 > 2 the button stays hidden and onLoadMore below fetches page 2. That
        // response gives nextPage 3, hasFinishedDiff becomes true, and automatic fetching stops.
        nextPage = remoteSessionDataResponse.getFloatMetaDataModel().getFloatPaginationModel().getCurrentPage() + 1;
        if (totalLocalPages <= nextPage)
            hasFinishedDiff = true;

        ArrayList<UserSessionListModel> userSessionsList = userSessionsListLiveData.getValue();

        // Replace sessions already present (matched by guid) in place, append the rest
        List<UserSessionListModel> newDataList = remoteSessionDataResponse.getResponseObject();
        for (UserSessionListModel userSessionListModel : newDataList) {
            boolean isEqual = false;
            int i = 0;
            for (i = 0; i < userSessionsList.size(); i++) {
                UserSessionListModel existingUserSessionListModel = userSessionsList.get(i);
                if (userSessionListModel.getGuid().equals(existingUserSessionListModel.getGuid())) {
                    isEqual = true;
                    break;
                }
            }
            if (isEqual) {
                Log.d(TAG, "setRemoteSessions: REMOVE");
                userSessionsList.remove(i);
                userSessionsList.add(i, userSessionListModel);
            } else {
                Log.d(TAG, "setRemoteSessions: NOT REMOVE");
                userSessionsList.add(userSessionListModel);
            }
        }
        Log.d(TAG, "setRemoteSessions: SIZE " + userSessionsList.size());
        ArrayList<SessionHistoryItemDataViewModel> sessionHistoryItemDataList = new ArrayList<>();
        SessionHistoryDataViewModel sessionHistoryDataViewModel = new SessionHistoryDataViewModel();

        for (UserSessionListModel userSessionListModel : userSessionsList) {
            sessionHistoryItemDataList.add(new SessionHistoryItemDataViewModel(sessionPreferences.retrieveUserEmail(), userSessionListModel));
        }
        // The success path clears isLoadingMore just before this call, so the button shows once
        // the local pages are covered and the server reports a next page.
        sessionHistoryDataViewModel.setSessionHistoryItemDataList(sessionHistoryItemDataList, (hasFinishedDiff
                && (thereIsNextPage && !isLoadingMore)));
        sessionHistoryLiveData.setValue(sessionHistoryDataViewModel);

        // Keeps pulling pages until remote data reaches the local page count; onLoadMore still
        // stops if the server has no next page.
        if (totalLocalPages > nextPage) {

            onLoadMore();
        }
        Log.d(TAG, "me/sessions setRemoteSessions nextPage " + nextPage);
    }

    /**
     * Republishes the current list with the flag false, which hides the button while the next page
     * loads. If onLoadMore sends nothing, the button stays hidden until another merge republishes.
     */
    public void onBtnLoadMoreClicked() {
        ArrayList<UserSessionListModel> userSessionsList = userSessionsListLiveData.getValue();
        ArrayList<SessionHistoryItemDataViewModel> sessionHistoryItemDataList = new ArrayList<>();
        SessionHistoryDataViewModel sessionHistoryDataViewModel = new SessionHistoryDataViewModel();

        for (UserSessionListModel userSessionListModel : userSessionsList) {
            sessionHistoryItemDataList.add(new SessionHistoryItemDataViewModel(sessionPreferences.retrieveUserEmail(), userSessionListModel));
        }
        sessionHistoryDataViewModel.setSessionHistoryItemDataList(sessionHistoryItemDataList, false);
        sessionHistoryLiveData.setValue(sessionHistoryDataViewModel);
        onLoadMore();
    }

    public void onLoadMore() {
        Log.d(TAG, "me/sessions onLoadMore thereIsNextPage " + thereIsNextPage);
        // Needs both the server's next link and an idle state, so rapid clicks or overlapping
        // automatic calls cannot request the same nextPage twice.
        if (thereIsNextPage && !isLoadingMore) {
            Log.d(TAG, "me/sessions onLoadMore nextPage " + nextPage);
            fetchRemoteSessions();
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can set values as well as observe it.
     */
    public MutableLiveData<SessionHistoryDataViewModel> getSessionHistoryLiveData() {
        return sessionHistoryLiveData;
    }

}
