/*
 * Base view model that holds a scheduler provider, a loading flag, a view callback of type N and a
 * CompositeDisposable. Subclasses add their subscriptions to the composite, and onCleared disposes
 * them all when the owner is finally destroyed.
 */
package telraro.com.ui.base;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import telraro.com.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModelOld<N> extends ViewModel
{
	public static final String TAG = BaseViewModelOld.class.getName();
	/**
	 * A single final instance, so layouts bound through getIsLoading keep observing it;
	 * setIsLoading notifies them.
	 */
	private final ObservableBoolean mIsLoading = new ObservableBoolean(false);
	private final SchedulerProvider mSchedulerProvider;
	private CompositeDisposable mCompositeDisposable;
	private N mViewCallBack;

	public BaseViewModelOld(final SchedulerProvider mSchedulerProvider)
	{
		this.mSchedulerProvider = mSchedulerProvider;
		this.mCompositeDisposable = new CompositeDisposable();
	}

	public abstract void setValuesFromResources(Context context);

	public void setViewCallBack(N viewCallBack)
	{
		this.mViewCallBack = viewCallBack;
	}

	/**
	 * Null until setViewCallBack runs; BaseActivityOld sets it to the activity in onCreate.
	 */
	public N getViewCallback()
	{
		return mViewCallBack;
	}

	public SchedulerProvider getSchedulerProvider()
	{
		return mSchedulerProvider;
	}

	public CompositeDisposable getCompositeDisposable()
	{
		return mCompositeDisposable;
	}

	public ObservableBoolean getIsLoading()
	{
		return mIsLoading;
	}

	public void setIsLoading(boolean isLoading)
	{
		mIsLoading.set(isLoading);
	}

	@Override
	protected void onCleared()
	{
		Log.d(TAG, "onCleared");
		// After disposal, the composite also disposes at once anything added to it later.
		mCompositeDisposable.dispose();
		super.onCleared();
	}
}
