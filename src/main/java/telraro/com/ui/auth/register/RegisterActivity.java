/*
 * Hosts the two-step registration screen. onCreate gets the RegisterViewModel through the injected
 * factory and shows the credentials step, and loadRegisterPersonalFragment swaps in the
 * personal-details step. onBackPressed looks at the type of the last loaded fragment to choose
 * between leaving for the welcome screen and going back to the credentials step. baseFragment is
 * the shared state that records which step was requested last.
 */
package telraro.com.ui.auth.register;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.auth.register.credentials.RegisterCredentialsFragment;
import telraro.com.ui.auth.register.personal.RegisterPersonalFragment;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseFragment;
import telraro.com.utils.ActivityUtils;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Register {@link RegisterActivity} Activity
 * <p>
 */

public class RegisterActivity extends BaseActivity {
    public static final String TAG = RegisterActivity.class.getSimpleName();

    @Inject
    @Named("RegisterViewModel")
    ViewModelProvider.Factory mViewModelFactory;
    RegisterViewModel mRegisterViewModel;
    /**
     * Holds the last fragment requested by either load method. It is reassigned even when the
     * transaction is skipped, and onBackPressed reads it.
     */
    BaseFragment baseFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // This relies on injection having already set mViewModelFactory. The view model is scoped
        // to this activity, so any later request scoped to this activity returns the same
        // instance.
        mRegisterViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel.class);
        setUp();
    }

    private void setUp() {
        loadRegisterCredentialsFragment();
    }

    /**
     * super is not called, so this method never pops the back stack. If the last fragment is the
     * credentials step, the user leaves to the welcome screen; any other step fails the cast,
     * which is logged, and the credentials step is reloaded.
     */
    @Override
    public void onBackPressed() {

        RegisterCredentialsFragment fragment = null;
        try {
            fragment = (RegisterCredentialsFragment) baseFragment;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        if (fragment != null) {
            ActivityUtils.startWelcomeActivity(this);
            finish();
        } else {
            loadRegisterCredentialsFragment();
        }

    }

    public void loadRegisterPersonalFragment() {
        baseFragment = RegisterPersonalFragment.getInstance(this);
        // If the returned fragment is already attached or showing, the replace is skipped, so a
        // repeated call adds no second back-stack entry.
        if (baseFragment.isAdded() || baseFragment.isVisible()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_fragment_container, baseFragment, RegisterPersonalFragment.TAG).addToBackStack(null)
                .commit();
    }

    public void loadRegisterCredentialsFragment() {
        baseFragment = RegisterCredentialsFragment.getInstance(this);
        if (baseFragment.isAdded() || baseFragment.isVisible()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.register_fragment_container, baseFragment, RegisterCredentialsFragment.TAG).addToBackStack(null)
                .commit();
    }


}
