/*
 * Firmware update screen. BaseActivityOld's onCreate injects the view model factory and binds the
 * layout, calling getViewModel, which gets FirmwareViewModel through that factory. After that, the
 * item from the extras is passed on and the download is started.
 */
package telraro.com.ui.firmware;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.BR;
import telraro.com.R;
import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.databinding.ActivityFirmwareBinding;
import telraro.com.ui.base.BaseActivityOld;

import javax.inject.Inject;
import javax.inject.Named;

public class FirmwareActivity extends BaseActivityOld<ActivityFirmwareBinding, FirmwareViewModel>
{


	public static final String FIRMWARE_ITEM_MODEL_KEY = "FIRMWARE_ITEM_MODEL_KEY";
	public static final String TAG = FirmwareActivity.class.getSimpleName();
	@Inject
	@Named("FirmwareViewModel")
	ViewModelProvider.Factory mViewModelFactory;
	FirmwareViewModel mFirmwareViewModel;
	ActivityFirmwareBinding mActivityUpdateFirmwareBinding;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// super.onCreate has already called getViewModel, so mFirmwareViewModel is set before
		// setUp and init use it.
		mActivityUpdateFirmwareBinding = getViewDataBinding();
		setUp(getIntent().getExtras());
		init();
	}

	private void setUp(Bundle bundle)
	{
		// Extras hold a FirmwareItemModel under FIRMWARE_ITEM_MODEL_KEY. Opened from the download
		// notification there are no extras and no item: the view model resumes the stored download.
		FirmwareItemModel firmwareItemModel = bundle == null ? null : bundle.getParcelable(FIRMWARE_ITEM_MODEL_KEY);
		mFirmwareViewModel.setFirmwareItemModel(firmwareItemModel);
	}

	@Override
	public FirmwareViewModel getViewModel()
	{
		// Returns the view model stored for this activity when one exists, as after a rotation;
		// the injected factory is used only otherwise, so mViewModelFactory must be injected
		// before this runs.
		this.mFirmwareViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FirmwareViewModel.class);
		return mFirmwareViewModel;
	}

	@Override
	public int getBindingVariable()
	{
		// The binding variable id is BR.viewModel (1); it must match the generated id of the
		// variable in activity_firmware.
		return BR.viewModel;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.activity_firmware;
	}

	private void init()
	{
		// Runs on every onCreate, including recreation, against the same retained view model.
		mFirmwareViewModel.startFirmwareDownload();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// data is joined by string concatenation, so a missing intent prints as null.
		Log.d(TAG, "onActivityResult" + "(" + requestCode + "," + resultCode + "," + data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}


}
