/*
 * Copies values from three providers into TelraRo's package-visible injected fields. The component
 * passes the providers to create, then calls injectMembers on the application. That method asks
 * each provider once per call and assigns each result through one of the static inject methods.
 * The static methods can also set a single field on their own. They write the fields directly, so
 * this class must stay in TelraRo's package.
 */
package telraro.com;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets the font configuration and the activity and service injectors of the application.
 */
public final class TelraRo_MembersInjector implements MembersInjector<TelraRo> {
  /**
   * Providers are held rather than values. get() runs at each injectMembers call, so whether an
   * instance is reused depends on how the component binds it.
   */
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      serviceDispatchingAndroidInjectorProvider;

  public TelraRo_MembersInjector(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory form of the constructor; it only forwards the three providers.
   */
  public static MembersInjector<TelraRo> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new TelraRo_MembersInjector(
        mCalligraphyConfigProvider,
        activityDispatchingAndroidInjectorProvider,
        serviceDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TelraRo instance) {
    // Fields are set in declaration order, and each provider's get may build its object at this
    // point.
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(
        instance, serviceDispatchingAndroidInjectorProvider.get());
  }

  public static void injectMCalligraphyConfig(
      TelraRo instance, CalligraphyConfig mCalligraphyConfig) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectActivityDispatchingAndroidInjector(
      TelraRo instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(
      TelraRo instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }
}
