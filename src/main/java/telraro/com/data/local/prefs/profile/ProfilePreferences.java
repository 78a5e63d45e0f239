/*
 * Stores the user's weight category as a string under the key weight; retrieveWeightCategory
 * returns an empty string until one is saved.
 */
package telraro.com.data.local.prefs.profile;

import android.content.Context;

import telraro.com.data.local.prefs.BasePreferences;

public class ProfilePreferences extends BasePreferences {
    public static final String WEIGHT = "weight";

    public ProfilePreferences(Context context, String prefFileName) {
        super(context, prefFileName);
    }

    public void saveWeightCategory(String category){
        saveString(WEIGHT , category);
    }
    public String retrieveWeightCategory() {
        return retrieveString(WEIGHT);
    }


}
