/*
 * Reacts to a broadcast by starting HeartbeatService through the application context. It uses the
 * foreground-start call on Android 8.0 and later and a plain start below that. The intent's action
 * is not read, so every delivered intent has the same effect.
 */
package com.garvotia.driver.location;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garvotia.driver.driver.network.DriverRequestController;

import dagger.android.DaggerBroadcastReceiver;

public class GHDLocationHeartbeatReceiver extends DaggerBroadcastReceiver {
    public static final String ACTION_SEND_LOCATION_HEARTBEAT = "com.garvotia.driver.send_location_heartbeat";
    public DriverRequestController driverRequestController;
    public LocationHistoryManager locationHistoryManager;

    @Override // dagger.android.DaggerBroadcastReceiver, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The superclass call performs injection of the two public fields, so it has to run before
        // anything that would use them.
        super.onReceive(context, intent);
        Intent heartbeatIntent = new Intent(context.getApplicationContext(), HeartbeatService.class);
        // From API 26 a background app may not start a service with startService, so
        // startForegroundService is used there. The started service must then call startForeground
        // shortly after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getApplicationContext().startForegroundService(heartbeatIntent);
        } else {
            context.getApplicationContext().startService(heartbeatIntent);
        }
    }
}
