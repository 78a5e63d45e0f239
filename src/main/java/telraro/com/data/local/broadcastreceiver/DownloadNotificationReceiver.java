/*
 * Opens FirmwareActivity for any broadcast and ignores the intent's contents. NEW_TASK lets the
 * start succeed from a receiver context, which need not be an Activity.
 */
package telraro.com.data.local.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import telraro.com.ui.firmware.FirmwareActivity;

public class DownloadNotificationReceiver extends BroadcastReceiver {
  @Override
  public void onReceive (Context context, Intent intent) {
    context.startActivity(new Intent(context, FirmwareActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
