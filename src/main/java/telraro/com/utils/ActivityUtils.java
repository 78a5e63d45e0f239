/*
 * Builds explicit Intents for the app's screens and starts them from an activity, fragment or
 * plain Context. Most methods start the target directly. Some attach extras under string keys that
 * the target activity must read back with the same names and types. The logbook and device-choice
 * methods start the target for a result, so the answer comes back to onActivityResult of whichever
 * fragment or activity made the call. The class keeps no state beyond two constants.
 */
package telraro.com.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import telraro.com.data.model.api.FirmwareItemModel;
import telraro.com.ui.auth.concept2.Concept2Activity;
import telraro.com.ui.auth.login.LoginActivity;
import telraro.com.ui.auth.register.RegisterActivity;
import telraro.com.ui.auth.version.VersionActivity;
import telraro.com.ui.auth.welcome.WelcomeActivity;
import telraro.com.ui.firmware.FirmwareActivity;
import telraro.com.ui.main.choosedevice.ChooseDeviceContainerActivity;
import telraro.com.ui.main.customsplits.CustomSplitsActivity;
import telraro.com.ui.main.homepage.HomePageActivity;
import telraro.com.ui.main.homepage.profile.ProfileFragment;
import telraro.com.ui.main.howto.HowToErgstickActivity;
import telraro.com.ui.main.sessiondetails.SessionDetailsActivity;
import telraro.com.ui.shop.ShopActivity;

public class ActivityUtils {

    public static final String FILENAME_EXTRA = "filename";
    /**
     * Log tag, written by startCustomSplitsActivity.
     */
    public static final String TAG = ActivityUtils.class.getName();

    public static void startHomePageActivity(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, HomePageActivity.class));
    }

    public static void startLoginActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static void startHowToErgstickActivity(Context context) {
        context.startActivity(new Intent(context, HowToErgstickActivity.class));
    }

    public static void startWelcomeActivity(Context context) {
        context.startActivity(new Intent(context, WelcomeActivity.class));
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity already in the task, so the welcome
     * screen becomes its only activity and Back cannot return to earlier screens; NEW_TASK also
     * lets a non-activity Context start it.
     */
    public static void startWelcomeActivityNewTask(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the same flags as startWelcomeActivityNewTask, so the version screen replaces the whole
     * task.
     */
    public static void startVersionActivity(Context context) {
        Intent intent= new Intent(context, VersionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The filename is stored under "guid" and remoteId as a long under "remoteId"; the target must
     * read the latter with getLongExtra, or it gets the default value.
     */
    public static void startSessionDetailsActivity(AppCompatActivity activity, String filename, long remoteId) {
        Intent intent = new Intent(activity, SessionDetailsActivity.class);
        intent.putExtra("guid", filename);
        intent.putExtra("remoteId", remoteId);
        activity.startActivity(intent);
    }

    public static void startShopActivity(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, ShopActivity.class));
    }

    /**
     * The activity only supplies the Intent's context; because the fragment starts it, the result
     * with REQUEST_LOGBOOK goes to the fragment's onActivityResult.
     */
    public static void startLogbookForResult(AppCompatActivity activity, Fragment fragment) {
        Intent intent = new Intent(activity, Concept2Activity.class);
        fragment.startActivityForResult(intent, ProfileFragment.REQUEST_LOGBOOK);
    }

    /**
     * Same target and request code as the fragment overload, but the result is delivered to the
     * activity itself.
     */
    public static void startLogbookForResult(AppCompatActivity activity) {
        Intent intent = new Intent(activity, Concept2Activity.class);
        activity.startActivityForResult(intent, ProfileFragment.REQUEST_LOGBOOK);
    }

    /**
     * Extras go into a Bundle that putExtras merges into the Intent; the keys "guid" and
     * "remoteId" match those used by startSessionDetailsActivity, plus an int under
     * "intervalNumber".
     */
    public static void startCustomSplitsActivity(AppCompatActivity activity, int intervalNumber, String guid, long remoteID) {
        Log.i(TAG, "startCustomSplitsActivity");
        Intent intent = new Intent(activity, CustomSplitsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("intervalNumber", intervalNumber);
        bundle.putString("guid", guid);
        bundle.putLong("remoteId", remoteID);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * The interval doubles as the request code, so the caller can tell in onActivityResult which
     * interval the chosen device is for. The fragment must be attached, because its activity is
     * the Intent's context.
     */
    public static void startForResultChooseDeviceActivity(Fragment fragment, int interval, boolean isHeartRate) {
        Intent intent = new Intent(fragment.getActivity(), ChooseDeviceContainerActivity.class);
        intent.putExtra("IS_HEART_RATE", isHeartRate);
        fragment.startActivityForResult(intent, interval);
    }

    public static void startRegisterActivity(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    /**
     * The model travels as an extra under "FIRMWARE_ITEM_MODEL_KEY", which putExtra accepts only
     * for Parcelable or Serializable values; FirmwareActivity must read it back under that key.
     */
    public static void startFirmwareActivity(AppCompatActivity activity, FirmwareItemModel firmwareItemModel) {
        Intent intent = new Intent(activity, FirmwareActivity.class);
        intent.putExtra("FIRMWARE_ITEM_MODEL_KEY", firmwareItemModel);
        activity.startActivity(intent);
    }
}
