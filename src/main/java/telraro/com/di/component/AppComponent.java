/*
 * Root singleton component: combines Android support injection with app-wide bindings and the
 * activity and service builder modules, and injects the TelraRo application.
 */
package telraro.com.di.component;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import telraro.com.TelraRo;
import telraro.com.di.builder.ActivityBuilder;
import telraro.com.di.builder.ServiceBuilder;
import telraro.com.di.module.AppModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class,
        ServiceBuilder.class})
public interface AppComponent {

    @Component.Builder
    interface Builder {
        /**
         * The Application must be set here before build(), making it a binding without a module.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(TelraRo app);
}
