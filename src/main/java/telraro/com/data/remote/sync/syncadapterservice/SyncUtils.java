package telraro.com.data.remote.sync.syncadapterservice;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import telraro.com.data.remote.sync.accountservice.GenericAccountService;

/**
 * Registers the single sync account and controls when the sync adapter runs for the "telraro.com"
 * authority.
 */
public class SyncUtils {
    // Constants
    public static final String TAG = SyncUtils.class.getName();
    // Content provider authority
    private static final String CONTENT_AUTHORITY = "telraro.com";
    private static final String PREF_SETUP_COMPLETE = "setup_complete";

    /**
     * Create a new dummy account for the sync adapter
     *
     * @param context The application context
     */
    public static void createSyncAccount(Context context) {
        // Create account, if it's missing. (Either first run, or user has deleted account.)
        boolean newAccount = false;
        // The setup flag is read before the account is added. It decides only whether the flag is
        // written again below.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        boolean setupComplete = sp.getBoolean(PREF_SETUP_COMPLETE, false);

        // Get an instance of the Android account manager
        Account account = GenericAccountService.getAccount();
        AccountManager accountManager =
                (AccountManager) context.getSystemService(
                        Context.ACCOUNT_SERVICE);

        try {
            // Returns false when the account already exists, so sync is configured only for a
            // newly added account.
            if (accountManager.addAccountExplicitly(account, null, null)) {
                // Inform the system that this account supports sync
                ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
                // Inform the system that this account is eligible for auto sync when the network is up
                setupPeriodicSync(account, 3 * 60);

                newAccount = true;
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        // After this call the flag is always true, even if adding the account threw.
        if (newAccount || !setupComplete) {
            PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putBoolean(PREF_SETUP_COMPLETE, true)
                    .commit();
        }
    }

    /**
     * Enable or disable automatic periodic syncing on an account.
     *
     * @param account the account whose syncing should be changed.
     * @param syncInterval the interval in minutes, or -1 to disable periodic syncing.
     */
    public static void setupPeriodicSync(Account account, int syncInterval) {
        // -1 turns off both automatic and periodic sync. Any other value is taken as minutes, so
        // the 3 * 60 used above means 180 minutes, or 10800 seconds.
        if (syncInterval == -1) {
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, false);
            ContentResolver.removePeriodicSync(
                    account,
                    CONTENT_AUTHORITY,
                    new Bundle());
        } else {
            ContentResolver.setSyncAutomatically(account, CONTENT_AUTHORITY, true);
            ContentResolver.addPeriodicSync(
                    account,
                    CONTENT_AUTHORITY,
                    new Bundle(),
                    syncInterval * 60);
        }
    }

    /**
     * Manually trigger a sync operation.
     */
    public static void triggerRefresh() {
        // Manual plus expedited asks the system to run the sync now, ahead of pending syncs and
        // regardless of the auto-sync settings.
        Bundle b = new Bundle();
        b.putBoolean(
                ContentResolver.SYNC_EXTRAS_MANUAL, true);
        b.putBoolean(
                ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                GenericAccountService.getAccount(),
                CONTENT_AUTHORITY,
                b);
    }
}
