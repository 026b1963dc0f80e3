package com.alvotia.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Written from its caller (ConnectivityMonitor, which registers it for the connectivity broadcast below API 24): each
// broadcast hands the monitor's change handler to the monitor's queue.
public final class NetworkChangeReceiver extends BroadcastReceiver {
    public final HandlerDispatcher dispatcher;
    public final ConnectivityChangeHandler handler;

    public NetworkChangeReceiver(HandlerDispatcher dispatcher, ConnectivityChangeHandler handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.dispatcher.post(this.handler);
    }
}
