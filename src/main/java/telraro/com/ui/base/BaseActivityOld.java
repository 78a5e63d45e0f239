/*
 * Base activity for data-bound screens. onCreate injects the subclass and inflates the layout
 * through DataBindingUtil. It then binds the view model from getViewModel to the layout variable
 * from getBindingVariable and hands the activity to the view model as its callback. It also offers
 * keyboard, network, loading dialog and token-expiry helpers.
 */
package telraro.com.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dagger.android.AndroidInjection;

import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.utils.CommonUtils;
import telraro.com.utils.NetworkUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivityOld<T extends ViewDataBinding, V extends BaseViewModelOld> extends AppCompatActivity
{
	private T mViewDataBinding;
	private V mViewModel;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Injection follows super.onCreate and comes before data binding, because subclasses build
		// their view model from injected factories in getViewModel.
		super.onCreate(savedInstanceState);
		performDependencyInjection();
		performDataBinding();
		mViewModel.setValuesFromResources(this);
		mViewModel.setViewCallBack(this);

	}

	private void performDataBinding()
	{
		mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
		// getViewModel is called only when no view model is held yet.
		this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
		mViewDataBinding.setVariable(getBindingVariable(), mViewModel);
		// Applies the bindings at once so the views show the model's values before the first
		// frame.
		mViewDataBinding.executePendingBindings();
	}

	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	public void hideKeyboard()
	{
		View view = getCurrentFocus();
		if (view != null)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Finishing after the start keeps back navigation from returning to this screen.
	 */
	public void openActivityOnTokenExpire()
	{
		startActivity(LoginActivity.getStartIntent(this));
		finish();
	}

	public boolean isNetworkConnected()
	{
		return NetworkUtils.isNetworkConnected(getApplicationContext());
	}

	public void showLoading()
	{
		// Cancels any earlier dialog before the reference is replaced; otherwise that dialog would
		// stay on screen with no reference left to close it.
		hideLoading();
		mProgressDialog = CommonUtils.showLoadingDialog(this);
	}

	public void hideLoading()
	{
		if (mProgressDialog != null && mProgressDialog.isShowing())
		{
			mProgressDialog.cancel();
		}
	}

	public T getViewDataBinding()
	{
		return mViewDataBinding;
	}

	/**
	 * Override for set view model
	 *
	 * @return view model instance
	 */
	public abstract V getViewModel();

	/**
	 * Override for set binding variable
	 *
	 * @return variable id
	 */
	public abstract int getBindingVariable();

	/**
	 * @return layout resource id
	 */
	public abstract int getLayoutId();

	public void performDependencyInjection()
	{
		AndroidInjection.inject(this);
	}
}
