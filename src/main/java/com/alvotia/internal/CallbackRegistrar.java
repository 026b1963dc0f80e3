package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackRegistrar implements Collector {
    public final KeyAttestationManager registry;
    public final HandlerDispatcher dispatcher;

    public final Lazy lazyName$delegate;

    public CallbackRegistrar(KeyAttestationManager registry,
                             HandlerDispatcher dispatcher) {
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.lazyName$delegate = LazyKt.lazy(
                LazyStringSupplier5.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) lazyName$delegate.getValue();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void collect(final ResultDispatchAction resultDispatchAction,
                              final DeferredResultHandler resultSink) {
        dispatcher.post(() -> collect$lambda$1(this, resultSink));
    }

    public static final void collect$lambda$1(CallbackRegistrar this$0,
                                              Function1 resultSink) {
        try {
            Result.Companion companion = Result.Companion;
            this$0.registry.generateCertificates(new ResultCallbackWrapper(this$0, resultSink));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
