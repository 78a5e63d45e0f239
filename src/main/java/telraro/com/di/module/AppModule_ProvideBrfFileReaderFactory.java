/*
 * Wraps AppModule.provideBrfFileReader as a Dagger Factory. Each get() resolves the Application
 * from its provider and calls the module, which builds a CSVSerializer from it. The factory stores
 * only the module and the provider.
 */
package telraro.com.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import telraro.com.data.CSVSerializer;

import javax.inject.Provider;

public final class AppModule_ProvideBrfFileReaderFactory implements Factory<CSVSerializer> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideBrfFileReaderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CSVSerializer get() {
    // The Application is looked up at call time, not when the factory is created.
    return provideBrfFileReader(module, applicationProvider.get());
  }

  public static AppModule_ProvideBrfFileReaderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideBrfFileReaderFactory(module, applicationProvider);
  }

  public static CSVSerializer provideBrfFileReader(AppModule instance,
      Application application) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBrfFileReader(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
