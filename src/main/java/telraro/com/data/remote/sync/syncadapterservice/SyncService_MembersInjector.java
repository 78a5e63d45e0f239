/*
 * Fills the dependency fields of a SyncService. The injector holds one provider for each of seven
 * dependencies, and injectMembers draws a value from each provider and writes it straight into the
 * matching field through a static setter. Because the assignments are direct, those fields must be
 * visible from this package. The static setters can also be called on their own to set a single
 * field.
 */
package telraro.com.data.remote.sync.syncadapterservice;

import dagger.MembersInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.data.local.files.FilesInteractor;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.remote.authapi.AccountSessionInteractor;
import telraro.com.data.remote.floatapi.FloatInteractor;
import telraro.com.data.remote.syncmultipartfloatapi.SyncMultipartFloatInteractor;

import javax.inject.Provider;

public final class SyncService_MembersInjector implements MembersInjector<SyncService> {
  /**
   * Each provider is queried once per injectMembers call. Whether that yields a shared object or a
   * new one depends on the provider.
   */
  private final Provider<SessionPreferences> mSessionPreferencesProvider;

  private final Provider<AccountSessionInteractor> mAccountSessionInteractorProvider;

  private final Provider<SyncMultipartFloatInteractor> mSyncMultipartFloatInteractorProvider;

  private final Provider<LocalFilesInteractor> mLocalFilesInteractorProvider;

  private final Provider<FilesInteractor> mFilesInteractorProvider;

  private final Provider<FloatInteractor> mFloatInteractorProvider;

  private final Provider<RxBus> mRxBusProvider;

  /**
   * Stores the seven providers without calling any of them, so no dependency is created until
   * injection.
   */
  public SyncService_MembersInjector(
      Provider<SessionPreferences> mSessionPreferencesProvider,
      Provider<AccountSessionInteractor> mAccountSessionInteractorProvider,
      Provider<SyncMultipartFloatInteractor> mSyncMultipartFloatInteractorProvider,
      Provider<LocalFilesInteractor> mLocalFilesInteractorProvider,
      Provider<FilesInteractor> mFilesInteractorProvider,
      Provider<FloatInteractor> mFloatInteractorProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mSessionPreferencesProvider = mSessionPreferencesProvider;
    this.mAccountSessionInteractorProvider = mAccountSessionInteractorProvider;
    this.mSyncMultipartFloatInteractorProvider = mSyncMultipartFloatInteractorProvider;
    this.mLocalFilesInteractorProvider = mLocalFilesInteractorProvider;
    this.mFilesInteractorProvider = mFilesInteractorProvider;
    this.mFloatInteractorProvider = mFloatInteractorProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  /**
   * Returns the same object the constructor would, typed as the MembersInjector interface.
   */
  public static MembersInjector<SyncService> create(
      Provider<SessionPreferences> mSessionPreferencesProvider,
      Provider<AccountSessionInteractor> mAccountSessionInteractorProvider,
      Provider<SyncMultipartFloatInteractor> mSyncMultipartFloatInteractorProvider,
      Provider<LocalFilesInteractor> mLocalFilesInteractorProvider,
      Provider<FilesInteractor> mFilesInteractorProvider,
      Provider<FloatInteractor> mFloatInteractorProvider,
      Provider<RxBus> mRxBusProvider) {
    return new SyncService_MembersInjector(
        mSessionPreferencesProvider,
        mAccountSessionInteractorProvider,
        mSyncMultipartFloatInteractorProvider,
        mLocalFilesInteractorProvider,
        mFilesInteractorProvider,
        mFloatInteractorProvider,
        mRxBusProvider);
  }

  /**
   * Sets all seven fields in a fixed order and overwrites any value already there. It has to run
   * before the service reads any of these fields.
   */
  @Override
  public void injectMembers(SyncService instance) {
    injectMSessionPreferences(instance, mSessionPreferencesProvider.get());
    injectMAccountSessionInteractor(instance, mAccountSessionInteractorProvider.get());
    injectMSyncMultipartFloatInteractor(instance, mSyncMultipartFloatInteractorProvider.get());
    injectMLocalFilesInteractor(instance, mLocalFilesInteractorProvider.get());
    injectMFilesInteractor(instance, mFilesInteractorProvider.get());
    injectMFloatInteractor(instance, mFloatInteractorProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  /**
   * Assigns one field directly, which lets a single dependency be set without drawing from the
   * other providers.
   */
  public static void injectMSessionPreferences(
      SyncService instance, SessionPreferences mSessionPreferences) {
    instance.mSessionPreferences = mSessionPreferences;
  }

  public static void injectMAccountSessionInteractor(
      SyncService instance, AccountSessionInteractor mAccountSessionInteractor) {
    instance.mAccountSessionInteractor = mAccountSessionInteractor;
  }

  public static void injectMSyncMultipartFloatInteractor(
      SyncService instance, SyncMultipartFloatInteractor mSyncMultipartFloatInteractor) {
    instance.mSyncMultipartFloatInteractor = mSyncMultipartFloatInteractor;
  }

  public static void injectMLocalFilesInteractor(
      SyncService instance, LocalFilesInteractor mLocalFilesInteractor) {
    instance.mLocalFilesInteractor = mLocalFilesInteractor;
  }

  public static void injectMFilesInteractor(
      SyncService instance, FilesInteractor mFilesInteractor) {
    instance.mFilesInteractor = mFilesInteractor;
  }

  public static void injectMFloatInteractor(
      SyncService instance, FloatInteractor mFloatInteractor) {
    instance.mFloatInteractor = mFloatInteractor;
  }

  public static void injectMRxBus(SyncService instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
