/*
 * Gives the sync framework an account and an authenticator to work with. getAccount builds the
 * fixed account from ACCOUNT_NAME and ACCOUNT_TYPE. The service hands out the binder of an
 * Authenticator whose methods only return null or throw UnsupportedOperationException. onCreate
 * injects the service before it creates the authenticator, and the platform calls onCreate before
 * onBind, so onBind always finds mAuthenticator set.
 */
package telraro.com.data.remote.sync.accountservice;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.NetworkErrorException;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import dagger.android.AndroidInjection;

/**
 * Holds the one local account that the sync adapter runs under; it has no password and no
 * sign-in of its own. ACCOUNT_TYPE is the type named in res/xml/authenticator.xml and
 * res/xml/syncadapter.xml.
 */
public class GenericAccountService extends Service {

    public static final String ACCOUNT_TYPE = "telraro.com.account";
    public static final String ACCOUNT_NAME = "sync";

    private Authenticator mAuthenticator;

    /**
     * Builds a new Account on each call. Android compares accounts by name and type, so every
     * result stands for the same account.
     */
    public static Account getAccount() {
        return new Account(ACCOUNT_NAME, ACCOUNT_TYPE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidInjection.inject(this);
        mAuthenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the binder of the single authenticator created in onCreate.
        return mAuthenticator.getIBinder();
    }

    /**
     * Authenticator of the local account: nothing to add, confirm or renew.
     */
    public static class Authenticator extends AbstractAccountAuthenticator {

        public Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            // Each operation this authenticator cannot perform throws, so the account manager call
            // that reached it ends in an error rather than in a result.
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) throws NetworkErrorException {
            // Returns no Bundle and does not throw, unlike most of the other operations here.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options)
                throws NetworkErrorException {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                   Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                        Bundle options) throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features)
                throws NetworkErrorException {
            throw new UnsupportedOperationException();
        }
    }
}
