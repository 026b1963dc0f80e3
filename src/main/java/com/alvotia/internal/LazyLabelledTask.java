package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyLabelledTask implements Collector {
    public final HandlerDispatcher client;
    public final EventStore executor;
    public final Lazy label = LazyKt.lazy(LabelledTaskNameSupplier.INSTANCE);

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final String getName() {
        return (String) this.label.getValue();
    }

    @Override
    public final void collect(ResultDispatchAction scheduler, DeferredResultHandler complete) {
        this.executor.fetchWithFallbackAlt(new TokenFetchCallback(this, complete));
    }

    public LazyLabelledTask(HandlerDispatcher client, EventStore executor) {
        this.client = client;
        this.executor = executor;
    }
}
