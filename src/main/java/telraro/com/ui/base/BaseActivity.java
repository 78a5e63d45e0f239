/*
 * Base activity for screens that use Dagger field injection and the app's RxBus. onCreate injects
 * the fields, then subscribes to two bus topics that take the user out of the current screen, and
 * onDestroy disposes both subscriptions. Fragments get their injector through
 * supportFragmentInjector, and attachBaseContext wraps the context for Calligraphy fonts.
 */
package telraro.com.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import telraro.com.data.bus.RxBus;
import telraro.com.utils.ActivityUtils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Abstract class modified to be a helper for RXBUS and Dagger
 */
public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector
{
	private static final String TAG = BaseActivityOld.class.getSimpleName();

	@Inject
	DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
	@Inject
	RxBus rxBus;

	private Disposable refreshDisposable;
	private Disposable teapotDisposable;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injection runs before super.onCreate so that fragments restored by super.onCreate can
		// already reach the injector; a failure here is only logged.
		try
		{
			AndroidInjection.inject(this);
		}
		catch (Exception e)
		{
			Log.e(TAG, "onCreate: ", e);
		}
		super.onCreate(savedInstanceState);

		refreshDisposable = rxBus.getMessages("TOKEN_REFRESH_FAILED")
				.subscribe(message ->
				{
					// Disposing first stops further deliveries, so finishing and starting the
					// welcome screen as a new task happen once per activity even if the topic
					// fires again.
					if ((!refreshDisposable.isDisposed()))
					{
						refreshDisposable.dispose();
						finish();
						ActivityUtils.startWelcomeActivityNewTask(this);
					}
				}, throwable -> Log.e(TAG, "onCreate: ", (Throwable) throwable));

		// Every app version message opens the version screen; unlike the refresh subscription,
		// this one stays active until onDestroy.
		teapotDisposable = rxBus.getMessages("APP_VERSION_NOT_SUPPORTED")
				.subscribe(message -> ActivityUtils.startVersionActivity(this));
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The refresh handler may already have disposed this subscription.
		if (!refreshDisposable.isDisposed())
			refreshDisposable.dispose();
		teapotDisposable.dispose();
	}

	@Override
	public AndroidInjector<Fragment> supportFragmentInjector()
	{
		return fragmentDispatchingAndroidInjector;
	}

	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}
}
