package com.alvotia.internal;

import android.net.NetworkInfo;

// Written from its caller (ConnectivityMonitor's NetworkChangeReceiver): below API 24 the monitor learns of a change
// from the broadcast and reads the active network, as NetworkStateCallback tells it from API 24.
public final class ConnectivityChangeHandler implements InterruptibleTask {
    public final ConnectivityMonitor monitor;

    public ConnectivityChangeHandler(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        NetworkInfo networkInfo = this.monitor.connectivityManager.getActiveNetworkInfo();
        this.monitor.enabled = networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
