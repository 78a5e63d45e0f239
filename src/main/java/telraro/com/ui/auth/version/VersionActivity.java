/*
 * Shown when the installed app version is no longer supported. onCreate sets the layout, gets a
 * VersionViewModel through the injected factory and immediately shows a dialog offering to close
 * or update. Both dialog buttons end by finishing the activity, so neither lets the user continue
 * past this screen.
 */
package telraro.com.ui.auth.version;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import telraro.com.R;
import telraro.com.databinding.ActivityVersionBinding;
import telraro.com.ui.base.BaseActivity;

import javax.inject.Inject;
import javax.inject.Named;

public class VersionActivity extends BaseActivity {

    @Inject
    @Named("VersionViewModel")
    ViewModelProvider.Factory mViewModelFactory;

    VersionViewModel mVersionViewModel;

    ActivityVersionBinding mActivityVersionBinding;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, VersionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_version);

        // The factory must already be injected here, because ViewModelProviders uses it to build
        // the instance.
        mVersionViewModel = ViewModelProviders.of(this, mViewModelFactory).get(VersionViewModel.class);

        onVersionUnsupported();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    void onVersionUnsupported() {

        AlertDialog.Builder alertBox = new AlertDialog.Builder(this);

        alertBox.setTitle(R.string.version_not_supported_title)
                .setMessage(R.string.version_not_supported_text)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .setPositiveButton("Update now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String appPackageName = getPackageName();
                        // Tries the store app's page for this package first. If no app handles
                        // that scheme, the ActivityNotFoundException triggers the fallback to the
                        // store's web page in a browser.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        // Reached once either launch succeeds, so the activity closes after
                        // handing off to the store or the browser.
                        finish();
                    }
                });

        alertBox.show();

    }

}
