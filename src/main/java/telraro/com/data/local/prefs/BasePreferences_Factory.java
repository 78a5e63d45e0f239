/*
 * Builds BasePreferences for Dagger from a Context provider and a preference file name provider.
 */
package telraro.com.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePreferences_Factory implements Factory<BasePreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<String> prefFileNameProvider;

  public BasePreferences_Factory(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public BasePreferences get() {
    return new BasePreferences(contextProvider.get(), prefFileNameProvider.get());
  }

  public static BasePreferences_Factory create(
      Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
    return new BasePreferences_Factory(contextProvider, prefFileNameProvider);
  }

  /**
   * Constructs directly for callers that already hold the context and file name, without touching
   * any provider.
   */
  public static BasePreferences newInstance(Context context, String prefFileName) {
    return new BasePreferences(context, prefFileName);
  }
}
