package com.alvotia.internal;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class NetworkInterfaceCollector implements Collector {
    public final Lazy lazyName = LazyKt.lazy(NetworkInterfaceNameSupplier.INSTANCE);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return (String) this.lazyName.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction callbackDispatcher, DeferredResultHandler onError) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            String name = (String) this.lazyName.getValue();
            List interfaces;
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    interfaces = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(CollectionsKt.iterator(networkInterfaces)), NetworkInterfaceMapper.INSTANCE));
                } else {
                    interfaces = null;
                }
            } catch (Throwable e) {
                interfaces = null;
            }
            result = new ListFieldSetter(name, interfaces);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        ResultCallbacks.deliver(result, onError);
        Unit unit = Unit.INSTANCE;
    }

    public NetworkInterfaceCollector(NetworkInfoSource networkInfoSource) {
    }
}
