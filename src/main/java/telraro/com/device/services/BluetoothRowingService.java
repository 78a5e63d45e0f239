/*
 * Runs in the foreground to connect to the saved rowing device and, if one is saved, a heart-rate
 * monitor, and passes device callbacks on as RxBus messages. onCreate injects the fields, creates
 * the DeviceController, registers the disconnect receiver and then connects. onStartCommand posts
 * the foreground notification. Samples, heart-rate data, firmware versions and state changes go
 * out on the bus under the action constants. A finished workout is saved on a background thread
 * and announced with REFRESH_DATA_LOCAL. stopRecording ends the service, and onDestroy stops the
 * controller and clears both saved devices.
 */
package telraro.com.device.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import dagger.android.AndroidInjection;

import telraro.com.R;
import telraro.com.data.bus.RxBus;
import telraro.com.data.local.prefs.bluetooth.HeartRateMonitorDevicePreferences;
import telraro.com.data.local.prefs.bluetooth.RowingDevicePreferences;
import telraro.com.data.local.prefs.session.SessionPreferences;
import telraro.com.data.local.sessionscontentprovider.LocalFilesInteractor;
import telraro.com.data.model.api.UserSessionModel;
import telraro.com.data.remote.sync.syncadapterservice.SyncUtils;
import telraro.com.ergsticksdk.device.DeviceController;
import telraro.com.ergsticksdk.device.DeviceStateListener;
import telraro.com.ergsticksdk.device.RowingDataListener;
import telraro.com.ergsticksdk.device.UnknownDeviceException;
import telraro.com.ergsticksdk.device.model.session.BRFSampleAndStroke;
import telraro.com.ergsticksdk.device.model.session.RowingSession;
import telraro.com.ergsticksdk.device.services.device.State;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateBodyPositionDataModel;
import telraro.com.ergsticksdk.device.services.hrmonitor.HeartRateValueModel;
import telraro.com.utils.IOUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import javax.inject.Inject;

public class BluetoothRowingService extends Service implements RowingDataListener, DeviceStateListener
{
    /**
     * Created in onCreate and set to null in onDestroy; every device callback below comes through
     * it.
     */
    private DeviceController deviceController;
    public static final String LOCAL_SESSIONS_JSON_FILE = "local_sessions_json_file";
    public static final String DEVICE_DATA = "device_data";
    public static final String REFRESH_DATA_LOCAL = "REFRESH_DATA_LOCAL";
    public static final String VERSION = "version";

    public static final String ACTION_DISCONNECT = "ACTION_DISCONNECT";
    public static final String ACTION_NOTIFY_HEART_RATE_DATA = "ACTION_NOTIFY_HEART_RATE_DATA";
    public static final String ACTION_NOTIFY_PM5_DATA = "ACTION_NOTIFY_PM5_DATA";
    public static final String ACTION_NOTIFY_CSAFE_RESPONSE = "ACTION_NOTIFY_CSAFE_RESPONSE";
    public static final String ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION = "ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION";
    public static final String ACTION_STATE_CHANGED = "ACTION_STATE_CHANGED";
    public static final String FILE_ADDED = "FILE_ADDED";


    /**
     * Returned from onBind so bound clients can call getService and reach this instance directly.
     */
    private final PM5BluetoothBinder binder = new PM5BluetoothBinder();
    public static final String TAG = BluetoothRowingService.class.getName();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Keeps registerDisconnectReceiver from registering the same receiver twice.
     */
    private boolean isServiceReceiverRegistered;

    @Inject
    LocalFilesInteractor localFilesInteractor;

    @Inject
    RowingDevicePreferences mRowingDevicePreferences;

    @Inject
    HeartRateMonitorDevicePreferences mHeartRateMonitorDevicePreferences;

    @Inject
    SessionPreferences mSessionPreferences;

    @Inject
    RxBus rxBus;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "ergstick onStartCommand");
        String CHANNELID = "float_service_channel";
        // Notification channels exist only from API 26; older versions build the notification with
        // NotificationCompat and set a priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNELID, "Float PM and Ergstick channel", NotificationManager.IMPORTANCE_DEFAULT);

            // Add the channel
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.createNotificationChannel(channel);

            Notification notification =
                    new Notification.Builder(this, channel.getId())
                            .setSmallIcon(R.drawable.ic_launcher_round_notif)
                            .setContentTitle(getString(R.string.float_app_name))
                            .setContentText("Float app is recording data.")
                            .build();
            // Both branches use the same notification id, so repeated start commands replace the
            // one notification rather than adding another.
            startForeground(2610, notification);
        } else {
            startForeground(2610, new NotificationCompat.Builder(this)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(getString(R.string.float_app_name))
                    .setContentText("Float app is recording data.")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true).build());
        }
        // If we get killed, after returning from here, don't restart
        return START_NOT_STICKY;
    }

    /**
     * Disconnect receiver.
     */
    private void registerDisconnectReceiver() {
        if (!isServiceReceiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_DISCONNECT);
            registerReceiver(receiver, filter);
            isServiceReceiverRegistered = true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // inject our dependencies
        AndroidInjection.inject(this);
        // This service is passed for all three arguments, since it is a Context and implements
        // both listener interfaces.
        deviceController = new DeviceController(this, this, this);
        registerDisconnectReceiver();
        try {
            // If either connection throws UnknownDeviceException, the stop is posted to a Handler
            // rather than called at once, so it runs after onCreate has returned.
            deviceController.connectDevice(mRowingDevicePreferences.retrieveDevice());
            String hrDeviceAddress = mHeartRateMonitorDevicePreferences.retrieveDeviceAddress();
            // The heart-rate monitor is optional and is connected only when a non-empty address is
            // saved.
            if (hrDeviceAddress != null && !hrDeviceAddress.isEmpty()) {
                deviceController.connectHrDevice(mHeartRateMonitorDevicePreferences.retrieveDevice());
            }
        } catch (UnknownDeviceException e) {
            Log.e(TAG, "onCreate: ", e);
            new Handler().post(this::stopRecording);
        }
    }

    @Override
    public void onDestroy() {
        deviceController.stopRecording();
        deviceController = null;
        // The receiver is registered unconditionally in onCreate before the connection attempt, so
        // it is registered here even when connecting failed.
        unregisterReceiver(receiver);
        // onCreate reads these saved devices, so clearing them means a later start of the service
        // has no device to reconnect to.
        mRowingDevicePreferences.clearDevice();
        mHeartRateMonitorDevicePreferences.clearDevice();
        // Disposing cancels any insert from saveJson that is still pending.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    public void stopRecording() {
        // Removes the notification and leaves foreground state; stopSelf then leads to onDestroy.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class PM5BluetoothBinder extends Binder {
        public BluetoothRowingService getService() {
            return BluetoothRowingService.this;
        }
    }

    /* stops recording when a disconnect is requested */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "disconnectClick stopSelf");
            String action = intent.getAction();
            // Only ACTION_DISCONNECT is in the filter, so this check matches every broadcast this
            // receiver gets.
            if (action.equals(ACTION_DISCONNECT)) {
                stopRecording();
            }
        }
    };

    @Override
    public void onDataSample(final BRFSampleAndStroke data) {
        // Each sample is wrapped in a Bundle under DEVICE_DATA and sent under
        // ACTION_NOTIFY_PM5_DATA.
        Bundle b = new Bundle();
        b.putParcelable(DEVICE_DATA, data);
        rxBus.sendMessage(ACTION_NOTIFY_PM5_DATA, b);
    }

    @Override
    public void onWorkoutEnd(RowingSession session) {
        // The saving runs on a new thread so the file work stays off the callback thread.
        // REFRESH_DATA_LOCAL, with an empty payload, is sent only after both save calls return,
        // though the insert started in saveJson may still be running.
        new Thread(() -> {
            UserSessionModel userSessionModel = new UserSessionModel(session);
            saveJson(userSessionModel);
            IOUtils.saveToLocalJson(BluetoothRowingService.this, mSessionPreferences.retrieveUserEmail(), userSessionModel);
            Log.d(TAG, "sessionFile REFRESH_DATA_LOCAL sent");
            rxBus.sendMessage(REFRESH_DATA_LOCAL, "");
        }).start();
    }

    @Override
    public void onHeartRateData(HeartRateValueModel model, HeartRateBodyPositionDataModel bodyPositionModel) {
        Bundle b = new Bundle();
        // The Bundle carries the body-position model under DEVICE_DATA.
        b.putParcelable(DEVICE_DATA, bodyPositionModel);
        rxBus.sendMessage(ACTION_NOTIFY_HEART_RATE_DATA, b);
    }

    @Override
    public void firmwareVersionRead(Integer data) {
        Log.d(TAG, "ergstick onCharacteristicRead  ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION " + data);
        // The firmware version is sent as a bare Integer, not wrapped in a Bundle.
        rxBus.sendMessage(ACTION_NOTIFY_ERGSTICK_FIRMWARE_VERSION, data);
    }

    @Override
    public void hardwareVersionRead(Integer hardwareVersion) {
        // The hardware version is only logged; no bus message is sent.
        Log.d(TAG, "ergstick onCharacteristicRead  ACTION_NOTIFY_ERGSTICK_HARDWARE_VERSION " + hardwareVersion);
    }

    @Override
    public void onStateChanged(State state) {
        rxBus.sendMessage(ACTION_STATE_CHANGED, state);
    }

    private void saveJson(UserSessionModel userSessionModel) {
        // When saveLocalFile returns null, nothing is inserted and no sync is triggered.
        File sessionFile = IOUtils.saveLocalFile(this.getFilesDir(), userSessionModel);
        if (sessionFile != null) {
            Log.d(TAG, "REFRESH_DATA_LOCAL localJson sessionFile file.exists triggerRefresh ");
            // On success, SyncUtils.triggerRefresh runs; errors are only logged. The disposable is
            // kept so onDestroy can cancel it.
            final Disposable disposable = localFilesInteractor.insert(mSessionPreferences.retrieveUserId(), sessionFile.getAbsolutePath(), false, userSessionModel.getCreatedAt(), userSessionModel.getGuid(), 0L).subscribe(SyncUtils::triggerRefresh, throwable -> Log.e(TAG, "saveJson: ", throwable));
            compositeDisposable.add(disposable);
        }
    }

}
