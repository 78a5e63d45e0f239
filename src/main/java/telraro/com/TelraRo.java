/*
 * Sets up process-wide libraries when the application starts and serves as the app's source of
 * activity and service injectors. onCreate runs Joda time zones, then Realm, then builds the
 * Dagger component, which fills the three injected fields. Only after that injection does it
 * install the injected font configuration as the default. Both injector getters return the fields
 * as injection set them, so they return null if called before onCreate has injected.
 */
package telraro.com;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import net.danlew.android.joda.JodaTimeAndroid;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import telraro.com.di.component.DaggerAppComponent;
import telraro.com.utils.RealmConfig;

import io.realm.Realm;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * The application: builds the Dagger graph, injects itself and hands the activity and service
 * injectors to AndroidInjection; sets up Realm, Joda time zones and the default font.
 */
public class TelraRo extends Application implements HasActivityInjector, HasServiceInjector {

    /**
     * Set by injection in onCreate and read once, right after, to set the default font
     * configuration.
     */
    @Inject
    CalligraphyConfig mCalligraphyConfig;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        JodaTimeAndroid.init(this);
        // Realm.init must come before setDefaultConfiguration, and both run before the Dagger
        // graph is built.
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmConfig.defaultConfig());
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
        // This must follow inject(this), because before that mCalligraphyConfig is still null.
        CalligraphyConfig.initDefault(mCalligraphyConfig);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceDispatchingAndroidInjector;
    }
}
