package com.alvotia.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConnectivityMonitor implements SessionController {
    public final Context context;
    public final HandlerDispatcher config;
    public final LinkPropertiesMapper linkInfoExtractor;
    public final LinkedHashSet listeners;
    public final ConnectivityManager connectivityManager;
    public final NetworkChangeReceiver networkReceiver;
    public NetworkStateCallback networkCallback;
    public final AtomicBoolean registered;
    public boolean enabled;
    public ControllerState state;

    public ConnectivityMonitor(Context context, HandlerDispatcher handler) {
        this.context = context;
        this.config = handler;
        this.linkInfoExtractor = new LinkPropertiesMapper();
        this.listeners = new LinkedHashSet();
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.networkReceiver = new NetworkChangeReceiver(handler, new ConnectivityChangeHandler(this));
        this.registered = new AtomicBoolean(false);
        this.state = DefaultSingleton.INSTANCE;
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return this.config;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void setListener(Callback2 listener) {
        AsyncRunner.tryPost(this, () -> ConnectivityMonitor.access$stopCallbacks(ConnectivityMonitor.this, listener));
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
        AsyncRunner.tryPost(this, () -> ConnectivityMonitor.access$startCallbacks(ConnectivityMonitor.this));
    }

    @Override
    public final void onDestroy() {
        this.state = NoOpHolder.INSTANCE;
    }

    public static final void access$stopCallbacks(ConnectivityMonitor connectivityMonitor, Function0 function0) {
        connectivityMonitor.listeners.clear();
        if (connectivityMonitor.registered.get()) {
            DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
            if (DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 24, 0, 2)) {
                ConnectivityManager connectivityManager = connectivityMonitor.connectivityManager;
                NetworkStateCallback networkStateCallback = connectivityMonitor.networkCallback;
                if (networkStateCallback == null) {
                    networkStateCallback = null;
                }
                connectivityManager.unregisterNetworkCallback(networkStateCallback);
            } else {
                connectivityMonitor.context.unregisterReceiver(connectivityMonitor.networkReceiver);
            }
            connectivityMonitor.registered.compareAndSet(true, false);
        }
        connectivityMonitor.state = StoppedState.INSTANCE;
        function0.invoke();
    }

    public static final void access$startCallbacks(ConnectivityMonitor connectivityMonitor) {
        if (!connectivityMonitor.registered.get()) {
            DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
            // API 24+ uses a default network callback, older versions the connectivity broadcast.
            if (DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 24, 0, 2)) {
                NetworkStateCallback networkStateCallback = new NetworkStateCallback(connectivityMonitor);
                connectivityMonitor.networkCallback = networkStateCallback;
                try {
                    connectivityMonitor.connectivityManager.registerDefaultNetworkCallback(networkStateCallback);
                } catch (Throwable th) {
                    return;
                }
            } else {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ReceiverRegistrar.registerReceiverCompat(connectivityMonitor.context, connectivityMonitor.networkReceiver, intentFilter, connectivityMonitor.config.handler);
            }
            connectivityMonitor.registered.compareAndSet(false, true);
        }
    }

    public final ConfigSnapshot getLinkInfo() {
        ConfigSnapshot snapshot = null;
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 21, 0, 2)) {
                Network activeNetwork = this.connectivityManager.getActiveNetwork();
                LinkProperties linkProperties = this.connectivityManager.getLinkProperties(activeNetwork);
                if (linkProperties != null) {
                    snapshot = this.linkInfoExtractor.toSnapshot(linkProperties);
                }
            }
        } catch (Throwable th) {
        }
        return snapshot;
    }

    public final StringPair3 currentNetworkType() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            return null;
        }
        return new StringPair3(String.valueOf(networkInfo.getType()), networkInfo.getType() == 0 ? String.valueOf(networkInfo.getSubtype()) : null);
    }

    public final Boolean isVpnActive() {
        Boolean bool = null;
        try {
            DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
            if (DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 23, 0, 2)) {
                Network activeNetwork = this.connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    bool = networkCapabilities.hasTransport(4);
                }
            } else {
                // Before API 23, check the names of the interfaces that are up.
                Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
                List<NetworkInterface> interfaces = Collections.list(enumeration);
                ArrayList upInterfaces = new ArrayList();
                Iterator iterator = interfaces.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((NetworkInterface) next).isUp()) {
                        upInterfaces.add(next);
                    }
                }
                ArrayList interfaceNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(upInterfaces, 10));
                Iterator upIterator = upInterfaces.iterator();
                while (upIterator.hasNext()) {
                    interfaceNames.add(((NetworkInterface) upIterator.next()).getName());
                }
                List list = interfaceNames;
                boolean hasVpnInterface = list.contains("") || list.contains("");
                bool = Boolean.valueOf(hasVpnInterface);
            }
        } catch (Throwable th) {
        }
        return bool;
    }
}
