/*
 * Receives Android connectivity callbacks and defers each state change to a task handed to
 * AsyncRunner.tryPost along with the ConnectivityMonitor. Availability sets the monitor's enabled
 * flag to true, while unavailability and loss both set it to false. Each posted handler then
 * checks the monitor's listener list.
 */
package com.alvotia.internal;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Iterator;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor state;

    public NetworkStateCallback(ConnectivityMonitor state) {
        this.state = state;
    }

    @Override
    public final void onAvailable(Network network) {
        ConnectivityMonitor monitor = this.state;
        // The monitor is copied into a local so the posted lambda captures the monitor itself, not
        // this callback.
        AsyncRunner.tryPost(monitor, () -> onNetworkAvailable(monitor, network));
    }

    public static final void onNetworkAvailable(ConnectivityMonitor monitor, Network network) {
        monitor.enabled = true;
        Iterator iterator = monitor.listeners.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException();
        }
    }

    @Override
    public final void onUnavailable() {
        ConnectivityMonitor monitor = this.state;
        AsyncRunner.tryPost(monitor, () -> onNetworkUnavailable(monitor));
    }

    public static final void onNetworkUnavailable(ConnectivityMonitor monitor) {
        monitor.enabled = false;
        Iterator iterator = monitor.listeners.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException();
        }
    }

    @Override
    public final void onLost(Network network) {
        ConnectivityMonitor state1 = this.state;
        AsyncRunner.tryPost(state1, () -> onNetworkLost(state1, network));
    }

    public static final void onNetworkLost(ConnectivityMonitor monitor, Network network) {
        // Losing a network is handled the same way as having no network: enabled becomes false.
        monitor.enabled = false;
        Iterator iterator = monitor.listeners.iterator();
        if (iterator.hasNext()) {
            throw new ClassCastException();
        }
    }
}
