/*
 * Hosts the device-choosing screen in a single fragment container. onCreate sets the layout,
 * obtains the view model through the injected named factory, and loads ChooseDeviceFragment,
 * passing the heart-rate flag read from the launching intent (false when the extra is absent).
 */
package telraro.com.ui.main.choosedevice;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import dagger.android.DispatchingAndroidInjector;

import telraro.com.R;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.main.choosedevice.choosedevice.ChooseDeviceFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class ChooseDeviceContainerActivity extends BaseActivity {
    private static final String TAG = ChooseDeviceContainerActivity.class.getSimpleName();
    public static final int REQUEST_ENABLE_BT = 59735;
    public static final String IS_HEART_RATE = "IS_HEART_RATE";

    /**
     * Must carry the same name as the module's factory provider, or the wrong binding would be
     * injected.
     */
    @Inject
    @Named("ChooseDeviceContainerViewModel")
    ViewModelProvider.Factory mViewModelFactory;
    ChooseDeviceContainerViewModel mChooseDeviceContainerViewModel;

    ChooseDeviceFragment baseFragment;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_device);
        mChooseDeviceContainerViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(ChooseDeviceContainerViewModel.class);

        loadChooseDeviceFragment(getIntent().getBooleanExtra(IS_HEART_RATE, false));
    }

    /**
     * The replace is skipped when the fragment is already added or visible. The heart-rate flag is
     * set in both cases, and because commit only schedules the transaction, it is set before the
     * fragment is attached.
     */
    public void loadChooseDeviceFragment(boolean isHeartRate) {
        baseFragment = ChooseDeviceFragment.getInstance(this);
        if (!(baseFragment.isAdded() || baseFragment.isVisible())) {
            getSupportFragmentManager().beginTransaction().replace(
                    R.id.choose_device_fragment_container,
                    baseFragment,
                    ChooseDeviceFragment.TAG
            ).addToBackStack(null).commit();
        }
        baseFragment.setIsHeartRate(isHeartRate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pops the fragment transaction from the back stack before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        getSupportFragmentManager().popBackStack();
        super.onBackPressed();
    }
}
