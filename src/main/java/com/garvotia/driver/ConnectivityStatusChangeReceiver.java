/*
 * Receives connectivity broadcasts and forwards whether the active network is connected to
 * ConnectionBarManager, which then recomputes the bar status.
 */
package com.garvotia.driver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.android.DaggerBroadcastReceiver;

import javax.inject.Inject;

public class ConnectivityStatusChangeReceiver extends DaggerBroadcastReceiver {
    @Inject public ConnectionBarManager connectionBarManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // DaggerBroadcastReceiver injects fields in its onReceive, so this call must come before
        // connectionBarManager is used.
        super.onReceive(context, intent);

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // If the connectivity service is unavailable the broadcast is ignored, and the last stored
        // availability remains.
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            boolean connected = activeNetwork != null && activeNetwork.isConnected();

            connectionBarManager.updateNetworkAvailability(connected);
        }
    }
}
