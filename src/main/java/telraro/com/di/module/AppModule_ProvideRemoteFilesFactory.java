/*
 * Builds a FloatInteractor through AppModule.provideRemoteFiles from four inputs: the Application,
 * FloatEndpoints, a LocalFilesHelper and SessionPreferences. The constructor fills the provider
 * fields once, and only get() reads them, resolving them left to right and calling the module each
 * time. If the FloatEndpoints provider is an AppModule_ProvideFloatEndpointsFactory, resolving it
 * also resolves its Gson and OkHttpClient providers, so a failure in that chain surfaces from this
 * get(). A null return from the module becomes a NullPointerException. The static
 * provideRemoteFiles applies the same rule to ready-made arguments.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesHelper;
import telraro.com.data.remote.floatapi.FloatEndpoints;
import telraro.com.data.remote.floatapi.FloatInteractor;

import javax.inject.Provider;

public final class AppModule_ProvideRemoteFilesFactory implements Factory<FloatInteractor> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FloatEndpoints> floatEndpointsProvider;

  private final Provider<LocalFilesHelper> localFilesHelperProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public AppModule_ProvideRemoteFilesFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<FloatEndpoints> floatEndpointsProvider,
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.floatEndpointsProvider = floatEndpointsProvider;
    this.localFilesHelperProvider = localFilesHelperProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * Four lookups happen before the module runs. If one throws, the providers after it are not
   * resolved and the module is not called.
   */
  @Override
  public FloatInteractor get() {
    return Preconditions.checkNotNull(
        module.provideRemoteFiles(
            applicationProvider.get(),
            floatEndpointsProvider.get(),
            localFilesHelperProvider.get(),
            sessionPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each provider has a distinct type, so the compiler catches a mismatched argument order.
   */
  public static AppModule_ProvideRemoteFilesFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<FloatEndpoints> floatEndpointsProvider,
      Provider<LocalFilesHelper> localFilesHelperProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new AppModule_ProvideRemoteFilesFactory(
        module,
        applicationProvider,
        floatEndpointsProvider,
        localFilesHelperProvider,
        sessionPreferencesProvider);
  }

  /**
   * This has the same contract as get() with arguments that are already resolved.
   */
  public static FloatInteractor provideRemoteFiles(
      AppModule module,
      Application application,
      FloatEndpoints floatEndpoints,
      LocalFilesHelper localFilesHelper,
      SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNull(
        module.provideRemoteFiles(application, floatEndpoints, localFilesHelper, sessionPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
