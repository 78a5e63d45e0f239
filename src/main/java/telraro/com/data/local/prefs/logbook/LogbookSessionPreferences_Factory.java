/*
 * Supplies LogbookSessionPreferences to Dagger, taking the Context and the preference file name
 * from two providers on each get.
 */
package telraro.com.data.local.prefs.logbook;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookSessionPreferences_Factory
    implements Factory<LogbookSessionPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public LogbookSessionPreferences_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public LogbookSessionPreferences get() {
    // Returns a new object on every call; this class keeps no instance of its own.
    return new LogbookSessionPreferences(contextProvider.get(), prefFileNameProvider.get());
  }

  public static LogbookSessionPreferences_Factory create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new LogbookSessionPreferences_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Direct construction path that ignores any providers.
   */
  public static LogbookSessionPreferences newInstance(Context context, String prefFileName) {
    return new LogbookSessionPreferences(context, prefFileName);
  }
}
