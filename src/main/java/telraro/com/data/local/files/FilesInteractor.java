/*
 * Wraps FileHelper and CSVSerializer calls in RxJava types, with results observed on the Android
 * main thread. Session reads and writes are keyed by the user email from SessionPreferences,
 * except getUserSessionFile, which takes a file id. Writes are Completables whose work runs on the
 * io scheduler when subscribed.
 */
package telraro.com.data.local.files;

import android.util.Log;

import telraro.com.data.CSVBRF;
import telraro.com.data.CSVSerializer;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.model.api.UserSessionListModel;
import telraro.com.data.model.api.UserSessionModel;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilesInteractor {
  FileHelper fileHelper;
  CSVSerializer csvSerializer;
  SessionPreferences sessionPreferences;
  public static final String TAG = FilesInteractor.class.getSimpleName();

  @Inject
  public FilesInteractor(FileHelper fileHelper, CSVSerializer csvSerializer, SessionPreferences sessionPreferences) {
    this.fileHelper = fileHelper;
    this.csvSerializer = csvSerializer;
    this.sessionPreferences = sessionPreferences;
  }

  public Single<ArrayList<UserSessionListModel>> fetchLocalUserSessions() {
    Log.i(TAG, "fetchJsonFiles");
    // The list is read using the user email saved at call time as its key.
    return Single.just(fileHelper.getUserSessionList(sessionPreferences.retrieveUserEmail()))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<UserSessionModel> getUserSessionFile(String fileId) {
    Log.i(TAG, "fetchJsonFiles");
    return Single.just(fileHelper.getUserSessionFile(fileId))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Single<CSVBRF> getCSVSerialized(UserSessionModel userSession) {
    return Single.just(csvSerializer.serialize(userSession))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Completable updateLocalJson(UserSessionModel userSession) {
    // The write runs only when the Completable is subscribed, once per subscription. Any exception
    // is turned into onError instead of escaping.
    return Completable.create(emitter -> {
      try {
        fileHelper.updateLocalJson(
          sessionPreferences.retrieveUserEmail(),
          userSession);

        emitter.onComplete();
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
        emitter.onError(e);
      }
    })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * Works like the single-session version but writes the whole list under the same email key.
   */
  public Completable updateLocalJson(ArrayList<UserSessionListModel> userSessionList) {
    return Completable.create(emitter -> {
      try {
        fileHelper.updateLocalJson(
          sessionPreferences.retrieveUserEmail(),
          userSessionList);

        emitter.onComplete();
      } catch (Exception e) {
        Log.e(TAG, e.getMessage());
        emitter.onError(e);
      }
    })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }
}
