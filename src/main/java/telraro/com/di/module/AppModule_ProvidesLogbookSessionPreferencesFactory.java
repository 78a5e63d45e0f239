/*
 * Supplies LogbookSessionPreferences from AppModule.providesLogbookSessionPreferences, feeding it
 * a preferences name and the Application taken from providers. A NullPointerException is thrown if
 * the module returns null.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.local.prefs.logbook.LogbookSessionPreferences;

import javax.inject.Provider;

public final class AppModule_ProvidesLogbookSessionPreferencesFactory
  implements Factory<LogbookSessionPreferences> {
  private final AppModule module;

  /**
   * Holds a provider of a bare String, so the value it yields is whatever name the graph wires in
   * for this binding. Nothing here checks it for null or emptiness.
   */
  private final Provider<String> prefsNameProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesLogbookSessionPreferencesFactory(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.prefsNameProvider = prefsNameProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LogbookSessionPreferences get() {
    return providesLogbookSessionPreferences(
        module, prefsNameProvider.get(), applicationProvider.get());
  }

  public static AppModule_ProvidesLogbookSessionPreferencesFactory create(
      AppModule module,
      Provider<String> prefsNameProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesLogbookSessionPreferencesFactory(
        module, prefsNameProvider, applicationProvider);
  }

  public static LogbookSessionPreferences providesLogbookSessionPreferences(
      AppModule instance, String prefsName, Application application) {
    // Null or empty names are passed to the module unchanged; only the returned preferences object
    // is checked.
    return Preconditions.checkNotNull(instance.providesLogbookSessionPreferences(prefsName, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
