/*
 * Shows a swipeable set of welcome pages with login and register buttons, or goes straight to the
 * home page when a session is already stored. onCreate reads the injected session preferences,
 * view-model factory and pager adapter, so these must be set before it runs. It checks the default
 * Realm's schema version before the login check, so an unversioned database clears the session
 * first. It wires the pager through setUp only when nobody is logged in.
 */
package telraro.com.ui.auth.welcome;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.viewpagerindicator.CirclePageIndicator;

import telraro.com.R;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.ui.base.BaseActivity;
import telraro.com.ui.views.MoreFlatButton;
import telraro.com.utils.ActivityUtils;
import telraro.com.utils.IOUtils;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.FileNotFoundException;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity {

    public static final String TAG = WelcomeActivity.class.getName();
    private ViewPager container;
    private CirclePageIndicator titles;
    private MoreFlatButton btnSignUp;
    private MoreFlatButton btnRegister;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    WelcomePagerAdapter mPagerAdapter;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @Inject
    SessionPreferences mSessionPreferences;

    WelcomeViewModel mWelcomeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        container = findViewById(R.id.container);
        titles = findViewById(R.id.titles);
        btnSignUp = findViewById(R.id.btnSignUp);
        btnRegister = findViewById(R.id.btnRegister);
        btnSignUp.setOnClickListener(view -> startLoginActivty());
        btnRegister.setOnClickListener(view -> startRegisterActivty());

        mWelcomeViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(WelcomeViewModel.class);

        // Realm gives null here when no default configuration has been set, and the whole version
        // check is then skipped.
        RealmConfiguration realmConfig = Realm.getDefaultConfiguration();

        if (realmConfig != null) {
            // A DynamicRealm reads the stored schema version without a model schema, and it is
            // closed at once so no instance stays open while data is deleted and migrated.
            DynamicRealm dRealm = DynamicRealm.getInstance(realmConfig);
            long currentSchemaVersion = dRealm.getVersion();
            dRealm.close();

            // Unversioned database: reset the session and local data before migrating
            if (currentSchemaVersion < 1) {
                // Logging out here, before isLoggedIn is checked below, means a reset database
                // always ends on the welcome pages. For example, a stored version of 0 takes this
                // branch.
                mSessionPreferences.logout();
                IOUtils.deleteEverything(this);

                try {
                    Realm.migrateRealm(realmConfig);
                } catch (FileNotFoundException e) {
                }
            }
        }

        // finish() removes this screen, so Back from the home page does not return to the welcome
        // pages.
        if (mSessionPreferences.isLoggedIn()) {
            Log.d(TAG, "creds mSessionPreferences.isLoggedIn()");
            logUser();
            ActivityUtils.startHomePageActivity(this);
            finish();
        } else {
            setUp();
        }
    }


    private void logUser() {
        // Appending "" turns the stored user id into the String that setUserIdentifier takes.
        Crashlytics.setUserIdentifier(mSessionPreferences.retrieveUserId() + "");
        Crashlytics.setUserEmail(mSessionPreferences.retrieveUserEmail());
        // This is reached only from the logged-in branch of onCreate, which relies on a stored
        // user being present there.
        Crashlytics.setUserName(mSessionPreferences.retrieveUser().getFullName());

    }

    /**
     * The adapter must be attached before the indicator is bound, because the indicator reads its
     * page count from the pager's adapter.
     */
    private void setUp() {
        container.setAdapter(mPagerAdapter);
        titles.setViewPager(container);
    }

    /**
     * Finishing after starting the next screen keeps the welcome screen out of the back stack.
     * startLoginActivty does the same.
     */
    public void startRegisterActivty() {
        ActivityUtils.startRegisterActivity(this);
        finish();
    }

    public void startLoginActivty() {
        ActivityUtils.startLoginActivity(this);
        finish();
    }

}
