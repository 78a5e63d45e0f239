/*
 * Wraps one private SharedPreferences file with typed save, read, remove and contains calls, plus
 * JSON storage of Parcelable models through a Gson built from JsonUtils. The subclasses in the
 * document add fixed keys on top of these helpers and never reach the SharedPreferences object
 * directly. Every write opens its own editor and calls apply, so the in-memory value changes at
 * once while the disk write happens later.
 */
package telraro.com.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;

import telraro.com.di.PreferenceInfo;
import telraro.com.utils.JsonUtils;

import javax.inject.Inject;

public class BasePreferences {
    public final static String TAG = BasePreferences.class.getSimpleName();

    private final SharedPreferences mPrefs;


    @Inject
    public BasePreferences(Context context,
                           @PreferenceInfo String prefFileName) {
        // MODE_PRIVATE keeps the file readable only by this app; instances opened with the same
        // file name share the same entries.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void saveFloat(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
    }

    public void saveLong(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public String retrieveString(String key, String defaultVal) {
        return mPrefs.getString(key, defaultVal);
    }

    public int retrieveInt(String key, int defaultVal) {
        return mPrefs.getInt(key, defaultVal);
    }

    public long retrieveLong(String key, long defaultVal) {
        return mPrefs.getLong(key, defaultVal);
    }

    public float retrieveFloat(String key, float defaultVal) {
        return mPrefs.getFloat(key, defaultVal);
    }

    public boolean retrieveBoolean(String key, boolean defaultVal) {
        return mPrefs.getBoolean(key, defaultVal);
    }

    /**
     * The single-argument readers fall back to fixed defaults: empty string, -1 for int, long and
     * float, and false for boolean. Callers therefore cannot tell a stored -1 from a missing key.
     */
    public String retrieveString(String key) {
        return mPrefs.getString(key, "");
    }

    public int retrieveInt(String key) {
        return mPrefs.getInt(key, -1);
    }

    public long retrieveLong(String key) {
        return mPrefs.getLong(key, -1);
    }

    public float retrieveFloat(String key) {
        return mPrefs.getFloat(key, -1);
    }

    public boolean retrieveBoolean(String key) {
        return mPrefs.getBoolean(key, false);
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    /**
     * The value is kept as a JSON string under key. Parcelable is only a type bound here; the
     * stored form is Gson output, and a null src is written as the text null.
     */
    public  <T extends Parcelable> void saveObject(String key, Class<T> cls, T src) {
        Gson gson = JsonUtils.getGsonBuilder().create();
        String modelString = gson.toJson(src, cls);
        saveString(key, modelString);
    }

    public  <T extends Parcelable> T retrieveObject(String key, Class<T> cls) {
        String string = retrieveString(key);
        T model;
        Gson gson = JsonUtils.getGsonBuilder().create();

        // Parse failures are logged under TAG and returned as null instead of thrown, so every
        // caller must null-check the result.
        try {
            model = gson.fromJson(string, cls);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            model = null;
        }
        return model;
    }
}
