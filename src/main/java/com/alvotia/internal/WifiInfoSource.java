/*
 * Collector that reports itself as disabled. When collect is called, it posts the work to a
 * HandlerDispatcher and returns at once. On that thread, readDhcpInfo resolves the lazy name and
 * tries to read DhcpInfo into an IntegerSextet. It wraps both in a NamedHandlerEntry and passes
 * the Result to a callback that forwards it to the listener through Responder.deliver.
 */
package com.alvotia.internal;

import android.net.DhcpInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WifiInfoSource implements Collector {
    /**
     * Lazily resolved name, returned by getName and placed in each NamedHandlerEntry.
     */
    public final Lazy ssid;
    public final HandlerDispatcher sink;
    public final AppStateReader wifiManager;

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(final ResultDispatchAction collectorConfig, final DeferredResultHandler listener) {
        // Unboxes the Result so the listener receives either the entry or the failure.
        final Function1 callback = result -> {
            Responder.deliver(((Result) result).unbox_impl(), listener);
            return Unit.INSTANCE;
        };
        // Data is read later on the sink's thread, not inside collect.
        this.sink.post(new Runnable() {
            @Override
            public final void run() {
                WifiInfoSource.readDhcpInfo(callback, WifiInfoSource.this);
            }
        });
    }

    public static final void readDhcpInfo(Function1 callback, WifiInfoSource this$0) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String ssid2 = (String) this$0.ssid.getValue();
            AppStateReader wifiManager2 = this$0.wifiManager;
            IntegerSextet integerSextet = null;
            // DHCP details are optional; failures leave them null
            try {
                EmptyMarker mapper = wifiManager2.dhcpMapper;
                // Any Throwable from this block, including a NullPointerException if no DhcpInfo
                // is returned, leaves the sextet null while the name is still reported.
                DhcpInfo dhcpInfo = wifiManager2.systemWifiManager.getDhcpInfo();
                mapper.getClass();
                integerSextet = new IntegerSextet(Integer.valueOf(dhcpInfo.ipAddress), Integer.valueOf(dhcpInfo.gateway), Integer.valueOf(dhcpInfo.netmask), Integer.valueOf(dhcpInfo.dns1), Integer.valueOf(dhcpInfo.dns2), Integer.valueOf(dhcpInfo.serverAddress));
            } catch (Throwable unused) {
            }
            result = new NamedHandlerEntry(ssid2, integerSextet);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // The callback runs exactly once per posted run, with either a success or a failure.
        callback.invoke(Result.box_impl(result));
    }

    public WifiInfoSource(AppStateReader wifiManager2, HandlerDispatcher sink2) {
        this.wifiManager = wifiManager2;
        this.sink = sink2;
        this.ssid = LazyKt.lazy(DaStringSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.ssid.getValue();
    }
}
