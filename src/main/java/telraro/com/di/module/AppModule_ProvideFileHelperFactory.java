/*
 * Supplies the FileHelper returned by AppModule.provideFileHelper, which is fed from the
 * Application and SessionPreferences providers. get() resolves both providers on every call and
 * returns whatever the module produces that time. A null result is rejected with a
 * NullPointerException. The static provideFileHelper does the same with values the caller already
 * holds.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.files.FileHelper;
import telraro.com.data.local.prefs.session.SessionPreferences;

import javax.inject.Provider;

public final class AppModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public AppModule_ProvideFileHelperFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  /**
   * The Application is resolved before SessionPreferences, matching the argument order, and an
   * exception from either provider leaves the module uncalled.
   */
  @Override
  public FileHelper get() {
    return Preconditions.checkNotNull(
        module.provideFileHelper(applicationProvider.get(), sessionPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This stores the providers without calling them.
   */
  public static AppModule_ProvideFileHelperFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new AppModule_ProvideFileHelperFactory(
        module, applicationProvider, sessionPreferencesProvider);
  }

  /**
   * Use this when both dependencies are already at hand. The module still must not return null.
   */
  public static FileHelper provideFileHelper(
      AppModule module, Application application, SessionPreferences sessionPreferences) {
    return Preconditions.checkNotNull(
        module.provideFileHelper(application, sessionPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
