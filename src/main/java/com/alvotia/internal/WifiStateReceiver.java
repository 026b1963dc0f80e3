/*
 * Turns two Wi-Fi broadcasts into one callback, run on the given dispatcher: a state change to
 * disabled and available scan results. Both paths invoke the same callback, so the callback cannot
 * tell which event fired.
 */
package com.alvotia.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WifiStateReceiver extends BroadcastReceiver {
    public final HandlerDispatcher dispatcher;
    public final Function0<Unit> callback;

    public WifiStateReceiver(HandlerDispatcher dispatcher, Function0<Unit> callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or action is ignored.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }

        // Switches on the action's String hash, then confirms with equals so that an action with a
        // colliding hash is not taken for a match.
        switch (action.hashCode()) {
            case -1875733435:
                if (!action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                    return;
                }

                // 1 is WifiManager.WIFI_STATE_DISABLED
                if ((intent != null ? intent.getIntExtra("wifi_state", 0) : 0) == 1) {
                    // A missing extra reads as 0, so only an explicit value of 1 posts.
                    this.dispatcher.post(() -> onWifiStateChanged(this));
                }

                return;
            case 1878357501:
                if (action.equals("android.net.wifi.SCAN_RESULTS")) {
                    this.dispatcher.post(() -> onScanResultsAvailable(this));
                    return;
                }
                return;
            default:
        }
    }

    public static final void onWifiStateChanged(WifiStateReceiver receiver) {
        receiver.callback.invoke();
    }

    public static final void onScanResultsAvailable(WifiStateReceiver receiver) {
        receiver.callback.invoke();
    }
}
