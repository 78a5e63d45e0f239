/*
 * Hosts the custom splits screen. After injection supplies the named view model factory, onCreate
 * inflates the layout, obtains CustomSplitsViewModel and installs the toolbar as the action bar
 * with no title. It then places the list fragment in the container, passing the launching intent's
 * extras to it as arguments. That transaction is added to the back stack, and a back press pops it
 * before the default back handling runs.
 */
package telraro.com.ui.main.customsplits;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.base.BaseFragment;
import telraro.com.ui.main.customsplits.customsplitslist.CustomSplitsListFragment;

import javax.inject.Inject;
import javax.inject.Named;

public class CustomSplitsActivity extends BaseActivity {

    public static final String TAG = CustomSplitsActivity.class.getName();

    CustomSplitsViewModel mCustomSplitsViewModel;

    BaseFragment baseFragment;

    @Inject
    @Named("CustomSplitsViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_splits);
        toolbar = findViewById(R.id.toolbar);
        // Relies on mViewModelFactory having already been injected before onCreate reaches this
        // line.
        mCustomSplitsViewModel = ViewModelProviders.of(this, mViewModelFactory).get(CustomSplitsViewModel.class);
        setUp();

        loadCustomSplitsListFragment(getIntent().getExtras());
    }

    private void setUp() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    public void loadCustomSplitsListFragment(Bundle arguments) {
        baseFragment = CustomSplitsListFragment.getInstance(this);
        baseFragment.setArguments(arguments);
        // Skips the transaction when the fragment returned by getInstance is already attached or
        // visible, so it is not placed twice.
        if (!baseFragment.isAdded() && !baseFragment.isVisible()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.custom_splits_fragment_container, baseFragment, CustomSplitsListFragment.TAG)
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        getSupportFragmentManager().popBackStack();
        super.onBackPressed();
    }
}
