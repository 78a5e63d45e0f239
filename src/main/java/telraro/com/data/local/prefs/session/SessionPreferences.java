/*
 * Holds the signed-in user's session: token strings, a logged-in flag, the user as JSON with
 * separate copies of id and email, and the active product as JSON. saveUser derives the active
 * product from the user's product list. The subscription checks read that product back and test
 * its active flag, expiry and product id. logout clears the login and user entries key by key.
 */
package telraro.com.data.local.prefs.session;

import android.content.Context;
import android.util.Log;

import telraro.com.data.local.prefs.BasePreferences;
import telraro.com.data.model.api.AccessTokenModel;
import telraro.com.data.model.api.ProductItemModel;
import telraro.com.data.model.api.UserModel;
import telraro.com.utils.DateTimeUtils;

import java.util.ArrayList;

public class SessionPreferences extends BasePreferences {
    // #####  KEYS

    public final String TAG = SessionPreferences.class.getSimpleName();

    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String REFRESH_TOKEN_KEY = "refresh_token";
    public static final String TOKEN_TYPE_KEY = "token_type";
    public static final String IS_LOGGED_IN_KEY = "isLoggedIn";
    public static final String USER_EMAIL_KEY = "email";
    public static final String USER_KEY = "user";
    public static final String USER_ACTIVE_PRODUCT = "user_active_product";
    public static final String USER_ID_KEY = "user_id_key";
    // #####

    public SessionPreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    /**
     * Sets the flag isLoggedIn reads, then the three token strings, each in a separate apply.
     */
    public void saveAccessTokenModel(AccessTokenModel token) {
        saveBoolean(IS_LOGGED_IN_KEY, true);
        saveString(ACCESS_TOKEN_KEY, token.getAccessToken());
        saveString(REFRESH_TOKEN_KEY, token.getRefreshToken());
        saveString(TOKEN_TYPE_KEY, token.getTokenType());
    }

    public void logout() {
        remove(IS_LOGGED_IN_KEY);
        remove(ACCESS_TOKEN_KEY);
        remove(REFRESH_TOKEN_KEY);
        // USER_ACTIVE_PRODUCT survives logout, so subscription checks still see the last saved
        // product.
        remove(TOKEN_TYPE_KEY);
        remove(USER_KEY);
        remove(USER_EMAIL_KEY);
        remove(USER_ID_KEY);
    }

    public boolean isLoggedIn() {
        return retrieveBoolean(IS_LOGGED_IN_KEY);
    }

    public boolean isSubscribed() {
        // A stored null product, as saveUser writes when none qualifies, also ends up as null
        // here.
        ProductItemModel model = retrieveObject(USER_ACTIVE_PRODUCT, ProductItemModel.class);
        if (model == null) {
            return false;
        } else if (!model.isActive()) {
            return false;
        } else {
            return !DateTimeUtils.isExpired(model.getExpiresAt());
        }
    }

    /**
     * Applies the same three checks as isSubscribed, then requires product id 1;
     * hasYearlySubscription is identical but requires 2.
     */
    public boolean hasMontlhySubscription() {

        ProductItemModel model = retrieveObject(USER_ACTIVE_PRODUCT, ProductItemModel.class);
        return
                model != null
                        && model.isActive()
                        && !DateTimeUtils.isExpired(model.getExpiresAt())
                        && model.getProductId().equals("1");
    }

    public ProductItemModel getProductItemModel(){
        return retrieveObject(USER_ACTIVE_PRODUCT , ProductItemModel.class);
    }
    public boolean hasYearlySubscription() {
        ProductItemModel model = retrieveObject(USER_ACTIVE_PRODUCT, ProductItemModel.class);

        return
                model != null
                        && model.isActive()
                        && !DateTimeUtils.isExpired(model.getExpiresAt())
                        && model.getProductId().equals("2");


    }

    /**
     * Joins type and token with one space, for example Bearer and abc give "Bearer abc". Missing
     * entries read as empty strings.
     */
    public String getTokenString() {
        String tokenType = retrieveString(TOKEN_TYPE_KEY);
        String accesToken = retrieveString(ACCESS_TOKEN_KEY);
        return tokenType + " " + accesToken;

    }

    public void saveUser(UserModel userModel) {
        // Id and email are also stored as plain entries, so retrieveUserId and retrieveUserEmail
        // need no JSON parse.
        saveLong(USER_ID_KEY, userModel.getId());
        saveString(USER_EMAIL_KEY, userModel.getEmail());
        saveObject(USER_KEY, UserModel.class, userModel);

        // The last active, not-removed product in list order wins: with products A and B both
        // active, B is saved. If none qualify, or the list is null, null is saved over any earlier
        // product, so the subscription checks then return false.
        ProductItemModel item = null;
        ArrayList<ProductItemModel> userProducts= userModel.getProducts();
        if (userProducts != null) {
            for(ProductItemModel product : userModel.getProducts()) {
                if (product.isActive() && !product.isRemoved()) {
                    item = product;
                }
            }
        }
        saveObject(USER_ACTIVE_PRODUCT, ProductItemModel.class, item);
    }

    /**
     * Boxes the stored long; -1 when no user was saved or after logout.
     */
    public Long retrieveUserId() {
        Log.d(TAG, "creds retrieveUserId");
        return retrieveLong(USER_ID_KEY);
    }

    public String retrieveUserEmail() {
        Log.d(TAG, "creds retrieveUserEmail");
        return retrieveString(USER_EMAIL_KEY);
    }

    public UserModel retrieveUser() {
        Log.d(TAG, "creds retrieveUser");
        // Falls back to an empty UserModel instead of null, so callers get an object even when
        // logged out.
        UserModel user = retrieveObject(USER_KEY, UserModel.class);
        if (user == null)
            return new UserModel();
        else
            return user;
    }

    public String retrieveAccessToken() {
        Log.d(TAG, "creds retrieveAccessToken");
        return retrieveString(ACCESS_TOKEN_KEY);
    }

    public String retrieveRefreshToken() {
        Log.d(TAG, "creds retrieveRefreshToken");
        return retrieveString(REFRESH_TOKEN_KEY);
    }

    /**
     * Overwrites the product saveUser picked; passing null makes every subscription check return
     * false.
     */
    public void setSubscribed(ProductItemModel productItem) {
        Log.d(TAG, "creds setSubscribed");
        saveObject(USER_ACTIVE_PRODUCT, ProductItemModel.class, productItem);
    }


}
